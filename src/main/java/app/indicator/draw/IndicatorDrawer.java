/*
 * Contract for anything that renders a page indicator onto a Canvas.
 */
package app.indicator.draw;

import android.graphics.Canvas;

/**
 * @Desc: 指示器
 */
public interface IndicatorDrawer {
    void draw(Canvas canvas);
}
