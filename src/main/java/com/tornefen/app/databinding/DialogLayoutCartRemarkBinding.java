/*
 * Inflates dialog_layout_cart_remark and binds its ConstraintLayout root, a BLEditText and a
 * BLButton. Both inflate overloads end in bind, which checks cart_remark_et, cart_remark_save and
 * textView7 in order and throws a NullPointerException naming the first absent id. textView7 is
 * required but not stored.
 */
package com.tornefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornefen.app.R;
import com.noober.background.view.BLButton;
import com.noober.background.view.BLEditText;

public final class DialogLayoutCartRemarkBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BLEditText cartRemarkEt;

  @NonNull
  public final BLButton cartRemarkSave;

  public DialogLayoutCartRemarkBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLEditText cartRemarkEt, @NonNull BLButton cartRemarkSave) {
    this.rootView = rootView;
    this.cartRemarkEt = cartRemarkEt;
    this.cartRemarkSave = cartRemarkSave;
  }

  /**
   * Returns the root as ConstraintLayout rather than View, a narrower return type the ViewBinding
   * override allows, so callers need no cast.
   */
  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutCartRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutCartRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; attaching happens only through the addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_layout_cart_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutCartRemarkBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.cart_remark_et;
      BLEditText cartRemarkEt = ViewBindings.findChildViewById(rootView, id);
      if (cartRemarkEt == null) {
        break missingId;
      }

      id = R.id.cart_remark_save;
      BLButton cartRemarkSave = ViewBindings.findChildViewById(rootView, id);
      if (cartRemarkSave == null) {
        break missingId;
      }

      // Checked last, so a missing textView7 is reported only when the edit field and the button
      // are both present.
      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      // Only the first two lookups go into the constructor; the root cast requires a
      // ConstraintLayout.
      return new DialogLayoutCartRemarkBinding((ConstraintLayout) rootView, cartRemarkEt,
          cartRemarkSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
