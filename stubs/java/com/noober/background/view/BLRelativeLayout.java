package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Stand-in for BackgroundLibrary's BLRelativeLayout: a plain RelativeLayout. The app sets
 * backgrounds from code (DrawableCreator), so no bl_ attributes are read.
 */
public class BLRelativeLayout extends RelativeLayout {
    public BLRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
