/*
 * Runnable that only calls the activity's _playAdmobMovie on whichever thread runs it.
 */
package org.cocos2dx.cpp;

class PlayMovieTask implements Runnable{
    AppActivity activity;
    PlayMovieTask(AppActivity mActivity) {
        this.activity=mActivity;
    }
    @Override
    public void run() {
        activity._playAdmobMovie();

    }
}
