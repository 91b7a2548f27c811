package com.opos.mobad.api.ad;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for OPPO's ad SDK, which fetches ads from OPPO's ad server. There is no ad server here:
 * every request fills at once, and the callbacks come on the main thread until destroyAd.
 */
abstract class BaseAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean destroyed = false;

    /** Runs the callbacks on the main thread, unless the ad is destroyed before then. */
    void post(final Runnable callbacks) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!destroyed) {
                    callbacks.run();
                }
            }
        });
    }

    public void destroyAd() {
        destroyed = true;
    }
}
