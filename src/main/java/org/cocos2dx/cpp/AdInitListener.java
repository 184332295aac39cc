package org.cocos2dx.cpp;

class AdInitListener implements com.google.android.gms.ads.e.c_2{
    AppActivity activity;
    AdInitListener(AppActivity mActivity) {
        this.activity=mActivity;
    }
    /**
     * The status is ignored, so nothing about initialization reaches the game.
     */
    @Override
    public void a(com.google.android.gms.ads.e.b_2 status) {

    }
}
