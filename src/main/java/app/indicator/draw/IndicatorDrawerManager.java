/*
 * Indicator drawer that picks a concrete drawer from the options' indicator style and forwards
 * each draw call to it. createDrawer runs in the constructor and can be called again with new
 * options to replace the current drawer.
 */
package app.indicator.draw;

import android.graphics.Canvas;

import options.IndicatorOptions;

/**
 * @Desc: 指示器
 */
public final class IndicatorDrawerManager implements IndicatorDrawer {

    public BaseIndicatorDrawer drawer;

    public IndicatorDrawerManager(IndicatorOptions options) {
        com.bumptech.glide.Intrinsics.k(options, "indicatorOptions");
        createDrawer(options);
    }

    @Override
    public void draw(Canvas canvas) {
        com.bumptech.glide.Intrinsics.k(canvas, "canvas");
        IndicatorDrawer currentDrawer = this.drawer;
        // The constructor always sets drawer, so the else branch is reached only if drawer was
        // later set to null, and it ends by throwing.
        if (currentDrawer != null) {
            currentDrawer.draw(canvas);
        } else {
            com.bumptech.glide.Intrinsics.N("mIDrawer");
            throw null;
        }
    }

    public void createDrawer(IndicatorOptions options) {
        com.bumptech.glide.Intrinsics.k(options, "indicatorOptions");
        // Style 2 gives plain rectangles, style 4 rounded rectangles, and any other style the
        // default drawer.
        switch (options.indicatorStyle) {
            case 2:
                this.drawer = new RectIndicatorDrawer(options, 0);
                break;
            case 4:
                this.drawer = new RectIndicatorDrawer(options, 1);
                break;
            default:
                this.drawer = new DefaultIndicatorDrawer(options);
        }
    }

}
