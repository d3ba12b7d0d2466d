/*
 * Binds the layout_titlebar_view layout, whose root is itself a CustomToolBar. bind looks up no
 * children and only checks and casts the root, so getRoot returns the toolbar view directly.
 */
package com.tornefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tornefen.app.R;
import com.tornefen.app.widget.CustomToolBar;

public final class LayoutTitlebarViewBinding implements ViewBinding {
  @NonNull
  public final CustomToolBar rootView;

  public LayoutTitlebarViewBinding(@NonNull CustomToolBar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitlebarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitlebarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. It is added to only when attachToParent is true,
    // and then it must be non-null.
    View root = inflater.inflate(R.layout.layout_titlebar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitlebarViewBinding bind(@NonNull View rootView) {
    // This explicit check gives a null root a NullPointerException with the message rootView,
    // since no child lookup would otherwise touch it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with a ClassCastException if the layout's root element is not a
    // CustomToolBar.
    return new LayoutTitlebarViewBinding((CustomToolBar) rootView);
  }
}
