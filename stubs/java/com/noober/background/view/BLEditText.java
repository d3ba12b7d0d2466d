package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Stand-in for BackgroundLibrary's BLEditText: a plain AppCompatEditText. The app sets
 * backgrounds from code (DrawableCreator), so no bl_ attributes are read.
 */
public class BLEditText extends AppCompatEditText {
    public BLEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
