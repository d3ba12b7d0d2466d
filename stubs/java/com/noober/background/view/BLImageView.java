package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Stand-in for BackgroundLibrary's BLImageView: a plain AppCompatImageView. The app sets
 * backgrounds from code (DrawableCreator), so no bl_ attributes are read.
 */
public class BLImageView extends AppCompatImageView {
    public BLImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
