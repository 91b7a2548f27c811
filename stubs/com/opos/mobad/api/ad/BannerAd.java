package com.opos.mobad.api.ad;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.opos.mobad.api.listener.IBannerAdListener;

/**
 * Stand-in for OPPO's ad SDK: a banner ad. Its view is a placeholder, a solid bar with the word
 * AD, on screen from the start, so each filled request is shown at once.
 */
public class BannerAd extends BaseAd {
    private final TextView adView;
    private IBannerAdListener listener;

    public BannerAd(Activity activity, String posId) {
        adView = new TextView(activity);
        adView.setText("AD");
        adView.setGravity(Gravity.CENTER);
        adView.setTextColor(Color.WHITE);
        adView.setBackgroundColor(0xFF1565C0);
        adView.setPadding(0, 24, 0, 24);
    }

    public void setAdListener(IBannerAdListener listener) {
        this.listener = listener;
    }

    public View getAdView() {
        return adView;
    }

    public void loadAd() {
        post(new Runnable() {
            @Override
            public void run() {
                listener.onAdReady();
                listener.onAdShow();
            }
        });
    }
}
