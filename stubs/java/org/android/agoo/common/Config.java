package org.android.agoo.common;

import android.content.Context;

/**
 * Stand-in for the push SDK's settings: b gives the app id, here the app's package name.
 */
public class Config {
    public static String b(Context context) {
        return context.getPackageName();
    }
}
