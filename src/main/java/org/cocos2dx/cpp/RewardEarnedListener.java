package org.cocos2dx.cpp;

import android.util.Log;

import com.google.android.gms.ads.s;

class RewardEarnedListener implements s {
    AppActivity activity;
    RewardEarnedListener(AppActivity mActivity) {
        this.activity=mActivity;
    }

    @Override
    public void a(com.google.android.gms.ads.j.a_2 rewardItem) {
        // This only logs; no reward event is sent to the game here.
        Log.d("AlcheAd", "The user earned the reward.");
    }
}
