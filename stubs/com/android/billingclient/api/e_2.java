// Stand-in for the billing client (no store service here): a result; a() is its code, 0 for OK.
package com.android.billingclient.api;

public class e_2 {
    private final int code;

    public e_2(int code) {
        this.code = code;
    }

    public int a() {
        return code;
    }
}
