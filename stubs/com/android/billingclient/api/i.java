// Stand-in for the billing client (no store service here): a purchase. a: the product's id; b: its token.
package com.android.billingclient.api;

public class i {
    private final String id;
    private final String token;

    public i(String id, String token) {
        this.id = id;
        this.token = token;
    }

    public String a() {
        return id;
    }

    public String b() {
        return token;
    }
}
