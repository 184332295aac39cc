// Stand-in for the ads SDK (no ad service here): the reward that a rewarded ad gives.
package com.google.android.gms.ads.rewarded;

/**
 * Empty, unlike the SDK's, which gives an amount and a type.
 */
public class RewardItem {
}
