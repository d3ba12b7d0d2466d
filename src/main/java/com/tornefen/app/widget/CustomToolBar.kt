/*
 * A FrameLayout that inflates the custom toolbar layout into itself, exposes its Toolbar for setup
 * and lets setCenterTitle write the centred title view.
 */
package com.tornefen.app.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.tornefen.app.R
import com.tornefen.app.databinding.ToolbarLayoutCustomBinding

/**
 * Toolbar with its title centred over it.
 */
class CustomToolBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val binding = ToolbarLayoutCustomBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The !! fails at construction if the layout lacks either id.
     */
    val baseToolBar: Toolbar = binding.root.findViewById(R.id.toolBar)!!

    private val titleView: TextView = binding.root.findViewById(R.id.toolbarTitle)!!

    fun setCenterTitle(title: String?) {
        titleView.text = title
    }
}
