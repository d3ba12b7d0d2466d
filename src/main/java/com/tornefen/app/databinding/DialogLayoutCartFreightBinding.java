/*
 * Inflates dialog_layout_cart_freight and binds its ConstraintLayout root, a RecyclerView and a
 * BLButton. bind checks cart_freight_rv, cart_freight_save and textView7 in that order and throws
 * a NullPointerException naming the first absent id. textView7 must exist but is not kept, so only
 * the first two become fields.
 */
package com.tornefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornefen.app.R;
import com.noober.background.view.BLButton;

public final class DialogLayoutCartFreightBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView cartFreightRv;

  @NonNull
  public final BLButton cartFreightSave;

  public DialogLayoutCartFreightBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView cartFreightRv, @NonNull BLButton cartFreightSave) {
    this.rootView = rootView;
    this.cartFreightRv = cartFreightRv;
    this.cartFreightSave = cartFreightSave;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutCartFreightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutCartFreightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; the addView below does the attaching, and it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_layout_cart_freight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutCartFreightBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.cart_freight_rv;
      RecyclerView cartFreightRv = ViewBindings.findChildViewById(rootView, id);
      if (cartFreightRv == null) {
        break missingId;
      }

      id = R.id.cart_freight_save;
      BLButton cartFreightSave = ViewBindings.findChildViewById(rootView, id);
      if (cartFreightSave == null) {
        break missingId;
      }

      // Required even though no field holds it, so removing textView7 from the layout makes bind
      // throw with that id in the message.
      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout; the
      // textView7 lookup result is not passed on.
      return new DialogLayoutCartFreightBinding((ConstraintLayout) rootView, cartFreightRv,
          cartFreightSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
