/*
 * BaseCtl subclass that AdUtils uses as its only controller. Each override calls the inherited
 * empty hook, except hasAds, which returns false, so the class does no ad work itself.
 */
package com.tallalia.utils;

import android.app.Activity;

public class YoMobCtl extends BaseCtl {
    private static final String APPID = "YOUR_YOMOB_APP_ID";
    private static final String CPID = "YOUR_YOMOB_CP_ID";
    private static final String SPID = "YOUR_YOMOB_SP_ID";

    @Override
    public void init(Activity act) {
        super.init(act);


    }


    @Override
    protected void initBanner() {
        super.initBanner();
    }

    @Override
    protected void initCP() {
        super.initCP();
    }

    @Override
    public void loadCP() {
        super.loadCP();
    }

    @Override
    public void showCP() {
        super.showCP();
    }

    @Override
    protected void initSP() {
        super.initSP();
    }


    /**
     * AdUtils.hasAds does not read this value; it returns 1 on its own.
     */
    @Override
    public boolean hasAds() {
        return false;
    }

    @Override
    public void loadSP() {
        super.loadSP();
    }

    @Override
    public void showSP() {
        super.showSP();
    }

}
