/*
 * A panel whose visibility depends on a hidden flag and on whether the soft keyboard is marked as
 * showing. While hidden is set, onMeasure forces the panel GONE and measures it as 0 by 0.
 * setVisibility(VISIBLE) clears the flag, but the panel stays as it is while keyboardShowing is
 * true. setIsHide and setIsShow call the base setVisibility directly, so setIsShow can show the
 * panel even while the keyboard is marked as showing.
 */
package com.tornefen.app.util.chatUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import app.util.AppUtils;

public class PanelLayout extends LinearLayout {
    /**
     * 是否隐藏
     */
    public boolean hidden = false;
    /**
     * 键盘是否显示
     */
    public boolean keyboardShowing = false;

    public PanelLayout(Context context) {
        super(context);
        init();
    }

    public final void init() {
        // Returns early in the layout editor preview.
        if (isInEditMode()) {
            return;
        }

        int minHeight = getHeight();
        int keyboardHeight = AppUtils.getKeyboardHeight(getContext());
    }

    public PanelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PanelLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (this.hidden) {
            setVisibility(GONE);
            // Measured as exactly 0 by 0, so the panel takes no space in the current measure pass
            // as well.
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setIsHide(boolean hide) {
        this.hidden = hide;
        if (hide) {
            super.setVisibility(GONE);
        }
    }

    public void setIsKeyboardShowing(boolean keyboardShowing) {
        this.keyboardShowing = keyboardShowing;
    }

    public void setIsShow(boolean show) {
        if (show) {
            super.setVisibility(VISIBLE);
        }
    }

    @Override
    public void setVisibility(int visibility) {
        // Cleared before the early returns, so a VISIBLE request always drops the hidden flag even
        // when it changes nothing. For example, with the keyboard showing, the panel stays GONE
        // but is no longer forced hidden by onMeasure.
        if (visibility == VISIBLE) {
            this.hidden = false;
        }
        if (visibility == getVisibility()) {
            return;
        }

        if (this.keyboardShowing && visibility == VISIBLE) {
            return;
        }
        super.setVisibility(visibility);

    }
}
