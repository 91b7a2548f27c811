package com.opos.mobad.api.listener;

/**
 * Stand-in for OPPO's ad SDK: the callbacks of a banner ad.
 */
public interface IBannerAdListener extends IBaseAdListener {
}
