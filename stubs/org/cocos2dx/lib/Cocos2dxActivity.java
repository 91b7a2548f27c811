package org.cocos2dx.lib;

import android.app.Activity;

/**
 * Stand-in for the Cocos engine's activity, which hosts the game's GL view and its JS engine.
 * There is no engine here, so there is no GL thread either: tasks for it run on the UI thread.
 */
public class Cocos2dxActivity extends Activity {
    public void runOnGLThread(Runnable task) {
        runOnUiThread(task);
    }
}
