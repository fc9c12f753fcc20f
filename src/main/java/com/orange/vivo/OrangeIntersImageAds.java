/*
 * Wraps one vivo interstitial ad for one config key and tracks it with an OrangeState. loadAd sets
 * the slot to loading and builds a fresh SDK ad. The SDK then calls back onAdReady or onAdFailed,
 * which moves the slot to ready or back to none. openAd stores the caller's callback and shows the
 * ad, and onAdClose empties the slot. Subclasses choose the key through the constructor and the ad
 * type through createAd.
 */
package com.orange.vivo;

import com.orange.base.OrangeAdCallback;
import com.orange.base.OrangeState;
import com.orange.base.OrangeTools;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;

/**
 * 图片插屏
 */
public class OrangeIntersImageAds implements UnifiedVivoInterstitialAdListener {
    public OrangeState mState = OrangeState.ORANGE_AD_NONE;
    OrangeAdCallback mCallback;
    private final String mIdKey;
    private UnifiedVivoInterstitialAd mAd;

    public OrangeIntersImageAds() {
        this("interImageId");
    }

    /** idKey is the config key of the ad position. */
    OrangeIntersImageAds(String idKey) {
        mIdKey = idKey;
    }

    /**
     * Hook that OrangeRewardVideo overrides. Because this object is passed as the listener, every
     * SDK event for the ad reaches the methods below.
     */
    UnifiedVivoInterstitialAd createAd(AdParams adParams) {
        return new UnifiedVivoInterstitialAd(OrangeTools.mActivity, adParams, this);
    }

    public void loadAd() {
        mState = OrangeState.ORANGE_AD_LOADING;
        // A new ad object is built on every load, and it replaces the one that was shown before.
        mAd = createAd(new AdParams.Builder(OrangeVivoConfig.getAdId(mIdKey)).build());
        mAd.loadAd();
    }

    public boolean isAdReady() {
        return mState == OrangeState.ORANGE_AD_READY;
    }

    public void openAd(OrangeAdCallback callback) {
        mCallback = callback;
        // The slot stays OPENING until onAdClose runs, so isAdReady is false while the ad is on
        // screen.
        mState = OrangeState.ORANGE_AD_OPENING;
        mAd.showAd();
    }

    @Override
    public void onAdReady() {
        mState = OrangeState.ORANGE_AD_READY;
    }

    @Override
    public void onAdFailed(VivoAdError vivoAdError) {
        mState = OrangeState.ORANGE_AD_NONE;
    }

    @Override
    public void onAdClose() {
        mState = OrangeState.ORANGE_AD_NONE;
        mCallback.onClose();
    }
}
