/*
 * Turns the product details query result into one string for the activity: each entry becomes
 * c()#title#a()#b(), entries are joined with ++, and the whole is sent as
 * InAppPurchase_GetInfoSuccess. A nonzero response code or an empty list sends
 * InAppPurchase_FailedGetInfo instead.
 */
package org.cocos2dx.cpp;

import android.util.Log;

import com.android.billingclient.api.m;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class SkuDetailsListener implements m{
    AppActivity activity;
    SkuDetailsListener(AppActivity mActivity) {
        this.activity=mActivity;
    }

    @Override
    public void a(com.android.billingclient.api.e_2 billingResult, List<com.android.billingclient.api.k> skuDetailsList) {
        // BillingResponseCode.OK = 0
        if(billingResult.a() == 0){

            // 変数に保存
            activity.mSkuDetailsList = skuDetailsList;
            Log.d("InAppPurchaseJava", "Set!!");

            // The list has already been stored on the activity at this point, even when it is
            // empty.
            List<String> pricesArray = new ArrayList<String>();
            for (com.android.billingclient.api.k skuDetails :skuDetailsList) {

                String title = skuDetails.d();

                // パターン
                Pattern p = Pattern.compile("(?> \\(.+?\\))$", Pattern.CASE_INSENSITIVE);

                // マッチャを取得
                Matcher m = p.matcher(title);

                // Removes one trailing space-and-parenthesized part, so "Gold (My Game)" becomes
                // "Gold"; titles without such a part are unchanged.
                title = m.replaceAll("");

                String results = skuDetails.c() + "#"
                        + title + "#"
                        + skuDetails.a() + "#"
                        + skuDetails.b();
                pricesArray.add( results );

            }

            // Reached only when the query returned an empty list, since each entry adds exactly
            // one string.
            if(pricesArray.size() == 0)
            {
                // 商品収集出来てない→なにもなし
                activity.eventFromOtherObj_Thread("InAppPurchase_FailedGetInfo", "", 0);
                return;
            }

            StringBuilder buildStr = new StringBuilder();
            // 配列の文字列をつなげる
            for(int i = 0 ; i < pricesArray.size(); i++){
                buildStr.append(pricesArray.get(i));
                // No separator follows the last entry: two entries give A++B, and one gives just
                // A.
                if(i < pricesArray.size()-1){
                    buildStr.append("++");
                }
            }

            Log.d("InAppPurchaseJava_Res", buildStr.toString());
            activity.eventFromOtherObj_Thread("InAppPurchase_GetInfoSuccess", buildStr.toString(), 0);
        }
        else{
            activity.eventFromOtherObj_Thread("InAppPurchase_FailedGetInfo", "", 0);
        }
    }
}
