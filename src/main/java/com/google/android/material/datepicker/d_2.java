package com.google.android.material.datepicker;

import android.view.View;

import com.tornefen.app.ui.activity.order.IntentionOrderProductHolder;
import com.tornefen.app.ui.activity.order.OrderRemarkDialogFragment;

/**
 * The remark dialog's save button: the typed remark goes to the product it was opened for, and the
 * dialog closes.
 */
public final class d_2 implements View.OnClickListener {
    public final int a;
    public final Object b;

    public d_2(int kind, Object target) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public void onClick(View view) {
        OrderRemarkDialogFragment fragment = (OrderRemarkDialogFragment) b;
        IntentionOrderProductHolder holder = fragment.productHolder;
        if (holder != null) {
            holder.data.setRemark(fragment.binding.cartRemarkEt.getText().toString());
        }
        fragment.dismiss();
    }
}
