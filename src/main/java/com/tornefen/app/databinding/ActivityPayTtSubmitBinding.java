/*
 * Binds the activity_pay_tt_submit layout. inflate creates the tree, and bind requires three child
 * views, a BLEditText, a BLButton and an ImageView, storing all of them with the LinearLayout
 * root. The first absent id, in that order, is reported by a NullPointerException carrying its
 * resource name.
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
import com.noober.background.view.BLButton;
import com.noober.background.view.BLEditText;

public final class ActivityPayTtSubmitBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BLEditText tornefenTtPayTradeNoEt;

  @NonNull
  public final BLButton payTtSubmitBtn;

  @NonNull
  public final ImageView selectImageIv;

  /**
   * Keeps the references as given with no check, so only bind guarantees that they exist.
   */
  public ActivityPayTtSubmitBinding(@NonNull LinearLayout rootView,
      @NonNull BLEditText tornefenTtPayTradeNoEt, @NonNull BLButton payTtSubmitBtn,
      @NonNull ImageView selectImageIv) {
    this.rootView = rootView;
    this.tornefenTtPayTradeNoEt = tornefenTtPayTradeNoEt;
    this.payTtSubmitBtn = payTtSubmitBtn;
    this.selectImageIv = selectImageIv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayTtSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayTtSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the layout root itself comes back for bind.
    // attachToParent true then adds it to parent, which must be non-null.
    View root = inflater.inflate(R.layout.activity_pay_tt_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayTtSubmitBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Any lookup that fails breaks here with id still naming it, and the throw below reads that
    // id.
    missingId: {
      id = R.id.tornefen_tt_pay_trade_no_et;
      BLEditText tornefenTtPayTradeNoEt = ViewBindings.findChildViewById(rootView, id);
      if (tornefenTtPayTradeNoEt == null) {
        break missingId;
      }

      id = R.id.pay_tt_submit_btn;
      BLButton payTtSubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (payTtSubmitBtn == null) {
        break missingId;
      }

      id = R.id.select_image_iv;
      ImageView selectImageIv = ViewBindings.findChildViewById(rootView, id);
      if (selectImageIv == null) {
        break missingId;
      }

      // The cast happens after the three lookups, so a non-LinearLayout root fails with
      // ClassCastException only when all three children exist.
      return new ActivityPayTtSubmitBinding((LinearLayout) rootView, tornefenTtPayTradeNoEt,
          payTtSubmitBtn, selectImageIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
