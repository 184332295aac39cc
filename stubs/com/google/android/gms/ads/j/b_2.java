// Stand-in for the ads SDK's rewarded ad (no ad service here): load hands a new ad to the load callback; show runs
// shown, reward earned and dismissed through the callbacks, and an ad shows once only: showing it again fails.
package com.google.android.gms.ads.j;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.l;
import com.google.android.gms.ads.s;

public class b_2 {
    private l callback = new l() {
    };
    private boolean shown;

    public static void a(Context context, c_2 loadCallback) {
        loadCallback.a(new b_2());
    }

    public void a(l fullScreenContentCallback) {
        this.callback = fullScreenContentCallback;
    }

    public void a(Activity activity, s rewardListener) {
        if (shown) {
            callback.a(new com.google.android.gms.ads.a_2(1, "The ad has already been shown."));
            return;
        }
        shown = true;
        callback.d();
        rewardListener.a(new a_2());
        callback.b();
    }
}
