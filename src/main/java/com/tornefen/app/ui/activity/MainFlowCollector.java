/*
 * Flow collector shared by two MainActivity streams and chosen by type. Type 0 ignores the emitted
 * value and asks the view model for unread status; any other type treats the value as a cart
 * count. emit returns Unit without suspending.
 */
package com.tornefen.app.ui.activity;

import com.tornefen.app.ui.viewmodel.HomeViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * MainActivity 中 Flow 的收集回调
 * 0：刷新未读状态，其他：更新购物车数量
 *
 */
public final class MainFlowCollector implements FlowCollector {

    public final int type;
    public final MainActivity activity;

    public MainFlowCollector(MainActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unitValue = Unit.INSTANCE;
        switch (this.type) {
            case 0:
                this.activity.getViewModel().getUnreadStatus();
                return unitValue;
            default:
                Number number = (Number) obj;
                // A count of 0 or more updates the badge directly, so 3 gives a badge of 3. A
                // negative value triggers a reload of the cart number instead.
                if (number.intValue() > -1) {
                    MainActivity.updateCartBadge(activity, number.intValue());
                } else {
                    this.activity.cartViewModel.getValue().getCartNumber();
                }
                return unitValue;
        }
    }

}
