/*
 * Collects flow values and turns each into a screen refresh, with kind choosing both the target
 * type and the action. Kinds 1 to 4 reload order detail, reload the order list, close the pay
 * screen, or reload the cart. Kind 0 reloads a chat's messages, and higher kinds refresh
 * MessageFragment's login state. emit is the entry point and the two helpers branch only on kind,
 * so target must be the object that kind expects.
 */
package com.tornefen.app.ui.activity.chat;

import com.tornefen.app.ui.activity.order.OrderDetailActivity;
import com.tornefen.app.ui.activity.order.OrderFragment;
import com.tornefen.app.ui.activity.pay.TTPayActivity;
import com.tornefen.app.ui.fragment.CartFragment;
import com.tornefen.app.ui.fragment.MessageFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ChatFlowCollector implements FlowCollector<Object> {
    public final int kind;
    public final Object target;

    public ChatFlowCollector(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * The int value is not read; kind alone selects the action, and kind 4 falls through to the
     * default cart reload.
     */
    public final Object onRefreshEvent(int i) {
        Unit unitValue = Unit.INSTANCE;
        int i2 = this.kind;
        Object obj2 = this.target;
        switch (i2) {
            case 1:
                ((OrderDetailActivity) obj2).requestOrderDetail();
                return unitValue;
            case 2:
                ((OrderFragment) obj2).loadData();
                return unitValue;
            case 3:
                ((TTPayActivity) obj2).finish();
                return unitValue;
            default:
                ((CartFragment) obj2).loadCartList();
                return unitValue;
        }
    }

    /**
     * Kind 0 reloads the message list only when the check of str against friendId passes. Any
     * other kind refreshes the login state whatever the string holds.
     */
    public final Object onMessageEvent(String str) {
        Unit unitValue = Unit.INSTANCE;
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                ChatActivity this$0 = (ChatActivity) obj2;
                if (com.bumptech.glide.Intrinsics.d(str, this$0.friendId)) {
                    this$0.getViewModel().getMessageList(this$0.friendId, true, false);
                }
                return unitValue;
            default:
                ((MessageFragment) obj2).refreshLoginState();
                return unitValue;
        }
    }

    /**
     * Kinds 1 to 4 require a Number and the rest a String, or the cast throws. It never suspends
     * and always returns Unit.INSTANCE.
     */
    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        int i = this.kind;
        Unit unitValue = Unit.INSTANCE;
        switch (i) {
            case 0:
                onMessageEvent((String) obj);
                return unitValue;
            case 1:
                onRefreshEvent(((Number) obj).intValue());
                return unitValue;
            case 2:
                onRefreshEvent(((Number) obj).intValue());
                return unitValue;
            case 3:
                onRefreshEvent(((Number) obj).intValue());
                return unitValue;
            case 4:
                onRefreshEvent(((Number) obj).intValue());
                return unitValue;
            default:
                onMessageEvent((String) obj);
                return unitValue;
        }
    }
}
