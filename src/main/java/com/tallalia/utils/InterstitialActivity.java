/*
 * Wraps an SDK interstitial ad. init creates the ad and sets this object as its listener. show
 * only starts a load, and the ad is displayed later from onAdReady once the SDK reports it loaded.
 */
package com.tallalia.utils;

import android.app.Activity;
import android.util.Log;

import com.opos.mobad.api.ad.InterstitialAd;
import com.opos.mobad.api.listener.IInterstitialAdListener;

public class InterstitialActivity implements IInterstitialAdListener {
    private static final String TAG = "adv";

    /* 广告实例 */
    private InterstitialAd mInterstitialAd;

    protected void onDestroy() {
        if (mInterstitialAd != null) {
            mInterstitialAd.destroyAd();
        }
    }

    /**
     * Does not display anything directly; showAd is called in onAdReady after loading finishes.
     */
    public void show() {
        mInterstitialAd.loadAd();
    }

    public void init(Activity activity) {
        //广告位Id
        mInterstitialAd = new InterstitialAd(activity, "YOUR_INTERSTITIAL_POS_ID");
        //广告回调
        mInterstitialAd.setAdListener(this);
    }


    @Override
    public void onAdShow() {
        Log.d(TAG, "onAdShow");
    }

    @Override
    @Deprecated
    public void onAdFailed(String errMsg) {

    }

    @Override
    public void onAdFailed(int errCode, String errMsg) {
        Log.d(TAG, "onAdFailed:" + "code=" + errCode + ", msg:" + errMsg);
    }

    @Override
    public void onAdReady() {
        Log.d(TAG, "onAdReady");
        // A load that succeeds is displayed at once, with no separate show step.
        mInterstitialAd.showAd();
    }

    @Override
    public void onAdClick() {
        Log.d(TAG, "onAdClick");
    }

    @Override
    public void onAdClose() {
        Log.d(TAG, "onAdClose");
    }
}
