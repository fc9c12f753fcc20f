// Stand-in for vivo's ad SDK: called members only.
package com.vivo.mobilead.unified.reward;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;

/** A reward video shows as an interstitial does; its close button verifies the reward first. */
public class UnifiedVivoRewardVideoAd extends UnifiedVivoInterstitialAd {
    private final UnifiedVivoRewardVideoAdListener listener;

    public UnifiedVivoRewardVideoAd(Activity activity, AdParams params, UnifiedVivoRewardVideoAdListener listener) {
        super(activity, params, listener, "激励视频广告");
        this.listener = listener;
    }

    @Override
    protected void close() {
        listener.onRewardVerify();
        super.close();
    }
}
