/*
 * Runs AppActivity under Robolectric with a shadow of its native method, so every event the
 * activity sends to native code is recorded as one string "callBacker name data value". Each test
 * builds a fresh activity and registers receiver 7. runOnUiThread and runOnGLThread both post to
 * the main looper here, so nothing is recorded until events() idles it; the ads and billing client
 * used here answer synchronously, so one idle brings in each call's events.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.android.billingclient.api.k;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppActivityTest.NativeSide.class)
public class AppActivityTest {
    // The game's native side, which this project does not hold: it records each event it receives.
    @Implements(AppActivity.class)
    public static class NativeSide extends ShadowActivity {
        /**
         * Static and shared by every test, so start clears it before each one.
         */
        static final List<String> events = new ArrayList<>();

        @Implementation
        protected static void onSingletonCallBack(long callBacker, String eventName, String eventData, int eventValue) {
            events.add(callBacker + " " + eventName + " " + eventData + " " + eventValue);
        }
    }

    private AppActivity activity;

    @Before
    public void start() {
        NativeSide.events.clear();
        // setup() runs create, start and resume, so onCreate has set sActivity and the ad views
        // before any test body.
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        // Set after setup, since the static setter writes through sActivity, which onCreate sets.
        AppActivity.setSingletonCallBacker(7);
    }

    private List<String> events() {
        shadowOf(Looper.getMainLooper()).idle();
        return NativeSide.events;
    }

    @Test
    public void startsWithAdsInTheLayoutAndABillingClient() {
        assertEquals("org.cocos2dx.cpp", activity.getPackageName());
        assertNull(activity.getActionBar());
        assertSame(activity, AppActivity.sActivity);
        assertNotNull(activity.mAdFooter.getParent());
        assertNotNull(activity.mAdInter.getParent());
        assertNotNull(activity.mBillingClient);
    }

    @Test
    public void eventsReachTheReceiverOnTheGLThreadAndAreDroppedWithoutOne() {
        activity.eventFromOtherObj_Thread("Game", "data", 3);
        // Nothing yet: the event was only posted, not run.
        assertTrue(NativeSide.events.isEmpty());
        assertEquals(Arrays.asList("7 Game data 3"), events());

        AppActivity.setSingletonCallBacker(0);
        activity.eventFromOtherObj_Thread("Game", "data", 3);
        // Still one: with the receiver set to 0, the second event is expected to be dropped.
        assertEquals(1, events().size());
    }

    @Test
    public void footerShowsOnZeroAndHidesOtherwise() {
        // 1 hides the footer and 0 shows it, the reverse of a boolean flag; any nonzero value
        // hides, as 2 does below.
        AppActivity.setFooterVisible(1);
        events();
        assertEquals(View.GONE, activity.mAdFooter.getVisibility());
        AppActivity.setFooterVisible(0);
        events();
        assertEquals(View.VISIBLE, activity.mAdFooter.getVisibility());
    }

    @Test
    public void interstitialShowsOnZeroAndHidesOtherwise() {
        AppActivity.setInterstitialVisible(0);
        events();
        assertEquals(View.VISIBLE, activity.mAdInter.getVisibility());
        AppActivity.setInterstitialVisible(2);
        events();
        assertEquals(View.GONE, activity.mAdInter.getVisibility());
    }

    @Test
    public void movieLoadKeepsTheAdAndAFailedLoadSendsMovieError0() {
        AppActivity.loadAdmobMovie();
        // A successful load sends no event; the ad is only kept in mAdMovie.
        assertTrue(events().isEmpty());
        assertNotNull(activity.mAdMovie);

        // The RewardedAd used here always loads, so the failure is fed to the callback directly;
        // it must send MovieError 0 and clear the kept ad.
        new MovieLoadCallback(activity).onAdFailedToLoad(new LoadAdError(3, "No fill."));
        assertEquals(Arrays.asList("7 Admob MovieError 0"), events());
        assertNull(activity.mAdMovie);
    }

    @Test
    public void moviePlaySendsMovieDoneAndClearsTheAd() {
        AppActivity.loadAdmobMovie();
        AppActivity.playAdmobMovie();
        assertEquals(Arrays.asList("7 Admob MovieDone 0"), events());
        assertNull(activity.mAdMovie);
    }

    @Test
    public void moviePlayWithoutAnAdOrAFailedShowSendsMovieError1() {
        AppActivity.playAdmobMovie();
        assertEquals(Arrays.asList("7 Admob MovieError 1"), events());

        AppActivity.loadAdmobMovie();
        RewardedAd ad = activity.mAdMovie;
        AppActivity.playAdmobMovie();
        // Puts back the ad the second play showed and cleared; showing it again fails, so events
        // are MovieError 1, MovieDone 0, MovieError 1 and mAdMovie ends null.
        activity.mAdMovie = ad;
        AppActivity.playAdmobMovie();
        assertEquals("7 Admob MovieError 1", events().get(2));
        assertNull(activity.mAdMovie);
    }

    @Test
    public void itemInfoReportsTheProductsTheStoreHolds() {
        // The title's " (Game)" is expected to be dropped in the event but kept in the stored
        // details.
        activity.mBillingClient.a(new k("gem_100", "100 Gems (Game)", "$0.99", "A bag of gems"));
        activity.mBillingClient.a(new k("gem_500", "500 Gems", "$3.99", "A box of gems"));
        // unknown is not held, so only gem_100 and gem_500 are reported, each as
        // id#title#price#description, joined by ++, with value 0.
        AppActivity.getPurchaseItemInfo("gem_100++unknown++gem_500");
        assertEquals(Arrays.asList("7 InAppPurchase_GetInfoSuccess "
                + "gem_100#100 Gems#$0.99#A bag of gems++gem_500#500 Gems#$3.99#A box of gems 0"), events());
        assertEquals("100 Gems (Game)", activity.mSkuDetailsList.get(0).d());
    }

    @Test
    public void itemInfoFailsWhenNoneIsFoundNotConnectedOrDisconnected() {
        // Queries before any connection, which gets code -1: the first FailedGetInfo.
        activity.getPurchaseItemList("gem_100");
        // Connected now, but unknown matches nothing, so the empty result is the second failure.
        AppActivity.getPurchaseItemInfo("unknown");
        // Calls the setup listener's disconnect callback directly: the third failure, with data
        // disconnect.
        new BillingSetupListener(activity, "gem_100").a();
        assertEquals(Arrays.asList("7 InAppPurchase_FailedGetInfo  0", "7 InAppPurchase_FailedGetInfo  0",
                "7 InAppPurchase_FailedGetInfo disconnect 0"), events());
    }

    @Test
    public void purchaseFailsUnpaidOrUnknownAndGoesThroughWhenPaid() {
        activity.mBillingClient.a(new k("gem_100", "100 Gems", "$0.99", "A bag of gems"));
        AppActivity.getPurchaseItemInfo("gem_100");
        // Discards the GetInfoSuccess event so only purchase events remain.
        events().clear();

        // Unpaid by default: the client answers code 1, a failed purchase; the unknown id then
        // fails without reaching the client.
        AppActivity.purchaseItem("gem_100");
        AppActivity.purchaseItem("unknown");
        // From here the client pays, so the purchase succeeds with the id as data and its token is
        // consumed.
        activity.mBillingClient.a(true);
        AppActivity.purchaseItem("gem_100");
        assertEquals(Arrays.asList("7 InAppPurchase_FailedPurchase  0", "7 InAppPurchase_FailedPurchase  0",
                "7 InAppPurchase_PurchaseSuccess gem_100 0"), events());
        // A successful consume sends no event; the test finds it in the log under InAppPurchase
        // instead.
        assertTrue(ShadowLog.getLogsForTag("InAppPurchase").get(0).msg.startsWith("Consume"));
    }

    @Test
    public void aConsumeThatFailsIsAFailedPurchase() {
        // A token the client never sold gives code 8, which is expected to come back as a failed
        // purchase.
        activity.mBillingClient.a("not-sold", new ConsumeListener(activity));
        assertEquals(Arrays.asList("7 InAppPurchase_FailedPurchase  0"), events());
    }
}
