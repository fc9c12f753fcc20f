/*
 * Video interstitial slot that shares the image interstitial's load and show logic but reads the
 * interVideoId config key.
 */
package com.orange.vivo;

/**
 * 视频插屏：与图片插屏相同，只是广告位不同
 */
public class OrangeInterVideoAds extends OrangeIntersImageAds {
    public OrangeInterVideoAds() {
        super("interVideoId");
    }
}
