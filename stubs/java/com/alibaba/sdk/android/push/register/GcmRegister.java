package com.alibaba.sdk.android.push.register;

import android.content.Context;

/**
 * Stand-in for the push SDK's FCM channel registration: there is no vendor channel here, so it
 * registers nothing.
 */
public class GcmRegister {
    public static void register(Context context, String sendId, String applicationId, String projectId, String apiKey) {
    }
}
