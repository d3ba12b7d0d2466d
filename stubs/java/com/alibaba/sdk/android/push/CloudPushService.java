package com.alibaba.sdk.android.push;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationManagerCompat;

import com.aliyun.ams.emas.push.AgooMessageIntentService;
import com.aliyun.ams.emas.push.notification.CPushMessage;

import java.util.UUID;

/**
 * Stand-in for the push service: there is no push channel here, so registration (a device id made
 * here) and aliases are answered through the callback at once. A message handed to deliverMessage
 * starts the intent service set here, which passes it to onMessageArrived.
 */
public class CloudPushService {
    private final String deviceId = UUID.randomUUID().toString();
    private Class<?> pushIntentService;

    public void setPushIntentService(Class<?> service) {
        pushIntentService = service;
    }

    public void register(Context context, CommonCallback callback) {
        callback.onSuccess(deviceId);
    }

    public void addAlias(String alias, CommonCallback callback) {
        callback.onSuccess(alias);
    }

    public void removeAlias(String alias, CommonCallback callback) {
        callback.onSuccess(alias);
    }

    /** Reports whether this app's notifications are enabled. */
    public void requestNotificationPermission(Activity activity, int requestCode, IPushPermissionCallback callback) {
        if (NotificationManagerCompat.from(activity).areNotificationsEnabled()) {
            callback.onPushPermissionGranted();
        } else {
            callback.onPushPermissionForbidden();
        }
    }

    public void deliverMessage(Context context, CPushMessage message) {
        context.startService(AgooMessageIntentService.toIntent(new Intent(context, pushIntentService), message));
    }
}
