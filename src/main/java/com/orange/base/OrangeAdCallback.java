/*
 * Callback that an opened ad uses to report an error, a reward or its closing.
 */
package com.orange.base;

/**
 * 广告播放回调
 */
public interface OrangeAdCallback {
    void onError(String msg);

    void onReward();

    void onClose();
}
