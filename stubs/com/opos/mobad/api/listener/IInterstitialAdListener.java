package com.opos.mobad.api.listener;

/**
 * Stand-in for OPPO's ad SDK: the callbacks of an interstitial ad.
 */
public interface IInterstitialAdListener extends IBaseAdListener {
}
