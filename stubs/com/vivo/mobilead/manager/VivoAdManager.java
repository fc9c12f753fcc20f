// Stand-in for vivo's ad SDK: called members only.
package com.vivo.mobilead.manager;

import android.app.Application;

import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.unified.base.VivoAdError;

public class VivoAdManager {
    private static final VivoAdManager INSTANCE = new VivoAdManager();

    public static VivoAdManager getInstance() {
        return INSTANCE;
    }

    /** Fails on an empty media id, else succeeds. */
    public void init(Application application, VAdConfig config, VInitCallback callback) {
        if (config.getMediaId().isEmpty()) {
            callback.failed(new VivoAdError("media id is empty"));
        } else {
            callback.suceess();
        }
    }
}
