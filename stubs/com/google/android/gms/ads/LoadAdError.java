// Stand-in for the ads SDK (no ad service here): the error of a failed load.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    /**
     * The SDK's also takes a domain, cause and response info.
     */
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
