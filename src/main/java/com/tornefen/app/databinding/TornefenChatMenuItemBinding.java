/*
 * Produces a binding for tornefen_chat_menu_item, either by inflating it or by wrapping an
 * existing tree; every path ends in bind. bind looks up the image child and then the text child
 * before returning. If either is absent, a NullPointerException naming it is thrown, so a returned
 * binding always comes from a tree that had both.
 */
package com.tornefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornefen.app.R;

/**
 * Binding for tornefen_chat_menu_item. It requires an image and a text child and keeps only the
 * LinearLayout root.
 */
public final class TornefenChatMenuItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Direct construction skips the child checks.
   */
  public TornefenChatMenuItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TornefenChatMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TornefenChatMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflate; parent only shapes layout params and must be non-null if attachToParent is
    // true.
    View root = inflater.inflate(R.layout.tornefen_chat_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TornefenChatMenuItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // With both children missing, the error names R.id.image, because it is checked first and the
    // text lookup never runs.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new TornefenChatMenuItemBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
