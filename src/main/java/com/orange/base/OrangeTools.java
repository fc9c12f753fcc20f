/*
 * Holds the one shared Activity that the ad classes and the config reader use.
 */
package com.orange.base;

import android.app.Activity;

public class OrangeTools {
    /** 游戏的主 Activity，由游戏在调用渠道和广告之前设置 */
    public static Activity mActivity;
}
