/*
 * Runnable that shows the activity's footer ad view when visible is 0 and hides it with GONE for
 * any other value, so 0 means show.
 */
package org.cocos2dx.cpp;

import android.view.ViewGroup;

class FooterVisibilityTask implements Runnable {
    AppActivity activity;
    int visible;

    FooterVisibilityTask(AppActivity mActivity,int mVisible) {
        this.activity=mActivity;
        this.visible=mVisible;
    }

    @Override
    public void run() {

        if (visible == 0) {
            activity.mAdFooter.setVisibility(ViewGroup.VISIBLE);
        }
        else{
            activity.mAdFooter.setVisibility(ViewGroup.GONE);
        }


    }
}
