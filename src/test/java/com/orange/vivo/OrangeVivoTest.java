/*
 * Robolectric tests of the vivo plug-in, used the way a host game uses it. Each test builds a
 * Host, which replaces OrangeTools.mActivity, and drives the channel and the ad manager through
 * it. The tests check the Host's event log, toasts, dialogs, started Activities and views. The app
 * id and position ids checked are the ones read from supplierconfig.json.
 */
package com.orange.vivo;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static example.Host.press;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.os.Process;
import android.view.ViewGroup;

import example.Host;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OrangeVivoTest {
    /**
     * A fresh plain Activity for each test, installed as the shared Activity.
     */
    private final Host host = new Host(Activity.class);

    /** An Activity whose assets hold no supplierconfig.json. */
    public static class NoConfigActivity extends Activity {
        @Override
        public AssetManager getAssets() {
            // The system AssetManager holds only framework assets, so supplierconfig.json cannot
            // be opened and every id lookup returns empty.
            return Resources.getSystem().getAssets();
        }
    }

    /**
     * Runs the ad setup with the host as callback, then clears its result so the test's event list
     * starts empty.
     */
    private OrangeAdManager initAds() {
        host.adManager.initAdSDK(host.activity, host);
        host.events.clear();
        return host.adManager;
    }

    @Test
    public void channelInitReportsAppIdAndLogsIn() {
        host.channel.initChannelSDK(host.activity, host);
        // The setup message carries the app id read from config, and the login that follows shows
        // a toast.
        assertEquals(List.of("true 初始化成功 vivo appid = 105512345"), host.events);
        assertEquals("vivo 账号已登录: player", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutConfigInitsReportFalseAndSplashFinishes() {
        Host noConfig = new Host(NoConfigActivity.class);
        noConfig.channel.initChannelSDK(noConfig.activity, noConfig);
        noConfig.adManager.initAdSDK(noConfig.activity, noConfig);
        // Both setups fail without config: the channel cannot read an app id, and the ad SDK
        // rejects the empty media id.
        assertEquals(List.of("false 获取vivo appId 失败", "false 广告初始化失败Error = media id is empty"), noConfig.events);
        // No login toast appears because the channel setup failed.
        assertNull(ShadowToast.getTextOfLatestToast());
        // The splash gets an empty position id, its load fails, and the Activity finishes at once.
        assertTrue(((Activity) noConfig.openSplash().getContext()).isFinishing());
    }

    @Test
    public void exitConfirmKillsAndCancelStays() {
        host.channel.exitGame(host.activity);
        // Cancel must leave the process running; only the confirm below kills it.
        press(BUTTON_NEGATIVE);
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
        host.channel.exitGame(host.activity);
        press(BUTTON_POSITIVE);
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void requestsSevenPermissionsWithCode3201() {
        host.channel.requestPermissions(host.activity);
        assertEquals(3201, shadowOf(host.activity).getLastRequestedPermission().requestCode);
        assertEquals(7, shadowOf(host.activity).getLastRequestedPermission().requestedPermissions.length);
    }

    @Test
    public void adInitReportsTrueAndLoadsEverySlot() {
        // The result callback opens the banner from inside the ad setup result. Both full-screen
        // slots must already be ready when the setup returns.
        host.adManager.initAdSDK(host.activity, (ok, msg) -> { host.reuslt(ok, msg); host.adManager.openBanner(); });
        assertEquals(List.of("true 广告初始化成功"), host.events);
        assertTrue(host.adManager.isInterstitialReady() && host.adManager.isRewardVideoReady());
    }

    @Test
    public void splashShowsItsAdAndFinishesOnSkip() {
        initAds();
        // Child 0 of the splash content is the ad view, and the test clicks its child 1 as the
        // skip button.
        ViewGroup ad = (ViewGroup) host.openSplash().getChildAt(0);
        assertTrue(ad.isShown());
        ad.getChildAt(1).performClick();
        assertTrue(((Activity) ad.getContext()).isFinishing());
    }

    @Test
    public void bannerOpensOnceInItsContainerAndHidesOnClose() {
        // Opening twice must not add a second banner: the content keeps one child and the
        // container one ad view.
        initAds().openBanner();
        host.adManager.openBanner();
        ViewGroup container = host.activity.findViewById(R.id.banner_container);
        assertEquals(1, ((ViewGroup) host.activity.findViewById(android.R.id.content)).getChildCount());
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0).isShown());
        host.adManager.closeBanner();
        assertFalse(container.isShown());
    }

    @Test
    public void interstitialPrefersVideoThenImageThenReportsError() {
        // The first opening uses the video slot, whose dialog shows the interVideo position id.
        // Neither slot is reloaded, so the second opening falls back to the image slot and the
        // third reports an error.
        initAds().openInterstitial(host);
        assertEquals("插屏广告 intervideo0001", press(BUTTON_POSITIVE));
        host.adManager.openInterstitial(host);
        assertEquals("插屏广告 interimage0001", press(BUTTON_POSITIVE));
        host.adManager.openInterstitial(host);
        assertEquals(List.of("onClose", "onClose", "onError 播放视频出错"), host.events);
    }

    @Test
    public void rewardVideoReportsRewardAndCloseThenAMissReloads() {
        // The reward is reported before the close. The second call finds the slot empty, reports
        // an error and starts a reload, so the slot is ready again.
        initAds().openRewadVideo(host);
        assertEquals("激励视频广告 reward0001", press(BUTTON_POSITIVE));
        host.adManager.openRewadVideo(host);
        assertEquals(List.of("onReward", "onClose", "onError 广告没有加载成功"), host.events);
        assertTrue(host.adManager.isRewardVideoReady());
    }

    @Test
    public void loadsDoNotReloadSlotsThatAreShowing() {
        // No dialog is pressed, so the video interstitial, the image interstitial and the reward
        // video all stay OPENING. The explicit loads after them must skip those slots.
        initAds().openInterstitial(host);
        host.adManager.openInterstitial(host);
        host.adManager.openRewadVideo(host);
        host.adManager.loadInterstitial();
        host.adManager.loadRewardVideo();
        assertFalse(host.adManager.isInterstitialReady() || host.adManager.isRewardVideoReady());
    }
}
