/*
 * Lifecycle of one ad slot: empty, loading, ready to show, then on screen.
 */
package com.orange.base;

/**
 * 广告位状态
 */
public enum OrangeState {
    ORANGE_AD_NONE,
    ORANGE_AD_LOADING,
    ORANGE_AD_READY,
    ORANGE_AD_OPENING
}
