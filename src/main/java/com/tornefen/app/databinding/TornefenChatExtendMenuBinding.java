/*
 * Inflates and validates tornefen_chat_extend_menu. The inflate overloads create the tree and
 * delegate to bind, which checks in turn an ImageView, a TextView, a LinearLayout and a
 * RecyclerView by id. Only after all four are found does it wrap the root. The first missing one
 * triggers a NullPointerException with its resource name.
 */
package com.tornefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornefen.app.R;

/**
 * Binding for tornefen_chat_extend_menu with a FrameLayout root. Four children must exist, but none
 * is kept as a field.
 */
public final class TornefenChatExtendMenuBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * No validation happens here; bind is where the children are confirmed.
   */
  public TornefenChatExtendMenuBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TornefenChatExtendMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TornefenChatExtendMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation, with parent used for layout params; a true attachToParent then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.tornefen_chat_extend_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TornefenChatExtendMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // If extra_emjo_layout and rv_extend_menu are both absent, the checks stop at the third lookup
    // and id names extra_emjo_layout.
    missingId: {
      id = R.id.emjo_delete_iv;
      ImageView emjoDeleteIv = ViewBindings.findChildViewById(rootView, id);
      if (emjoDeleteIv == null) {
        break missingId;
      }

      id = R.id.emjo_send_tv;
      TextView emjoSendTv = ViewBindings.findChildViewById(rootView, id);
      if (emjoSendTv == null) {
        break missingId;
      }

      id = R.id.extra_emjo_layout;
      LinearLayout extraEmjoLayout = ViewBindings.findChildViewById(rootView, id);
      if (extraEmjoLayout == null) {
        break missingId;
      }

      id = R.id.rv_extend_menu;
      // The view at rv_extend_menu must be a RecyclerView or subclass; otherwise the assignment
      // throws ClassCastException rather than the missing-view error.
      RecyclerView rvExtendMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvExtendMenu == null) {
        break missingId;
      }

      // Casts to FrameLayout; the found children are not retained.
      return new TornefenChatExtendMenuBinding((FrameLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
