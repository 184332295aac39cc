// Stand-in for the billing client (no store service here): the listener of a consume, with the token consumed.
package com.android.billingclient.api;

public interface g {
    void a(e_2 billingResult, String purchaseToken);
}
