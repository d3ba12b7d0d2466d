package me.fchl.mvvmhelper.ext;

import android.content.Context;

/** MvvmHelper's string getter as Java calls it. */
public final class ResourceExt {
    private ResourceExt() {
    }

    public static String getString(Context context, int stringId) {
        return context.getString(stringId);
    }
}
