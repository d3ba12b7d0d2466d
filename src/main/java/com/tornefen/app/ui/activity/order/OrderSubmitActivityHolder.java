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

    /**
     * The picked freight template is shown and its price asked for; OrderSubmitObserver kind 3
     * updates the totals.
     */
    public void updateFreight(int templateId, String name) {
        activity.freightTemplateId = templateId;
        activity.getBinding().tornefenCartSubmitFreightSelectTv.setText(name);
        activity.getOrderViewModel().changeTemplates(templateId, activity.getCartIds());
    }
}
