/*
 * Connects the game's native side to ads and billing: native code calls the static methods, which
 * reach the running activity through sActivity and either post view and ad work to the UI thread
 * or call the billing client directly. Each result returns to native code as a name, a string and
 * an int through eventFromOtherObj_Thread. sActivity is set only in onCreate, so no static method
 * may run before it.
 */
package org.cocos2dx.cpp;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.rewarded.RewardedAd;

import org.cocos2dx.lib.Cocos2dxActivity;

import java.util.Arrays;
import java.util.List;

/**
 * Passes itself to the billing client as the purchases listener, so purchase outcomes arrive in
 * a(billingResult, purchases) below.
 */
public class AppActivity extends Cocos2dxActivity implements com.android.billingclient.api.n {
    // The running activity; the native side's static calls reach it here.
    static AppActivity sActivity;

    // The native receiver of events; 0 while none is registered.
    long singletonCallBacker = 0;
    View mAdFooter;
    View mAdInter;
    RewardedAd mAdMovie;
    /**
     * Null until an item query answers; while null, purchaseItem reports a failed purchase for any
     * id.
     */
    List<com.android.billingclient.api.k> mSkuDetailsList;
    com.android.billingclient.api.d mBillingClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sActivity = this;

        MobileAds.initialize(this, new AdInitListener(this));

        // Footer banner at the bottom; the interstitial view in the middle, hidden until the game shows it.
        mAdFooter = new AdView(this, 320, 50);
        addContentView(mAdFooter, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        mAdInter = new AdView(this, 300, 250);
        mAdInter.setVisibility(ViewGroup.GONE);
        addContentView(mAdInter, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        mBillingClient = new com.android.billingclient.api.d(this, this);
    }

    // Received by the game's native side.
    public static native void onSingletonCallBack(long callBacker, String eventName, String eventData, int eventValue);

    // Called by the game's native side.
    public static void setSingletonCallBacker(long callBacker) {
        sActivity.singletonCallBacker = callBacker;
    }

    public static void setFooterVisible(int visible) {
        sActivity.runOnUiThread(new FooterVisibilityTask(sActivity, visible));
    }

    public static void setInterstitialVisible(int visible) {
        sActivity.runOnUiThread(new InterstitialVisibilityTask(sActivity, visible));
    }

    public static void loadAdmobMovie() {
        sActivity.runOnUiThread(new LoadMovieTask(sActivity));
    }

    /**
     * Posts to the same UI queue as loadAdmobMovie, so a play sent right after a load runs after
     * it.
     */
    public static void playAdmobMovie() {
        sActivity.runOnUiThread(new PlayMovieTask(sActivity));
    }

    // skus: the ids joined by "++".
    public static void getPurchaseItemInfo(String skus) {
        // Not posted to the UI thread: the billing client is called on the native caller's own
        // thread.
        sActivity.mBillingClient.a(new BillingSetupListener(sActivity, skus));
    }

    public static void purchaseItem(String sku) {
        // Linear scan with exact equals; the first match starts the purchase flow and returns, so
        // a failure is sent only when the list is null or holds no such id.
        if (sActivity.mSkuDetailsList != null) {
            for (com.android.billingclient.api.k skuDetails : sActivity.mSkuDetailsList) {
                if (skuDetails.c().equals(sku)) {
                    sActivity.mBillingClient.a(sActivity, skuDetails);
                    return;
                }
            }
        }
        sActivity.eventFromOtherObj_Thread("InAppPurchase_FailedPurchase", "", 0);
    }

    void eventFromOtherObj_Thread(String eventName, String eventData, int eventValue) {
        // Every event this class sends passes here, so native code is entered only on the GL
        // thread, whatever thread the caller was on.
        runOnGLThread(new SingletonCallbackTask(this, eventName, eventData, eventValue));
    }

    void getPurchaseItemList(String skus) {
        // The regex escapes + because it is a quantifier: "gem_100++unknown++gem_500" gives
        // gem_100, unknown and gem_500; trailing empty ids are dropped, and an empty string gives
        // one empty id.
        mBillingClient.a(Arrays.asList(skus.split("\\+\\+")), new SkuDetailsListener(this));
    }

    void _loadAdmobMovie() {
        RewardedAd.load(this, new MovieLoadCallback(this));
    }

    void _playAdmobMovie() {
        if (mAdMovie != null) {
            mAdMovie.show(this, new RewardEarnedListener(this));
        }
        else{
            eventFromOtherObj_Thread("Admob", "MovieError", 1);
        }
    }

    // The outcome of a purchase flow.
    @Override
    public void a(com.android.billingclient.api.e_2 billingResult, List<com.android.billingclient.api.i> purchases) {
        // Code 0 with a list is success: each purchase sends its own success event with
        // purchase.a() as data, then purchase.b() goes to consume. Any other code, or a null list,
        // sends one failure event.
        if (billingResult.a() == 0 && purchases != null) {
            for (com.android.billingclient.api.i purchase : purchases) {
                eventFromOtherObj_Thread("InAppPurchase_PurchaseSuccess", purchase.a(), 0);
                mBillingClient.a(purchase.b(), new ConsumeListener(this));
            }
        }
        else{
            eventFromOtherObj_Thread("InAppPurchase_FailedPurchase", "", 0);
        }
    }
}
