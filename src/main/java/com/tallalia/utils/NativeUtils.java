/*
 * Bridge between the Cocos2d-x JavaScript layer and Android. Calls into JavaScript build a script
 * string and run it on the GL thread through Cocos2dxJavascriptJavaBridge.evalString, while work
 * that touches Android UI is posted to the UI thread. The static entry points that JavaScript
 * calls forward to AdUtils, DataAnaly, ShareUtils and AppActivity. The ad classes report results
 * back through adSuccess and adFail.
 */
package com.tallalia.utils;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class NativeUtils {
    public static Cocos2dxActivity activity = null;
    public static NativeUtils me = null;
    /**
     * Name of the JavaScript function that jsAPI calls with an event id and a payload.
     */
    private static String jsApiName = "cc.nativeUtils.emitTojs";
    public static String imgPath = "";

    //消息id的前缀
    private static String eventIdPrefix = "jsAPI_";

    /**
     * Only the first call's activity is kept, because me guards the assignment.
     */
    public  static void init(Cocos2dxActivity act){
        if(me==null){
            me = new NativeUtils();
            activity = act;
        }
    }


    /**
     * Sends detail to JavaScript, tagged as the AD_LOADED event.
     */
    public static void emitToJs(String detail){
        jsAPI(Consts.EVENT_ID.AD_LOADED,detail);
    }




    /**
     * 调用js方法
     * @param event 消息id
     * @param detail 消息内容
     */
    private static void jsAPI(Consts.EVENT_ID  event , String detail) {

        String uricode = null;
        //把内容转化成url编码
        try {
            // URL encoding stops quotes in detail from breaking the single-quoted JavaScript
            // literal built below; for example, "a b'c" becomes "a+b%27c".
            uricode = URLEncoder.encode(detail, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // Produces a script such as emitTojs('jsAPI_' plus the event's toString text, then the
        // encoded detail), with both arguments in single quotes.
        final String str  =  jsApiName + "('"+ eventIdPrefix + event.toString()+"','" + uricode +"')" ;
        // evalString is posted to the GL thread, where the Cocos2d-x script engine runs.
        activity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString(str);
            }
        });
    }

    private static void jsTest(){
        activity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("cc.nativeUtils.emitTojs()");
            }
        });
    }



    /******************************************* java *******************************************************************************/
    /**
     * js调用java代码
     */
    public static void emitToJava(final String eventId, final String detail){
        // Logs every event; only the event id "imgpath" changes state, by saving detail as
        // imgPath.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.i("Tag",eventId + ":" + detail);
                if(eventId.equals("imgpath"))
                    imgPath = detail;

            }
        });

    }

    public static void pingLun() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The market: scheme opens this package's store page; if no app handles it,
                    // startActivity throws and the catch shows a toast instead.
                    Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);

                } catch (Exception e) {
                    Toast.makeText(activity, "您的手机没有安装Android应用市场", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Tells JavaScript that the rewarded video paid out; RewardVideoActivity.onReward calls this.
     */
    public static void adSuccess(){
        activity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("cc.nativeUtils.adSuccess()");
            }
        });
    }
    /**
     * RewardVideoActivity calls this on a failed load, a playback error, a cancelled dialog, or a
     * close before the reward.
     */
    public static void adFail(){
        activity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("cc.nativeUtils.adFail()");
            }
        });
    }

    public static void showBanner(){
        AdUtils.showBanner();
    }

    public static void showCPAds(){
        AdUtils.showCP();
    }
    public static void showSPAds(){
        AdUtils.showSP();
    }

    /**
     * Passes on the result of AdUtils.hasAds, which returns 1.
     */
    public static int hasAds(){
        return AdUtils.hasAds();
    }


    public static void onReward(int count, String msg){
        DataAnaly.onReward(count,msg);
    }

    public static void onBegin(String chapter){
        DataAnaly.onBegin(chapter);
    }

    public static void onEnd(String chapter, int result){
        DataAnaly.onEnd(chapter,result);
    }

    /************************************************** share ***************************************************/
    public static void showShare(final String rmk,final String imgPath) {
        ShareUtils.showShare(rmk,imgPath);
    }
    public static void onShareSuccess(){
        activity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("cc.nativeUtils.onShareSuccess()");
            }
        });
    }

    public static void jumpLeisureSubject() { AppActivity.jumpLeisureSubject();}

    public static void onExit(){AppActivity.onExit();}
}
