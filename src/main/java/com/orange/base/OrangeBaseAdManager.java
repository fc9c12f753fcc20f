/*
 * Abstract ad manager that each platform plug-in implements. It sets up the ad SDK, then loads,
 * checks and opens the splash, banner, interstitial and reward video slots.
 */
package com.orange.base;

import android.app.Activity;

/**
 * 广告功能接口
 */
public abstract class OrangeBaseAdManager {
    public abstract void initAdSDK(Activity activity, OrangeInitCallback cb);

    public abstract void openSplash();

    public abstract void openBanner();

    public abstract void closeBanner();

    public abstract void loadInterstitial();

    public abstract boolean isInterstitialReady();

    public abstract void openInterstitial(OrangeAdCallback callback);

    public abstract void loadRewardVideo();

    public abstract boolean isRewardVideoReady();

    public abstract void openRewadVideo(OrangeAdCallback callback);
}
