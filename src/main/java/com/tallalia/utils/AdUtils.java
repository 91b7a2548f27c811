/*
 * Static facade that connects the game to the ad classes. init puts a YoMobCtl in the one-slot
 * sdks array, runs its init and its banner, interstitial and rewarded setup hooks, and stores it
 * in adctl. It then builds fresh BannerActivity, InterstitialActivity and RewardVideoActivity
 * instances. The show and load methods delegate to those three instances, so init must run before
 * any of them is called.
 */
package com.tallalia.utils;

import android.app.Activity;

public class AdUtils {
    public static BaseCtl adctl = null;
    /**
     * One controller per slot; curSdk indexes into this array, so it must stay below sdks.length.
     */
    private static BaseCtl[] sdks = new BaseCtl[1];
    private static int curSdk = 0;

    public static void init(Activity act){
        sdks[0] = new YoMobCtl();

        for(int i=0;i<sdks.length;i++){
            sdks[i].init(act);
            sdks[i].initBanner();
            sdks[i].initCP();
            sdks[i].initSP();
        }

        adctl = sdks[curSdk];

        initBanner(act);
        initInterstitial(act);
        initRewardVideoActivity(act);
    }
	
	private static RewardVideoActivity rewardVideoActivity = null;

    /**
     * A repeated init destroys the previous instance first, so its SDK ad is released before a new
     * one takes its place.
     */
    public static void initRewardVideoActivity(Activity act) {
		if(rewardVideoActivity!=null){
			rewardVideoActivity.onDestroy();
			rewardVideoActivity = null;
		}
        rewardVideoActivity = new RewardVideoActivity();
		rewardVideoActivity.init(act);
    }

    private static InterstitialActivity interstitialActivity = null;

    public static void initInterstitial(Activity act) {
		if(interstitialActivity!=null){
			interstitialActivity.onDestroy();
			interstitialActivity = null;
		}
		interstitialActivity = new InterstitialActivity();
        interstitialActivity.init(act);
    }	
	
	private static BannerActivity bannerActivity = null;

    public static void initBanner(Activity act){
		if(bannerActivity!=null){
			bannerActivity.onDestroy();
			bannerActivity = null;
		}
		bannerActivity = new BannerActivity();
        bannerActivity.init(act);
    }
    public static void showBanner(){
        bannerActivity.loadAd();
    }

    public static int hasAds() {
        return 1;
    }

    public static void loadCP(){
        interstitialActivity.show();
    }
    public static void showCP(){
		interstitialActivity.show();
    }
    public static void loadSP(){
        rewardVideoActivity.loadVideo();
    }
    public static void showSP(){
        rewardVideoActivity.loadVideo();
    }
}
