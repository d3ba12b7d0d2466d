/*
 * Wraps the activity_third_push_popup layout, whose binding exposes only its ConstraintLayout
 * root. bind does no child lookups, so inflate followed by bind can fail only on a null root or a
 * root of another type.
 */
package com.tornefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tornefen.app.R;

public final class ActivityThirdPushPopupBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ActivityThirdPushPopupBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThirdPushPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThirdPushPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_third_push_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThirdPushPopupBinding bind(@NonNull View rootView) {
    // With no id lookups, this null check is the only validation bind performs. Its exception
    // carries just the parameter name, not a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityThirdPushPopupBinding((ConstraintLayout) rootView);
  }
}
