/*
 * Shows a banner ad in a container added to the game's activity. The first openBanner call
 * inflates banner_layout and attaches it; every call then destroys any previous banner ad and
 * loads a new one, using the bannerId from supplierconfig.json and a 30-second refresh. The
 * listener swaps the loaded view into the container, and both onAdClose and closeBanner empty and
 * hide the container. All view changes are posted to the UI thread.
 */
package com.orange.vivo;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.orange.base.OrangeTools;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.json.JSONException;
import org.json.JSONObject;

public class OrangeBanner {
    private UnifiedVivoBannerAd mBannerAd;
    /**
     * Set on the first openBanner call; its being non-null is what stops the layout from being
     * added again.
     */
    private FrameLayout mBannerContainer;
    private String mUnitId = "";

    /**
     * Same supplier/vivo lookup as the media ID in OrangeAdManager, but for the bannerId key.
     * Returns an empty string if reading or parsing fails.
     */
    private String getBannerAdId() {
        StringBuilder buffer = new StringBuilder();
        try (InputStream  is = OrangeTools.mActivity.getAssets().open("supplierconfig.json")) {
            BufferedReader reader = new BufferedReader(new InputStreamReader(is));
            String line = "";
            while((line = reader.readLine())!=null)
            {
                buffer.append(line) ;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        String content = buffer.toString() ;

        String id = "";
        try {
            JSONObject configObj = new JSONObject(content);
            String supplierJson = configObj.getString("supplier");
            JSONObject supplierObj = new JSONObject(supplierJson);
            String vivoJson = supplierObj.getString("vivo");
            JSONObject vivoObj = new JSONObject(vivoJson);
            id = vivoObj.getString("bannerId");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return id;
    }

    public void openBanner() {
        if (mBannerContainer == null) {
            // The attached layout fills the content area and asks for bottom alignment; where the
            // banner sits inside it is set by banner_layout.
            RelativeLayout.LayoutParams relParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT);
            relParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            relParams.addRule(RelativeLayout.CENTER_HORIZONTAL, 0);

            // Inflation happens on the calling thread and only the attach is posted. findViewById
            // works on the detached tree, so mBannerContainer is usable immediately.
            final View bannerContainerView = LayoutInflater.from(OrangeTools.mActivity).inflate(R.layout.banner_layout, null);
            OrangeTools.mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    OrangeTools.mActivity.addContentView(bannerContainerView, relParams);
                }
            });
            mBannerContainer = bannerContainerView.findViewById(R.id.banner_container);
        }

        AdParams.Builder builder = new AdParams.Builder(getBannerAdId());
        builder.setRefreshIntervalSeconds(30);
        AdParams adParams = builder.build();
        // The old ad is destroyed so only one banner instance loads and refreshes at a time;
        // repeated openBanner calls restart the ad rather than stacking it.
        if (mBannerAd != null) {
            mBannerAd.destroy();
        }
        mBannerAd = new UnifiedVivoBannerAd(OrangeTools.mActivity, adParams, listener);
        mBannerAd.loadAd();
    }

    private UnifiedVivoBannerAdListener listener = new UnifiedVivoBannerAdListener() {

        @Override
        public void onAdReady(final View bannerView) {
            // Ready events with no view, or before any container exists, are dropped.
            if (bannerView == null) {
                return;
            }
            if (mBannerContainer == null) {
                return;
            }
            OrangeTools.mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mBannerContainer.setVisibility(View.VISIBLE);
                    // Old children are cleared first so a reload replaces the banner rather than
                    // adding a second one.
                    mBannerContainer.removeAllViews();
                    mBannerContainer.addView(bannerView);
                }
            });
        }

        @Override
        public void onAdShow() {
        }

        @Override
        public void onAdClose() {
            if (mBannerContainer != null) {
                OrangeTools.mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mBannerContainer.removeAllViews();
                        // INVISIBLE keeps the container's layout space; the next onAdReady makes
                        // it visible again.
                        mBannerContainer.setVisibility(View.INVISIBLE);
                    }
                });
            }
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {

        }

        @Override
        public void onAdClick() {

        }
    };

    /**
     * Only clears and hides the container. The ad object stays alive and is destroyed on the next
     * openBanner.
     */
    public void closeBanner() {
        if (mBannerContainer != null) {
            OrangeTools.mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mBannerContainer.removeAllViews();
                    mBannerContainer.setVisibility(View.INVISIBLE);
                }
            });
        }
    }
}
