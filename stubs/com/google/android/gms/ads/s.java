// Stand-in for the ads SDK (no ad service here): the listener of an earned reward.
package com.google.android.gms.ads;

public interface s {
    void a(com.google.android.gms.ads.j.a_2 rewardItem);
}
