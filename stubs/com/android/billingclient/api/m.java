// Stand-in for the billing client (no store service here): the listener of an item query.
package com.android.billingclient.api;

import java.util.List;

public interface m {
    void a(e_2 billingResult, List<k> skuDetailsList);
}
