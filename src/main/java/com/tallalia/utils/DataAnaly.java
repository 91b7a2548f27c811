/*
 * Analytics hooks that NativeUtils forwards to. init only keeps the Application, and the three
 * event methods ignore their arguments.
 */
package com.tallalia.utils;

import android.app.Application;

public class DataAnaly {
    private static final String APP_ID = "YOUR_ANALYTICS_APP_ID";
    private static final String CHANNEL_ID = "OPPO";
    public static Application activity = null;
    public static String devId = "";


    public static void init(Application act){
        activity = act;
    }

    public static void onReward(int count, String msg){}

    public static void onBegin(String chapter){}

    public static void onEnd(String chapter, int result){}
}
