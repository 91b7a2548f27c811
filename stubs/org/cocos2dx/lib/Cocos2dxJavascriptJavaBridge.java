package org.cocos2dx.lib;

import android.util.Log;

/**
 * Stand-in for the Cocos engine's bridge from Java into its JS engine. There is no JS engine
 * here, so each script is written to the log under the tag "JS", where a run can read what
 * JavaScript was told.
 */
public class Cocos2dxJavascriptJavaBridge {
    public static void evalString(String script) {
        Log.d("JS", script);
    }
}
