// Stand-in for vivo's ad SDK: called members only.
package com.vivo.mobilead.unified.banner;

import android.view.View;

import com.vivo.mobilead.unified.base.VivoAdError;

public interface UnifiedVivoBannerAdListener {
    void onAdReady(View bannerView);

    void onAdShow();

    void onAdClose();

    void onAdFailed(VivoAdError vivoAdError);

    void onAdClick();
}
