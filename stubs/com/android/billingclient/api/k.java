// Stand-in for the billing client (no store service here): a product of the store.
// a: price; b: description; c: id; d: title.
package com.android.billingclient.api;

public class k {
    private final String id;
    private final String title;
    private final String price;
    private final String description;

    public k(String id, String title, String price, String description) {
        this.id = id;
        this.title = title;
        this.price = price;
        this.description = description;
    }

    public String a() {
        return price;
    }

    public String b() {
        return description;
    }

    public String c() {
        return id;
    }

    public String d() {
        return title;
    }
}
