/*
 * Callback that reports whether an SDK setup succeeded, with a message.
 */
package com.orange.base;

/**
 * 初始化结果回调
 */
public interface OrangeInitCallback {
    void reuslt(boolean success, String msg);
}
