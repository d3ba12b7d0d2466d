/*
 * Shared base for indicator drawers: it holds the options, one anti-aliased Paint and a
 * DrawerHelper bound to this drawer, and keeps x and y offsets for subclasses to use while
 * drawing.
 */
package app.indicator.draw;

import android.animation.ArgbEvaluator;
import android.graphics.Paint;

import options.IndicatorOptions;
import shared.DrawerHelper;

/**
 * @Desc: 指示器
 */
public abstract class BaseIndicatorDrawer implements IndicatorDrawer {

    public final Paint paint;
    public final IndicatorOptions indicatorOptions;
    public ArgbEvaluator argbEvaluator;
    public float xOffset, yOffset;

    public final DrawerHelper helper;

    public BaseIndicatorDrawer(IndicatorOptions options) {
        com.bumptech.glide.Intrinsics.k(options, "mIndicatorOptions");
        this.indicatorOptions = options;
        this.paint = new Paint();
        this.paint.setAntiAlias(true);
        helper = new DrawerHelper(this);
        int style = this.indicatorOptions.slideMode;
        // An ArgbEvaluator for colour blending is created only for slide modes 4 and 5; for any
        // other mode it stays null.
        if (style == 4 || style == 5) {
            this.argbEvaluator = new ArgbEvaluator();
        }
    }

    public int getIndicatorWidth() {
        // Truncates the slider size and adds 3, so a size of 10.7 gives 13.
        return (int) this.indicatorOptions.getSliderSize() + 3;
    }

}
