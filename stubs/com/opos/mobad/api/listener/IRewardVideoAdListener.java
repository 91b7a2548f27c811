package com.opos.mobad.api.listener;

/**
 * Stand-in for OPPO's ad SDK: the callbacks of a rewarded video ad. Positions are in seconds.
 */
public interface IRewardVideoAdListener {
    void onAdSuccess();

    void onAdFailed(String errMsg);

    void onAdFailed(int errCode, String errMsg);

    void onAdClick(long position);

    void onVideoPlayStart();

    void onVideoPlayComplete();

    void onVideoPlayError(String errMsg);

    void onVideoPlayClose(long position);

    void onLandingPageOpen();

    void onLandingPageClose();

    void onReward(Object... data);
}
