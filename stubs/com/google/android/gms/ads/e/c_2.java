// Stand-in for the ads SDK (no ad service here): the listener that start calls once it is done.
package com.google.android.gms.ads.e;

public interface c_2 {
    void a(b_2 status);
}
