/*
 * Connects the game's ad calls to the vivo ad SDK. initAdSDK reads the media ID from the bundled
 * supplierconfig.json and starts SDK initialization; on success it creates and preloads the reward
 * video and both interstitial ads, and creates the banner. The load, ready and open methods then
 * route calls to those objects, so the objects stay null until initialization succeeds. The two
 * interstitials act as one: either being loaded counts as ready, and opening prefers the video
 * one.
 */
package com.orange.vivo;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.orange.base.OrangeAdCallback;
import com.orange.base.OrangeBaseAdManager;
import com.orange.base.OrangeInitCallback;
import com.orange.base.OrangeState;
import com.orange.base.OrangeTools;
import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.model.VCustomController;
import com.vivo.mobilead.model.VLocation;
import com.vivo.mobilead.unified.base.VivoAdError;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 管理广告信息
 * 
 */
public class OrangeAdManager extends OrangeBaseAdManager {

	/**
	 * All four ad objects are assigned only in the SDK init success callback.
	 */
	private OrangeBanner mBannerAds = null;
	private OrangeRewardVideo mRewardVideo = null;
	private OrangeIntersImageAds mImageIntersAd = null;
	private OrangeInterVideoAds mVideoIntersAd = null;

	
	/**
	 * Privacy controller passed to the SDK config. Every override returns the parent's default, so
	 * this is the place to grant or deny the SDK location, phone state, IMEI, IMSI, app list and
	 * similar access.
	 */
	VCustomController mVcontroller = new VCustomController() {
		@Override
        public boolean isCanUseLocation() {

            return super.isCanUseLocation();

        }

		@Override
        public VLocation getLocation() {

            return super.getLocation();

        }

		@Override
        public boolean isCanUsePhoneState() {

            return super.isCanUsePhoneState();

        }

		@Override
        public String getImei() {

            return super.getImei();

        }

		@Override
        public boolean isCanUseWifiState() {

            return super.isCanUseWifiState();

        }

		@Override
        public boolean isCanUseWriteExternal() {

            return super.isCanUseWriteExternal();

        }

		@Override
        public boolean isCanPersonalRecommend() {

            return super.isCanPersonalRecommend();

        }

		@Override
        public boolean isCanUseImsi() {

            return super.isCanUseImsi();

        }

		@Override
        public boolean isCanUseApplist() {

            return super.isCanUseApplist();

        }
    };
	
