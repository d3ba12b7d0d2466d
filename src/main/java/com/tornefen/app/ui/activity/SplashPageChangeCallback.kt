/*
 * A ViewPager2 page callback whose onPageSelected calls the base method and then throws
 * NullPointerException.
 */
package com.tornefen.app.ui.activity

import androidx.viewpager2.widget.ViewPager2

class SplashPageChangeCallback : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        throw NullPointerException()
    }
}
