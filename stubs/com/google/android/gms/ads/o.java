// Stand-in for the ads SDK (no ad service here): start, which calls the init listener at once.
package com.google.android.gms.ads;

import android.content.Context;

public class o {
    public static void a(Context context, com.google.android.gms.ads.e.c_2 listener) {
        listener.a(new com.google.android.gms.ads.e.b_2());
    }
}
