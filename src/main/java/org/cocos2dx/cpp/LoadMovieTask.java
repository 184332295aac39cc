/*
 * Runnable that only calls the activity's _loadAdmobMovie on whichever thread runs it.
 */
package org.cocos2dx.cpp;

class LoadMovieTask implements Runnable {
    AppActivity activity;
    LoadMovieTask(AppActivity mActivity) {
        this.activity=mActivity;
    }
    @Override
    public void run() {
        activity._loadAdmobMovie();

    }
}
