package com.opos.mobad.api.ad;

import android.content.Context;

import com.opos.mobad.api.listener.IRewardVideoAdListener;
import com.opos.mobad.api.params.RewardVideoAdParams;

/**
 * Stand-in for OPPO's ad SDK: a rewarded video ad, whose reward is for watching it to the end.
 * A loaded video is ready until it is shown; showing it plays it through at once and grants the
 * reward before the close.
 */
public class RewardVideoAd extends BaseAd {
    private static final int SCENE_PLAY_COMPLETE = 1;
    private static final long VIDEO_SECONDS = 15;

    private final IRewardVideoAdListener listener;
    private boolean ready = false;

    public RewardVideoAd(Context context, String posId, IRewardVideoAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(RewardVideoAdParams params) {
        post(new Runnable() {
            @Override
            public void run() {
                ready = true;
                listener.onAdSuccess();
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public int getRewardScene() {
        return SCENE_PLAY_COMPLETE;
    }

    public void showAd() {
        ready = false;
        post(new Runnable() {
            @Override
            public void run() {
                listener.onVideoPlayStart();
                listener.onVideoPlayComplete();
                listener.onReward();
                listener.onVideoPlayClose(VIDEO_SECONDS);
            }
        });
    }
}
