/*
 * Binds a chat_item_time_layout tree with a LinearLayout root and exposes that root plus the
 * tornefen_chat_time_tv text view. The text and video item bindings call bind on their nested time
 * layout and expose the result as chatItemTimeLayout.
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

public final class ChatItemTimeLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tornefenChatTimeTv;

  public ChatItemTimeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tornefenChatTimeTv) {
    this.rootView = rootView;
    this.tornefenChatTimeTv = tornefenChatTimeTv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemTimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the layout root, not the parent, comes back for bind; passing parent
    // still gives it matching layout params.
    View root = inflater.inflate(R.layout.chat_item_time_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemTimeLayoutBinding bind(@NonNull View rootView) {
    int id = R.id.tornefen_chat_time_tv;
    // The lookup searches below rootView; if the text view is absent, the thrown message carries
    // its resource name.
    TextView tornefenChatTimeTv = ViewBindings.findChildViewById(rootView, id);
    if (tornefenChatTimeTv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ChatItemTimeLayoutBinding((LinearLayout) rootView, tornefenChatTimeTv);
  }
}
