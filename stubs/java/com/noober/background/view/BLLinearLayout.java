package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Stand-in for BackgroundLibrary's BLLinearLayout: a plain LinearLayout. The app sets
 * backgrounds from code (DrawableCreator), so no bl_ attributes are read.
 */
public class BLLinearLayout extends LinearLayout {
    public BLLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
