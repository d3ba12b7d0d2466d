/*
 * Plain mutable fields, all zero until set; getSliderSize gives the wider of the two slider
 * widths.
 */
package options;

/**
 * Settings of a page indicator: style (2 dash, 4 round rect, others circle), slide mode (4 and 5
 * blend the colours), page count, current page, sizes in pixels and colours.
 */
public final class IndicatorOptions {
    public int indicatorStyle;
    public int slideMode;
    public int pageSize;
    public int currentPosition;
    public float normalSliderWidth;
    public float checkedSliderWidth;
    public float sliderHeight;
    public float sliderGap;
    public int normalSliderColor;
    public int checkedSliderColor;

    public float getSliderSize() {
        // With normal width 8 and checked width 20 it returns 20, so a slot fits the checked
        // slider.
        return Math.max(normalSliderWidth, checkedSliderWidth);
    }
}
