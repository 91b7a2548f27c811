package org.cocos2dx.javascript;

import android.os.Bundle;

import com.nearme.game.sdk.GameCenterSDK;
import com.tallalia.utils.AdUtils;
import com.tallalia.utils.DataAnaly;
import com.tallalia.utils.NativeUtils;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The game's activity: it starts the engine and then the Java side that the game's JS calls.
 */
public class AppActivity extends Cocos2dxActivity {
    private static AppActivity app = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        app = this;
        NativeUtils.init(this);
        DataAnaly.init(getApplication());
        AdUtils.init(this);
    }

    /**
     * Opens the leisure-games zone of OPPO's game center.
     */
    public static void jumpLeisureSubject() {
        GameCenterSDK.getInstance().jumpLeisureSubject();
    }

    /**
     * Ends the game by finishing the running activity on the UI thread.
     */
    public static void onExit() {
        app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                app.finish();
            }
        });
    }
}
