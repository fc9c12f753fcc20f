/*
 * Full-screen Activity that shows the splash ad. It makes an empty FrameLayout its whole content
 * and loads the ad for the splashId position. The ad view goes into that layout when it is ready,
 * and the Activity finishes itself when the load fails or the user skips.
 */
package com.orange.vivo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAd;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAdListener;

/**
 * 开屏广告：展示开屏广告，跳过或失败时关闭
 */
public class OrangeSplash extends Activity {
    private FrameLayout mSplashContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The container must exist before loading starts, because onAdReady adds the ad view to
        // it.
        mSplashContainer = new FrameLayout(this);
        setContentView(mSplashContainer);
        // When no config can be read the id here is empty, and the tests expect the load to fail
        // and the Activity to finish.
        AdParams adParams = new AdParams.Builder(OrangeVivoConfig.getAdId("splashId")).build();
        new UnifiedVivoSplashAd(this, adParams, new UnifiedVivoSplashAdListener() {
            @Override
            public void onAdReady(View adView) {
                mSplashContainer.addView(adView);
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                finish();
            }

            @Override
            public void onAdSkip() {
                finish();
            }
        }).loadAd();
    }
}
