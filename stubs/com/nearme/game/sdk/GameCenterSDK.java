package com.nearme.game.sdk;

import android.util.Log;

/**
 * Stand-in for OPPO's game-center SDK, which opens screens of the OPPO game center app. That app
 * is not here, so a request is only logged under the tag "GameCenterSDK".
 */
public class GameCenterSDK {
    private static final GameCenterSDK INSTANCE = new GameCenterSDK();

    public static GameCenterSDK getInstance() {
        return INSTANCE;
    }

    public void jumpLeisureSubject() {
        Log.d("GameCenterSDK", "jumpLeisureSubject: the leisure-games zone was asked for");
    }
}
