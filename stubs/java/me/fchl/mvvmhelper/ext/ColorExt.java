package me.fchl.mvvmhelper.ext;

/** MvvmHelper's colour getter as Java calls it. */
public final class ColorExt {
    private ColorExt() {
    }

    public static int getColor(int colorId) {
        return CommExtKt.getColorExt(colorId);
    }
}
