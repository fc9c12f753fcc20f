// Stand-in for vivo's ad SDK: called members only.
package com.vivo.mobilead.unified.interstitial;

import android.app.Activity;
import android.app.AlertDialog;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

/** A shown interstitial is a dialog whose close button closes the ad. */
public class UnifiedVivoInterstitialAd {
    private final Activity activity;
    private final AdParams params;
    private final UnifiedVivoInterstitialAdListener listener;
    private final String title;

    public UnifiedVivoInterstitialAd(Activity activity, AdParams params, UnifiedVivoInterstitialAdListener listener) {
        this(activity, params, listener, "插屏广告");
    }

    protected UnifiedVivoInterstitialAd(Activity activity, AdParams params, UnifiedVivoInterstitialAdListener listener, String title) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
        this.title = title;
    }

    /**
     * Unlike the SDK, which fetches the ad over the network before answering, this stub reports
     * ready or failed within the call.
     */
    public void loadAd() {
        VivoAdError error = params.checkPositionId();
        if (error != null) {
            listener.onAdFailed(error);
        } else {
            listener.onAdReady();
        }
    }

    public void showAd() {
        new AlertDialog.Builder(activity)
                .setMessage(title + " " + params.getPositionId())
                .setCancelable(false)
                .setPositiveButton("关闭", (dialog, which) -> close())
                .show();
    }

    protected void close() {
        listener.onAdClose();
    }
}
