// Stand-in for the cocos2d-x engine's activity: no native library is loaded and no GL view is made, since the game's
// native side is not here. A plain black view stands where the game draws, and runOnGLThread runs each task on the main looper.
package org.cocos2dx.lib;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class Cocos2dxActivity extends Activity {
    private final Handler mGLThread = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout gameView = new FrameLayout(this);
        gameView.setBackgroundColor(Color.BLACK);
        setContentView(gameView);
    }

    /**
     * In the engine this queues the task on the GL view's render thread.
     */
    public void runOnGLThread(Runnable task) {
        mGLThread.post(task);
    }
}
