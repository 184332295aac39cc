/*
 * Reacts to billing connection callbacks: response code 0 asks the activity for item details of
 * the stored sku, other codes do nothing, and a() reports InAppPurchase_FailedGetInfo with data
 * disconnect.
 */
package org.cocos2dx.cpp;

class BillingSetupListener implements com.android.billingclient.api.c_2 {
    AppActivity activity;
    String sku;

    BillingSetupListener(AppActivity mActivity, String mSku) {
        this.activity=mActivity;
        this.sku=mSku;
    }

    @Override
    public void a(com.android.billingclient.api.e_2 billingResult) {
        if(billingResult.a() ==  0){
            // 引数をつけてクエリを呼び出す
            activity.getPurchaseItemList(sku);
        }
    }
    @Override
    public void a() {
        activity.eventFromOtherObj_Thread("InAppPurchase_FailedGetInfo", "disconnect", 0);
    }
}
