/*
 * Rectangle indicator drawer whose style picks the shape: 0 draws the inherited rectF as a plain
 * rectangle, and any other value draws it with rounded corners, using the shared paint.
 */
package app.indicator.draw;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import options.IndicatorOptions;

public final class RectIndicatorDrawer extends BaseRectIndicatorDrawer {

    public final int style;

    public RectIndicatorDrawer(IndicatorOptions options, int style) {
        super(options);
        this.style = style;
        com.bumptech.glide.Intrinsics.k(options, "indicatorOptions");
    }

    @Override
    public void drawIndicator(Canvas canvas, float x, float y) {
        Paint paint = this.paint;
        RectF rectF = this.rectF;
        switch (this.style) {
            case 0:
                canvas.drawRect(rectF, paint);
                break;
            default:
                // Here x and y are the corner radii, not a position.
                canvas.drawRoundRect(rectF, x, y, paint);
                break;
        }
    }

}
