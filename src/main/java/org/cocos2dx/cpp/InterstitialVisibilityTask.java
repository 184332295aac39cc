/*
 * Runnable toggling the activity's mAdInter view: visible 0 makes it VISIBLE, any other value
 * GONE, which also frees its layout space.
 */
package org.cocos2dx.cpp;

import android.view.ViewGroup;

class InterstitialVisibilityTask implements Runnable {
    AppActivity activity;
    int visible;

    InterstitialVisibilityTask(AppActivity mActivity,int mVisible) {
        this.activity=mActivity;
        this.visible=mVisible;
    }

    @Override
    public void run() {

        if (visible == 0) {
            activity.mAdInter.setVisibility(ViewGroup.VISIBLE);
        }
        else{
            activity.mAdInter.setVisibility(ViewGroup.GONE);
        }


    }
}
