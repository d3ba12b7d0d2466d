/*
 * Creates tornefen_chat_dialog_recorder views through inflate, or wraps an existing tree through
 * bind; both paths end in bind. bind confirms that the icon, label and voice children are present
 * before returning. Failure ends in a NullPointerException carrying the resource name of the first
 * absent id.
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
 * Binding for tornefen_chat_dialog_recorder that keeps only the LinearLayout root. Its three child
 * views are required but not stored.
 */
public final class TornefenChatDialogRecorderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * No checks happen here; only bind guarantees that the three children exist.
   */
  public TornefenChatDialogRecorderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TornefenChatDialogRecorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TornefenChatDialogRecorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, using parent for layout params only; attachment follows if
    // requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.tornefen_chat_dialog_recorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TornefenChatDialogRecorderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // With the label missing, the icon lookup passes, id becomes R.id.id_recorder_dialog_label,
    // and the voice view is never looked up.
    missingId: {
      id = R.id.id_recorder_dialog_icon;
      ImageView idRecorderDialogIcon = ViewBindings.findChildViewById(rootView, id);
      if (idRecorderDialogIcon == null) {
        break missingId;
      }

      id = R.id.id_recorder_dialog_label;
      TextView idRecorderDialogLabel = ViewBindings.findChildViewById(rootView, id);
      if (idRecorderDialogLabel == null) {
        break missingId;
      }

      id = R.id.id_recorder_dialog_voice;
      ImageView idRecorderDialogVoice = ViewBindings.findChildViewById(rootView, id);
      if (idRecorderDialogVoice == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root is a LinearLayout.
      return new TornefenChatDialogRecorderBinding((LinearLayout) rootView);
    }
    // The resource name gives a readable id in the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
