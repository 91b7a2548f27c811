package com.opos.mobad.api.listener;

/**
 * Stand-in for OPPO's ad SDK: the callbacks that banner and interstitial ads share.
 */
public interface IBaseAdListener {
    void onAdShow();

    void onAdFailed(String errMsg);

    void onAdFailed(int errCode, String errMsg);

    void onAdReady();

    void onAdClick();

    void onAdClose();
}
