/*
 * Full-screen callback attached to a loaded rewarded ad; it reaches the activity through the
 * MovieLoadCallback that created it and sends Admob events on show failure and on dismissal.
 */
package org.cocos2dx.cpp;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

class MovieFullScreenCallback extends FullScreenContentCallback {
    MovieLoadCallback owner;
    MovieFullScreenCallback(MovieLoadCallback mOwner) {
        this.owner=mOwner;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Called when fullscreen content failed to show.
        Log.e("AlcheAd", "Ad failed to show fullscreen content.");

        // Value 1 marks a show failure; a load failure sends the same event with 0.
        owner.activity.eventFromOtherObj_Thread("Admob", "MovieError", 1);
        owner.activity.mAdMovie = null;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Called when ad is dismissed.
        Log.d("AlcheAd ", "DISMISS");

        owner.activity.eventFromOtherObj_Thread("Admob", "MovieDone", 0);
        // Clears mAdMovie, dropping the ad that was just shown, as on show failure.
        owner.activity.mAdMovie = null;


    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Called when fullscreen content is shown.
    }
}
