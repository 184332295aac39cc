package org.cocos2dx.cpp;

import android.util.Log;

import com.google.android.gms.ads.m;

class MovieLoadCallback extends com.google.android.gms.ads.j.c_2 {
    AppActivity activity;
    MovieLoadCallback(AppActivity mActivity) {
        this.activity=mActivity;
    }
    @Override
    public void a(com.google.android.gms.ads.j.b_2 ad) {
        Log.d("Ad was loaded", "Ad was loaded.");

        activity.mAdMovie = ad;

        // The callback is attached on load so that dismiss or show failure clears mAdMovie.
        activity.mAdMovie.a(new MovieFullScreenCallback(this));

    }

    @Override
    public void a(m adError) {
        Log.d("AlcheAd_Error ", adError.toString());
        // Load failure sends MovieError with value 0 and leaves no ad stored.
        activity.eventFromOtherObj_Thread("Admob", "MovieError", 0);
        activity.mAdMovie = null;
    }
};
