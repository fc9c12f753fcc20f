// Stand-in for vivo's ad SDK: called members only.
package com.vivo.mobilead.unified.reward;

import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;

public interface UnifiedVivoRewardVideoAdListener extends UnifiedVivoInterstitialAdListener {
    void onRewardVerify();
}
