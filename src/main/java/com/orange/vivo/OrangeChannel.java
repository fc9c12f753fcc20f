/*
 * Sets up the vivo union SDK for login and exit. initChannelSDK reads the appid from
 * supplierconfig.json; when one is found it initializes the SDK with privacy marked as passed,
 * reports success, registers empty account callbacks and starts login. When the appid is empty it
 * reports failure. exitGame shows the SDK exit flow, and requestPermissions asks for a fixed
 * permission set.
 */
package com.orange.vivo;

import android.Manifest;
import android.app.Activity;

import com.orange.base.OrangeBaseChannel;
import com.orange.base.OrangeInitCallback;
import com.orange.base.OrangeTools;
import com.vivo.unionsdk.open.VivoAccountCallback;
import com.vivo.unionsdk.open.VivoConfigInfo;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 渠道功能实现
 *
 */
public class OrangeChannel extends OrangeBaseChannel {

    /**
     * Confirming exit kills the process straight away without finishing activities; cancelling
     * does nothing, so the game keeps running.
     */
    private VivoExitCallback mExitCallBack = new VivoExitCallback() {

        @Override
        public void onExitConfirm() {
            android.os.Process.killProcess(android.os.Process.myPid());
        }

        @Override
        public void onExitCancel() {
        }
    };

    @Override
    public void initChannelSDK(Activity activity, final OrangeInitCallback cb)
    {
        String appid = getAppId(activity);
        // An empty appid, from a missing file or key, is the only failure signal.
        if(appid.length()>0) {
            VivoConfigInfo configInfo = new VivoConfigInfo();
            // Privacy is marked as passed in the config, and onPrivacyAgreed is called right after
            // initSdk.
            configInfo.setPassPrivacy(true);
            VivoUnionSDK.initSdk(activity.getApplicationContext(), appid, false, configInfo);
            VivoUnionSDK.onPrivacyAgreed(activity);
            // Success is reported before login starts. The account callbacks are empty, so login
            // results never reach the game.
            cb.reuslt(true, "初始化成功 vivo appid = " + appid);

            VivoUnionSDK.registerAccountCallback(activity, new VivoAccountCallback() {
                @Override
                public void onVivoAccountLogin(String s, String s1, String s2) {

                }

                @Override
                public void onVivoAccountLogout(int i) {

                }

                @Override
                public void onVivoAccountLoginCancel() {

                }
            });
            VivoUnionSDK.login(activity);
        } else {
            cb.reuslt(false, "获取vivo appId 失败");
        }
    }

    /**
     * Same supplier/vivo lookup for the appid key, reading assets through the passed activity
     * rather than OrangeTools.mActivity.
     */
    private String getAppId(Activity activity) {
        StringBuilder buffer = new StringBuilder();
        try (InputStream  is = activity.getAssets().open("supplierconfig.json")) {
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

        String appId = "";
        try {
            JSONObject configObj = new JSONObject(content);
            String supplierJson = configObj.getString("supplier");
            JSONObject supplierObj = new JSONObject(supplierJson);
            String vivoJson = supplierObj.getString("vivo");
            JSONObject vivoObj = new JSONObject(vivoJson);
            appId = vivoObj.getString("appid");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return appId;

    }

    @Override
    public void onResume(Activity activity) {
    }

    @Override
    public void onPause(Activity activity) {
    }

    @Override
    public void onDestroy(Activity activity) {
    }

    @Override
    public void exitGame(Activity activity) {
        VivoUnionSDK.exit(activity,mExitCallBack);
    }

    @Override
    public void requestPermissions(Activity activity) {
        // Runtime permission requests exist only from API 23. Below that nothing is requested, and
        // 3201 identifies the result in onRequestPermissionsResult.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            String[] permissions = {
                    Manifest.permission.INTERNET,
                    Manifest.permission.CHANGE_NETWORK_STATE,
                    Manifest.permission.ACCESS_WIFI_STATE,
                    Manifest.permission.ACCESS_NETWORK_STATE,
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    "android.permission.REQUEST_INSTALL_PACKAGES"};
            OrangeTools.mActivity.requestPermissions(permissions, 3201);
        }
    }


}
