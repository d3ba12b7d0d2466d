package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Stand-in for BackgroundLibrary's BLButton: a plain AppCompatButton. The app sets
 * backgrounds from code (DrawableCreator), so no bl_ attributes are read.
 */
public class BLButton extends AppCompatButton {
    public BLButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
