/*
 * Receives the Google Mobile Ads initialization callback; it keeps the activity reference but does
 * nothing with the reported status.
 */
package org.cocos2dx.cpp;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

class AdInitListener implements OnInitializationCompleteListener{
    AppActivity activity;
    AdInitListener(AppActivity mActivity) {
        this.activity=mActivity;
    }
    @Override
    public void onInitializationComplete(InitializationStatus status) {

    }
}
