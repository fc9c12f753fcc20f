/*
 * Abstract channel plug-in that the host game drives. It sets up the channel SDK, receives the
 * Activity's resume, pause and destroy, handles exit and requests permissions.
 */
package com.orange.base;

import android.app.Activity;

/**
 * 渠道功能接口
 */
public abstract class OrangeBaseChannel {
    public abstract void initChannelSDK(Activity activity, OrangeInitCallback cb);

    public abstract void onResume(Activity activity);

    public abstract void onPause(Activity activity);

    public abstract void onDestroy(Activity activity);

    public abstract void exitGame(Activity activity);

    public abstract void requestPermissions(Activity activity);
}
