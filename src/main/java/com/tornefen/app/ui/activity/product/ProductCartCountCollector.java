/*
 * Collects cart count values for the product page. Each emitted Number is narrowed to int and
 * passed to handleValue, where the type fixed at construction decides the action.
 */
package com.tornefen.app.ui.activity.product;

import views.ViewExtKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * ProductActivity 的购物车数量收集器：0 重新加载购物车数量，其余在数量大于 0 时显示角标。
 */
public final class ProductCartCountCollector implements FlowCollector {

    private static final int REFRESH_CART_COUNT = 0;

    public final int type;
    public final ProductActivity activity;

    public ProductCartCountCollector(ProductActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    public final Object handleValue(int value) {
        if (type == REFRESH_CART_COUNT) {
            // Type 0 ignores the value and asks the cart view model to load the count again.
            this.activity.getCartViewModel().getCartNumber();
        } else {
            // A zero or negative count leaves the badge as it was, because this method never hides
            // it.
            if (value > 0) {
                ViewExtKt.visible(this.activity.getBinding().tornefenProductCartNumberTv);
                this.activity.getBinding().tornefenProductCartNumberTv.setText(String.valueOf(value));
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        // intValue truncates a Long or Double count, and returning Unit tells the coroutine that
        // emit finished without suspending.
        handleValue(((Number) value).intValue());
        return Unit.INSTANCE;
    }
}
