package com.alibaba.sdk.android.push;

/**
 * Stand-in for the push SDK's notification-permission callback.
 */
public interface IPushPermissionCallback {
    void onPushPermissionGranted();

    void onPushPermissionForbidden();
}
