/*
 * Handles the result of consuming a purchase: a nonzero response code is logged and reported to
 * the activity as InAppPurchase_FailedPurchase, while code 0 only logs the string s.
 */
package org.cocos2dx.cpp;

import android.util.Log;

class ConsumeListener implements com.android.billingclient.api.g {
    AppActivity activity;
    ConsumeListener(AppActivity mActivity) {
        this.activity=mActivity;
    }
    @Override
    public void a(com.android.billingclient.api.e_2 billingResult, String s) {
        if (billingResult.a() !=  0){

            Log.d("InAppPurchase", "ConsumeFail");

            // 購入失敗を返す
            activity.eventFromOtherObj_Thread("InAppPurchase_FailedPurchase", "", 0);
        }
        else{
            Log.d("InAppPurchase", "Consume"+s);

        }
    }
}
