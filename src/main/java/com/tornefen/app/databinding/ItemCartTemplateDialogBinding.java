/*
 * Validates and wraps the item_cart_template_dialog layout, whose root is a BLLinearLayout from
 * the com.noober.background library. The inflate overloads build the tree and pass it to bind,
 * which checks three children in order and then stores only the root. Any missing child raises a
 * NullPointerException naming it.
 */
package com.tornefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornefen.app.R;
import com.noober.background.view.BLLinearLayout;

public final class ItemCartTemplateDialogBinding implements ViewBinding {
  @NonNull
  public final BLLinearLayout rootView;

  /**
   * Takes the root as a BLLinearLayout directly, so the binding can only wrap that type; no child
   * checks happen here.
   */
  public ItemCartTemplateDialogBinding(@NonNull BLLinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartTemplateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartTemplateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation, with parent used for layout params; if attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.item_cart_template_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartTemplateDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The order is templates_check_iv, templates_day_tv, then templates_name_tv; with only the
    // name view missing, id ends as R.id.templates_name_tv.
    missingId: {
      id = R.id.templates_check_iv;
      AppCompatImageView templatesCheckIv = ViewBindings.findChildViewById(rootView, id);
      if (templatesCheckIv == null) {
        break missingId;
      }

      id = R.id.templates_day_tv;
      TextView templatesDayTv = ViewBindings.findChildViewById(rootView, id);
      if (templatesDayTv == null) {
        break missingId;
      }

      id = R.id.templates_name_tv;
      TextView templatesNameTv = ViewBindings.findChildViewById(rootView, id);
      if (templatesNameTv == null) {
        break missingId;
      }

      // A root of any other type throws ClassCastException here, after all three children have
      // already been found.
      BLLinearLayout rootLayout = (BLLinearLayout) rootView;
      return new ItemCartTemplateDialogBinding(rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
