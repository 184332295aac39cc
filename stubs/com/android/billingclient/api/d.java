// Stand-in for the billing client (no store service here): a local store holding the products registered with a(k).
// It answers unpaid (code 1, user cancelled, no purchase) unless a(true) sets it to pay; only a test makes that call.
// A query before a connection gives code -1; a token that it did not sell, or one already consumed, gives code 8.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class d {
    private final n purchasesListener;
    private final Map<String, k> products = new LinkedHashMap<>();
    private final Set<String> unconsumed = new HashSet<>();
    private boolean connected;
    private boolean paying;

    public d(Context context, n purchasesListener) {
        this.purchasesListener = purchasesListener;
    }

    public void a(k product) {
        products.put(product.c(), product);
    }

    public void a(boolean pay) {
        this.paying = pay;
    }

    public void a(c_2 listener) {
        connected = true;
        listener.a(new e_2(0));
    }

    public void a(List<String> ids, m listener) {
        if (!connected) {
            listener.a(new e_2(-1), null);
            return;
        }
        List<k> found = new ArrayList<>();
        for (String id : ids) {
            if (products.containsKey(id)) {
                found.add(products.get(id));
            }
        }
        listener.a(new e_2(0), found);
    }

    public void a(Activity activity, k product) {
        if (!paying) {
            purchasesListener.a(new e_2(1), null);
            return;
        }
        String token = UUID.randomUUID().toString();
        unconsumed.add(token);
        purchasesListener.a(new e_2(0), Collections.singletonList(new i(product.c(), token)));
    }

    public void a(String purchaseToken, g listener) {
        listener.a(new e_2(unconsumed.remove(purchaseToken) ? 0 : 8), purchaseToken);
    }
}
