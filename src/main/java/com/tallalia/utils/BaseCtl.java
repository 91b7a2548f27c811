/*
 * Base ad controller whose lifecycle, load, show and hasAds hooks do nothing until a subclass
 * overrides them.
 */
package com.tallalia.utils;

import android.app.Activity;
import android.widget.Toast;

public class BaseCtl {
    protected Activity activity;
    protected Consts.CP_STATE cpState;
    protected Consts.SP_STATE spState;

    public void init(Activity act){
        this.activity = act;
    }
    protected void initBanner(){}

    protected void initCP(){}
    public void loadCP(){}
    public void showCP(){}

    protected void initSP(){}
    public void loadSP(){}
    public void showSP(){}

    public boolean hasAds(){return false;}


    /**
     * Shows "callback: msg" in a short toast; init must have set activity first.
     */
    public void toast(String callback,String msg){
        Toast.makeText(activity, callback+": "+msg,  Toast.LENGTH_SHORT).show();
    }
}
