// Stand-in for vivo's ad SDK: called members only.
package com.vivo.mobilead.unified.banner;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

/** A loaded banner is a solid blue placeholder with a word on it. */
public class UnifiedVivoBannerAd {
    private final Activity activity;
    private final AdParams params;
    private final UnifiedVivoBannerAdListener listener;
    private boolean destroyed;

    public UnifiedVivoBannerAd(Activity activity, AdParams params, UnifiedVivoBannerAdListener listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    /**
     * Unlike the SDK, which fetches a banner over the network and answers later, this stub answers
     * within the call with a locally built view.
     */
    public void loadAd() {
        if (destroyed) {
            return;
        }
        VivoAdError error = params.checkPositionId();
        if (error != null) {
            listener.onAdFailed(error);
            return;
        }
        TextView view = new TextView(activity);
        view.setText("Banner 广告");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.rgb(21, 101, 192));
        view.setMinHeight(150);
        listener.onAdReady(view);
        listener.onAdShow();
    }

    public void destroy() {
        destroyed = true;
    }
}
