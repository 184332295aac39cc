// Stand-in for the ads SDK (no ad service here): the callback of a full-screen ad.
package com.google.android.gms.ads;

/**
 * The SDK's also has onAdClicked and onAdImpression.
 */
public abstract class FullScreenContentCallback {
    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
