// Stand-in for the billing client (no store service here): the listener of a connection.
// a(e_2): setup finished; a(): disconnected.
package com.android.billingclient.api;

public interface c_2 {
    void a(e_2 billingResult);

    void a();
}
