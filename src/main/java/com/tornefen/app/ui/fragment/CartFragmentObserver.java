package com.tornefen.app.ui.fragment;

import androidx.lifecycle.Observer;

import com.tornefen.app.R;
import com.tornefen.app.data.response.CartItemData;
import com.tornefen.app.data.response.CartListData;
import com.tornefen.app.data.response.TornefenResponse;
import com.tornefen.app.databinding.FragmentCartBinding;

import java.util.Locale;
import java.util.Objects;

import me.fchl.mvvmhelper.ext.b;
import event.GlobalFlows;

/**
 * One observer for three CartFragment streams, picked by type. 0 takes the cart list. 1 takes a
 * response that reloads the cart on success. Any other value takes a response that sends -1 on the
 * cart count flow on success.
 */
public final class CartFragmentObserver implements Observer {
    public final int type;
    public final CartFragment fragment;

    public CartFragmentObserver(CartFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (type) {
            case 0:
                CartListData cartListData = (CartListData) obj;
                CartFragment cartFragment = this.fragment;
                com.bumptech.glide.Intrinsics.j(cartFragment, "this$0");

                // A null list is ignored, and the current list, title and refresh state stay as
                // they were.
                if (cartListData != null) {
                    // 恢复之前勾选的商品
                    for (CartItemData cartItemData : cartListData.getShoppingCartBos()) {
                        // Items are only ever set checked here, never cleared, so an id missing
                        // from selectedIds keeps the state the new data arrived with.
                        if (cartFragment.getSelectedIds().contains(cartItemData.getId())) {
                            cartItemData.setCheck(true);
                        }
                    }
                    // Check marks are restored before submitList, so the adapter receives items
                    // that are already marked.
                    cartFragment.getCartListAdapter().submitList(cartListData.getShoppingCartBos());
                    FragmentCartBinding binding = cartFragment.getBinding();
                    binding.cartSmartRefresh.finishRefresh();
                    // For example, a title text of "Cart" with count 3 gives "Cart(3)".
                    String title = String.format(Locale.US, "%s(%d)", cartFragment.getString(R.string.tornefen_cart_title), cartListData.getCount());
                    binding.tornefenCartTitleTv.setText(title);
                    // Posted 100 ms after the new list is submitted.
                    binding.cartListRv.postDelayed(cartFragment::updateSummary, 100L);
                }
                return;
            case 1:
                TornefenResponse response = (TornefenResponse) obj;
                CartFragment cartFragment2 = this.fragment;
                com.bumptech.glide.Intrinsics.j(cartFragment2, "this$0");

                if (response != null) {
                    // Code 0 means success and 21 sends the user to login. Any other code shows
                    // the server message.
                    if (!Objects.equals(response.getCode(), 0)) {
                        if (Objects.equals(response.getCode(), 21)) {
                            cartFragment2.navigateToLogin();
                        } else {
                            b.h(response.getMessage());
                        }
                    } else {
                        cartFragment2.loadCartList();
                    }
                }
                return;
            default:
                TornefenResponse response2 = (TornefenResponse) obj;
                CartFragment cartFragment3 = this.fragment;
                com.bumptech.glide.Intrinsics.j(cartFragment3, "this$0");

                // Uses the same code handling as type 1, but success sends -1 on the cart count
                // flow instead of reloading the list.
                if (Objects.equals(response2.getCode(), 0)) {
                    GlobalFlows.getCartCountFlow().tryEmit(-1);
                    return;
                } else if (Objects.equals(response2.getCode(), 21)) {
                    cartFragment3.navigateToLogin();
                    return;
                } else {
                    b.h(response2.getMessage());
                    return;
                }
        }
    }
}
