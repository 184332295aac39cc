// Stand-in for the ads SDK (no ad service here): the callback of a full-screen ad.
// a: failed to show; b: dismissed; d: shown.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void a(AdError adError) {
    }

    public void b() {
    }

    public void d() {
    }
}
