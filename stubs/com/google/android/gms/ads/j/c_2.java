// Stand-in for the ads SDK (no ad service here): the callback of a rewarded ad load.
// a(b_2): loaded; a(m): failed.
package com.google.android.gms.ads.j;

import com.google.android.gms.ads.m;

public abstract class c_2 {
    public void a(b_2 ad) {
    }

    public void a(m adError) {
    }
}
