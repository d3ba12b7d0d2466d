/*
 * Inflates tornefen_chat_emjo_item or wraps an existing view, with bind doing the single presence
 * check before constructing the binding. Both inflate overloads route through bind, so every
 * instance they return has passed that check.
 */
package com.tornefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornefen.app.R;

/**
 * Binding for tornefen_chat_emjo_item. Only the LinearLayout root is kept, once emjo_image is
 * confirmed present.
 */
public final class TornefenChatEmjoItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Wraps the root without looking at its children.
   */
  public TornefenChatEmjoItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TornefenChatEmjoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TornefenChatEmjoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.tornefen_chat_emjo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TornefenChatEmjoItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the missing child view.
    int id;
    // With a single lookup, id can only hold R.id.emjo_image when the throw is reached.
    missingId: {
      id = R.id.emjo_image;
      ImageView emjoImage = ViewBindings.findChildViewById(rootView, id);
      if (emjoImage == null) {
        break missingId;
      }

      // Requires a LinearLayout root; the found image is dropped.
      return new TornefenChatEmjoItemBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
