/*
 * Handles the earned-reward callback by logging only; the reward item is not read and nothing is
 * sent to the activity.
 */
package org.cocos2dx.cpp;

import android.util.Log;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

class RewardEarnedListener implements OnUserEarnedRewardListener {
    AppActivity activity;
    RewardEarnedListener(AppActivity mActivity) {
        this.activity=mActivity;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        Log.d("AlcheAd", "The user earned the reward.");
    }
}
