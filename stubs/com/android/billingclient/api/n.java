// Stand-in for the billing client (no store service here): the listener of a purchase flow's outcome.
package com.android.billingclient.api;

import java.util.List;

public interface n {
    void a(e_2 billingResult, List<i> purchases);
}
