/*
 * LiveData observer for the order list screen that picks its handling from kind. Kind 0 applies a
 * loaded page of orders to the adapter and ends the refresh or load-more state of the refresh
 * layout. Any other kind handles a TornefenResponse by its code.
 */
package com.tornefen.app.ui.activity.order;

import androidx.lifecycle.Observer;

import com.tornefen.app.R;
import com.tornefen.app.data.response.TornefenResponse;
import com.tornefen.app.data.response.OrderListData;

public final class OrderListObserver implements Observer {
    public final OrderFragment fragment;

    public final int kind;

    public OrderListObserver(OrderFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object t) {
        switch (kind) {
            case 0:
                OrderListData data = (OrderListData) t;
                // A refresh replaces the list. An empty first page is not submitted, and the
                // no-more text is shown instead.
                if (data.getRefresh()) {
                    if (data.getOrderList().size() == 0) {
                        me.fchl.mvvmhelper.ext.b.h(fragment.getString(R.string.srl_footer_nothing));
                    } else {
                        fragment.getOrderAdapter().submitList(data.getOrderList());
                    }
                    // Both refresh outcomes end the refresh animation, and an empty first page
                    // leaves the adapter's earlier items in place.
                    fragment.getBinding().listSmartRefresh.finishRefresh();
                } else {
                    fragment.getOrderAdapter().addAll(data.getOrderList());
                    // Paging ends when the adapter holds at least the total: with total 25 and
                    // pages of 10, the third page brings 25 items and stops load-more, while 20
                    // items after the second page keep it open.
                    if (fragment.getOrderAdapter().getItems().size() >= data.getTotal()) {
                        fragment.getBinding().listSmartRefresh.finishLoadMoreWithNoMoreData();
                    } else {
                        fragment.getBinding().listSmartRefresh.finishLoadMore(true);
                    }
                }
                break;
            default:
                TornefenResponse response = (TornefenResponse) t;
                Integer code = response.getCode();
                // Code 0 reloads the list, 21 goes to login, and any other code shows the
                // server message.
                if (code != null && code == 0) {
                    fragment.loadData();
                } else {
                    // A null code fails both checks and so reaches the message branch.
                    Integer loginCode = response.getCode();
                    if (loginCode != null && loginCode == 21) {
                        fragment.navigateToLogin();
                    } else {
                        me.fchl.mvvmhelper.ext.b.h(response.getMessage());
                    }
                }
                break;
        }
    }
}
