package me.fchl.mvvmhelper.ext;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;

import me.fchl.mvvmhelper.base.AppContextKt;

/**
 * MvvmHelper's common helpers under the names the app calls them by (also from Java).
 */
public final class b {
    private b() {
    }

    public static int a(int colorId) {
        return CommExtKt.getColorExt(colorId);
    }

    public static Drawable b(int drawableId) {
        return ContextCompat.getDrawable(AppContextKt.getAppContext(), drawableId);
    }

    public static Gson c() {
        return CommExtKt.gson();
    }

    public static String d(Context context, int stringId) {
        return context.getString(stringId);
    }

    /** Hides the soft keyboard. */
    public static void f(Activity activity) {
        View focus = activity.getCurrentFocus();
        View view = focus != null ? focus : activity.getWindow().getDecorView();
        activity.getSystemService(InputMethodManager.class).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static String g(Object any) {
        return CommExtKt.toJsonStr(any);
    }

    public static void h(Object any) {
        CommExtKt.toast(any);
    }
}
