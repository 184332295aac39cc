// Stand-in for the ads SDK (no ad service here): the status that start hands to its listener.
package com.google.android.gms.ads.initialization;

/**
 * Empty, unlike the SDK's, which reports adapter statuses.
 */
public class InitializationStatus {
}
