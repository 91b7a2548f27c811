/*
 * Creates an SDK banner ad and registers itself as the listener. When the SDK returns a view, it
 * lays a full-screen RelativeLayout over the activity and pins the banner to its bottom edge. init
 * sends the first request, and loadAd asks again when AdUtils.showBanner is called. The listener
 * callbacks only log under the "adv" tag.
 */
package com.tallalia.utils;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.opos.mobad.api.ad.BannerAd;
import com.opos.mobad.api.listener.IBannerAdListener;

public class BannerActivity implements IBannerAdListener {
    private static final String TAG = "adv";
    private Activity mActivity;
    private RelativeLayout mAdContainer;
    /* 广告实例 */
    private BannerAd mBannerAd;

    public void onDestroy() {
        if (mBannerAd != null) {
            mBannerAd.destroyAd();
        }
    }

    public void init(Activity activity) {
        mActivity = activity;

        // 广告位id
        mBannerAd = new BannerAd(mActivity, "YOUR_BANNER_POS_ID");

        // 广告回调
        mBannerAd.setAdListener(this);
        View adView = mBannerAd.getAdView();

        // With no view, the ad is still requested, but nothing is attached to the screen.
        if (adView != null) {
            //将获取到的广告View增加到应用的广告容器内。
            mAdContainer = new RelativeLayout(activity);
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            // addContentView adds the container on top of the activity's existing content instead
            // of replacing it.
            activity.addContentView(mAdContainer, lp);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            mAdContainer.addView(adView, layoutParams);
        }
        // 开始请求广告
        mBannerAd.loadAd();
    }

    public void loadAd() {
        mBannerAd.loadAd();
    }


    @Override
    public void onAdShow() {
        Log.d(TAG, "onAdShow");
    }

    @Override
    public void onAdFailed(String errMsg) {
        // A null message becomes empty, so the log line reads "errMsg=" rather than "errMsg=null".
        if (errMsg==null){
            errMsg="";
        }
        Log.d(TAG, "onAdFailed:" + "errMsg=" + errMsg);
    }

    @Override
    public void onAdReady() {
        Log.d(TAG, "onAdReady");
    }

    @Override
    public void onAdClick() {
        Log.d(TAG, "onAdClick");
    }

    @Override
    public void onAdClose() {
        Log.d(TAG, "onAdClose");
    }

    @Override
    public void onAdFailed(int errCode, String errMsg) {
        Log.d(TAG, "onAdFailed:" + "code=" + errCode + ", msg:" + errMsg);
    }
}
