/*
 * Reward video slot that reuses the interstitial wrapper's state handling. It swaps in vivo's
 * reward video ad and passes the reward verification to the callback of the current opening.
 */
package com.orange.vivo;

import com.orange.base.OrangeTools;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;

/**
 * 激励视频：加载和展示同插屏，关闭前发放奖励
 */
public class OrangeRewardVideo extends OrangeIntersImageAds implements UnifiedVivoRewardVideoAdListener {
    public OrangeRewardVideo() {
        super("rewardVideoId");
    }

    /**
     * The ad is returned as the interstitial type, so the parent's loadAd and openAd drive it
     * unchanged.
     */
    @Override
    UnifiedVivoInterstitialAd createAd(AdParams adParams) {
        return new UnifiedVivoRewardVideoAd(OrangeTools.mActivity, adParams, this);
    }

    /**
     * Uses the callback that openAd stored for this opening.
     */
    @Override
    public void onRewardVerify() {
        mCallback.onReward();
    }
}
