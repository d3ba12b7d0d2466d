/*
 * Handles a tap on one of two language options: it writes a code into the Ref shared with the
 * dialog's confirm listener and redraws both views, so selectedView shows the on radio icon and
 * unselectedView the off icon, each at the right edge.
 */
package com.tornefen.app.ui.activity

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import com.tornefen.app.R
import kotlin.jvm.internal.Ref
import me.fchl.mvvmhelper.ext.b

class LanguageOptionListener(
    val lan: Ref.ObjectRef<String>,
    val selectedView: TextView,
    val unselectedView: TextView,
    val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Mode 0 stores "1" and every other mode stores "2"; the icon steps are identical in both
        // branches, so which view turns on depends only on the views passed in.
        when (mode) {
            0 -> {
                lan.element = "1"
                val iconSelected: Drawable? = b.b(R.drawable.radiobutton_yuan_on)
                // setCompoundDrawables draws with the drawable's current bounds, so without
                // setBounds the icon would have zero size.
                iconSelected?.setBounds(0, 0, iconSelected.minimumWidth, iconSelected.minimumHeight) //此为必须代码
                selectedView.setCompoundDrawables(null, null, iconSelected, null) //画在右边

                val iconUnSelected: Drawable? = b.b(R.drawable.radiobutton_yuan_off)
                iconUnSelected?.setBounds(0, 0, iconUnSelected.minimumWidth, iconUnSelected.minimumHeight) //此为必须代码
                unselectedView.setCompoundDrawables(null, null, iconUnSelected, null) //画在右边

            }
            else -> {
                lan.element = "2"
                val iconSelected: Drawable? = b.b(R.drawable.radiobutton_yuan_on)
                iconSelected?.setBounds(0, 0, iconSelected.minimumWidth, iconSelected.minimumHeight) //此为必须代码
                selectedView.setCompoundDrawables(null, null, iconSelected, null) //画在右边

                val iconUnSelected: Drawable? = b.b(R.drawable.radiobutton_yuan_off)
                iconUnSelected?.setBounds(0, 0, iconUnSelected.minimumWidth, iconUnSelected.minimumHeight) //此为必须代码
                unselectedView.setCompoundDrawables(null, null, iconUnSelected, null) //画在右边
            }
        }
    }

}
