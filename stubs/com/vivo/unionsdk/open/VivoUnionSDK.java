// Stand-in for vivo's union SDK (sign-in, exit): called members only.
package com.vivo.unionsdk.open;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.widget.Toast;

import java.util.UUID;

public class VivoUnionSDK {
    private static String sAppId;
    private static boolean sPrivacyAgreed;
    private static VivoAccountCallback sAccountCallback;

    public static void initSdk(Context context, String appId, boolean debug, VivoConfigInfo configInfo) {
        sAppId = appId;
        sPrivacyAgreed = configInfo.passPrivacy;
    }

    public static void onPrivacyAgreed(Activity activity) {
        sPrivacyAgreed = true;
    }

    public static void registerAccountCallback(Activity activity, VivoAccountCallback callback) {
        sAccountCallback = callback;
    }

    /** Logs in an initialised app whose privacy terms are agreed, with a toast and the registered callback; else cancels. */
    public static void login(Activity activity) {
        if (sAppId == null || !sPrivacyAgreed) {
            sAccountCallback.onVivoAccountLoginCancel();
        } else {
            Toast.makeText(activity, "vivo 账号已登录: player", Toast.LENGTH_SHORT).show();
            sAccountCallback.onVivoAccountLogin("player", "openid-" + sAppId, UUID.randomUUID().toString());
        }
    }

    /** Shows the exit dialog: confirm and cancel answer through the callback. */
    public static void exit(Activity activity, VivoExitCallback callback) {
        new AlertDialog.Builder(activity)
                .setMessage("确定退出游戏吗？")
                .setPositiveButton("退出", (dialog, which) -> callback.onExitConfirm())
                .setNegativeButton("取消", (dialog, which) -> callback.onExitCancel())
                .show();
    }
}
