// Stand-in for the ads SDK (no ad service here): the listener that start calls once it is done.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
