package com.tornefen.app.ui.activity.order;

/**
 * 运费选择对话框持有的 OrderSubmitActivity 引用。
 */
public final class OrderSubmitActivityHolder {

    /**
     * Set once in the constructor, so the freight dialog always points back to the same submitting
     * activity.
     */
    public final OrderSubmitActivity activity;

    public OrderSubmitActivityHolder(OrderSubmitActivity activity) {
        this.activity = activity;
    }
}