	/**
	 * Joins the asset's lines without separators and walks supplier, then vivo, then mediaID. Each
	 * level is read as a string and reparsed. If the file or any key is missing, the exception is
	 * printed and an empty ID is returned.
	 */
	private String getMediaID() {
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
		String mediaId = "";
		try {
			JSONObject configObj = new JSONObject(content);
			String supplierJson = configObj.getString("supplier");
			JSONObject supplierObj = new JSONObject(supplierJson);
			String vivoJson = supplierObj.getString("vivo");
			JSONObject vivoObj = new JSONObject(vivoJson);
			mediaId = vivoObj.getString("mediaID");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return mediaId;
	}
	
    @Override
    public void initAdSDK(Activity activity, final OrangeInitCallback cb) {
    	
    	// Stays false when IS_DEBUG_MODEL is absent, because Bundle.getBoolean returns false for a
    	// missing key. Any exception, such as metaData being null, is swallowed.
    	boolean isDebug = false;
    	try {
			ApplicationInfo appInfo = activity.getPackageManager().getApplicationInfo(activity.getPackageName(), PackageManager.GET_META_DATA);
			isDebug = appInfo.metaData.getBoolean("IS_DEBUG_MODEL");
		} catch (Exception e)
		{
			
		}

		VAdConfig config = new VAdConfig.Builder()
				.setMediaId(getMediaID())
				.setDebug(isDebug)
				.setCustomController(mVcontroller)
				.build();
		// Initialization finishes asynchronously, so nothing below may assume the ad objects exist
		// until suceess runs.
		VivoAdManager.getInstance().init(activity.getApplication(), config, new VInitCallback() {
			@Override
			public void suceess() {
				// Full-screen ads start loading at once so they can be ready when first requested;
				// the banner loads only when openBanner is called.
				mRewardVideo = new OrangeRewardVideo();
				mRewardVideo.loadAd();
				mImageIntersAd = new OrangeIntersImageAds();
				mImageIntersAd.loadAd();
				mVideoIntersAd = new OrangeInterVideoAds();
				mVideoIntersAd.loadAd();
				mBannerAds = new OrangeBanner();
				cb.reuslt(true, "广告初始化成功");
			}

			@Override
			public void failed(VivoAdError vivoAdError) {
				cb.reuslt(false, "广告初始化失败Error = " + vivoAdError.getMsg());
			}
		});
    }

    // 广告
    @Override
	public void openSplash() {
        Intent intent = new Intent();
        intent.setClass(OrangeTools.mActivity, OrangeSplash.class);
        OrangeTools.mActivity.startActivity(intent);
	}

	@Override
	public void openBanner()
	{
		// Each call re-creates and reloads the banner ad, as OrangeBanner.openBanner does.
		mBannerAds.openBanner();
	}

	@Override
	public void closeBanner() {
		mBannerAds.closeBanner();
	}

	@Override
	public void loadInterstitial() {
		// Loading is skipped when an ad is already loaded or is being shown (ORANGE_AD_OPENING),
		// so a reload never replaces an ad on screen.
		if (mImageIntersAd != null && !mImageIntersAd.isAdReady() && mImageIntersAd.mState != OrangeState.ORANGE_AD_OPENING)
		{
			mImageIntersAd.loadAd();
		}

		if (mVideoIntersAd != null && !mVideoIntersAd.isAdReady() && mVideoIntersAd.mState != OrangeState.ORANGE_AD_OPENING)
		{
			mVideoIntersAd.loadAd();
		}
	}

	@Override
	public boolean isInterstitialReady()
	{
		// Returns true if either interstitial is loaded, matching the fallback order used in
		// openInterstitial.
		if (mImageIntersAd != null && mImageIntersAd.isAdReady()) {
			return true;
		}

		if (mVideoIntersAd != null && mVideoIntersAd.isAdReady()) {
			return true;
		}
		return false;
	}

	@Override
	public void openInterstitial(OrangeAdCallback callback) {
		// When both are ready the video interstitial wins. When neither is ready, the callback
		// gets an error at once and nothing is loaded.
		if (mVideoIntersAd != null && mVideoIntersAd.isAdReady()) {
			mVideoIntersAd.openAd(callback);
		} else if (mImageIntersAd != null && mImageIntersAd.isAdReady()) {
			mImageIntersAd.openAd(callback);
		} else {
			callback.onError("播放视频出错");
		}
	}

	@Override
	public void loadRewardVideo()
	{
		// Same three guards as the interstitial path: not initialized, already loaded, or
		// currently showing.
		if(mRewardVideo == null)
			return ;

		if (mRewardVideo.isAdReady())
			return;

		if (mRewardVideo.mState == OrangeState.ORANGE_AD_OPENING)
			return;

		mRewardVideo.loadAd();
    }

	@Override
	public boolean isRewardVideoReady() {
		if (mRewardVideo != null) {
			return mRewardVideo.isAdReady();
		} 
		return false;
	}
    @Override
    public void openRewadVideo(OrangeAdCallback callback) {
    	// When not ready, a reload is started for a later attempt and the caller is still told it
    	// failed. Unlike loadRewardVideo, this path does not check whether the ad is showing.
    	if (mRewardVideo != null && mRewardVideo.isAdReady()) {
			mRewardVideo.openAd(callback);
		} else {
			if (mRewardVideo != null) {
				mRewardVideo.loadAd();
			}
			callback.onError("广告没有加载成功");
		}
	}
}
