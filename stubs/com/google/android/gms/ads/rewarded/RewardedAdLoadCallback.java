// Stand-in for the ads SDK (no ad service here): the callback of a rewarded ad load.
// a(RewardedAd): loaded; a(LoadAdError): failed.
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.LoadAdError;

public abstract class RewardedAdLoadCallback {
    public void a(RewardedAd ad) {
    }

    public void a(LoadAdError adError) {
    }
}
