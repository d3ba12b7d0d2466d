/*
 * Inflates dialog_layout_cart_number and wraps its ConstraintLayout root in a ViewBinding. bind
 * requires cart_number_submit, editTextText and textView7 to be present, throwing a
 * NullPointerException with the first missing id's resource name. The binding holds just the root,
 * so callers look those views up through getRoot.
 */
package com.tornefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornefen.app.R;
import com.noober.background.view.BLButton;

public final class DialogLayoutCartNumberBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public DialogLayoutCartNumberBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutCartNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for no parent and no attach; the root then gets no LayoutParams from a parent at
    // inflate time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutCartNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_layout_cart_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutCartNumberBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.cart_number_submit;
      BLButton cartNumberSubmit = ViewBindings.findChildViewById(rootView, id);
      if (cartNumberSubmit == null) {
        break missingId;
      }

      id = R.id.editTextText;
      // Typed AppCompatEditText: if the view under editTextText is of another class, the
      // assignment throws ClassCastException instead of the missing-view exception.
      AppCompatEditText editTextText = ViewBindings.findChildViewById(rootView, id);
      if (editTextText == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      // Reached only after all three lookups return non-null; none of the three views is passed to
      // the constructor.
      return new DialogLayoutCartNumberBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
