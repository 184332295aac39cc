/*
 * Receives the rewarded ad load result: success stores the ad in mAdMovie and attaches a
 * MovieFullScreenCallback, while failure logs, sends Admob MovieError with value 0 and clears
 * mAdMovie.
 */
package org.cocos2dx.cpp;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

class MovieLoadCallback extends RewardedAdLoadCallback {
    AppActivity activity;
    MovieLoadCallback(AppActivity mActivity) {
        this.activity=mActivity;
    }
    @Override
    public void onAdLoaded(RewardedAd ad) {
        Log.d("Ad was loaded", "Ad was loaded.");

        activity.mAdMovie = ad;

        // Passing this lets the full-screen callback reach the activity through its activity
        // field.
        activity.mAdMovie.setFullScreenContentCallback(new MovieFullScreenCallback(this));

    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        Log.d("AlcheAd_Error ", adError.toString());
        activity.eventFromOtherObj_Thread("Admob", "MovieError", 0);
        activity.mAdMovie = null;
    }
}
