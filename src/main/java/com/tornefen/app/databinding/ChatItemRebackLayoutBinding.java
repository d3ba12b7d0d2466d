/*
 * Binds a chat_item_reback_layout view tree whose root must be a LinearLayout, and exposes only
 * that root. Both inflate overloads build the tree from the layout resource and pass it to bind,
 * which requires a tornefen_chat_reback_edit_btn view below the root and throws otherwise.
 */
package com.tornefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornefen.app.R;

public final class ChatItemRebackLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ChatItemRebackLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemRebackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemRebackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the call returns the layout root itself, which bind needs; a parent, when
    // given, still supplies layout params.
    View root = inflater.inflate(R.layout.chat_item_reback_layout, parent, false);
    if (attachToParent) {
      // A true flag needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemRebackLayoutBinding bind(@NonNull View rootView) {
    int id = R.id.tornefen_chat_reback_edit_btn;
    TextView tornefenChatRebackEditBtn = ViewBindings.findChildViewById(rootView, id);
    if (tornefenChatRebackEditBtn == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root of any other type fails this cast.
    return new ChatItemRebackLayoutBinding((LinearLayout) rootView);
  }
}
