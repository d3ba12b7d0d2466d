/*
 * Gives typed access to the views of the activity_pay_tt layout. inflate creates the tree from the
 * layout and hands its root to bind. bind checks thirteen child ids in order and either throws
 * NullPointerException for the first absent one or builds the binding. Ten of those views and the
 * LinearLayout root are kept in public final fields; pay_tt_branch_code, pay_tt_swift_code and
 * pay_tt_warn are only checked for presence.
 */
package com.tornefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornefen.app.R;
import com.noober.background.view.BLButton;

/**
 * Nothing here sets text or listeners; the class only exposes the views, and all of them are fixed
 * at construction.
 */
public final class ActivityPayTtBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView payTtAccountBank;

  @NonNull
  public final TextView payTtAccountCountry;

  @NonNull
  public final TextView payTtAccountName;

  @NonNull
  public final TextView payTtAccountNo;

  @NonNull
  public final TextView payTtBankAddress;

  @NonNull
  public final TextView payTtBankCode;

  @NonNull
  public final TextView payTtClearSystem;

  @NonNull
  public final BLButton payTtCompleteBtn;

  @NonNull
  public final TextView payTtRemark;

  @NonNull
  public final AppCompatTextView payTtTotalTv;

  /**
   * Stores the arguments directly. Seven consecutive parameters are plain TextView, so a
   * reordering mistake compiles and puts one view into another's field. Keep this order matching
   * the call in bind.
   */
  public ActivityPayTtBinding(@NonNull LinearLayout rootView, @NonNull TextView payTtAccountBank,
      @NonNull TextView payTtAccountCountry, @NonNull TextView payTtAccountName,
      @NonNull TextView payTtAccountNo, @NonNull TextView payTtBankAddress,
      @NonNull TextView payTtBankCode, @NonNull TextView payTtClearSystem,
      @NonNull BLButton payTtCompleteBtn, @NonNull TextView payTtRemark,
      @NonNull AppCompatTextView payTtTotalTv) {
    this.rootView = rootView;
    this.payTtAccountBank = payTtAccountBank;
    this.payTtAccountCountry = payTtAccountCountry;
    this.payTtAccountName = payTtAccountName;
    this.payTtAccountNo = payTtAccountNo;
    this.payTtBankAddress = payTtBankAddress;
    this.payTtBankCode = payTtBankCode;
    this.payTtClearSystem = payTtClearSystem;
    this.payTtCompleteBtn = payTtCompleteBtn;
    this.payTtRemark = payTtRemark;
    this.payTtTotalTv = payTtTotalTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayTtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayTtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root that bind expects. Attaching
    // is done by hand below and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pay_tt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayTtBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // A break leaves id set to the lookup that failed. The return inside the block means the code
    // after it runs only for a missing view.
    missingId: {
      id = R.id.pay_tt_account_bank;
      TextView payTtAccountBank = ViewBindings.findChildViewById(rootView, id);
      if (payTtAccountBank == null) {
        break missingId;
      }

      id = R.id.pay_tt_account_country;
      TextView payTtAccountCountry = ViewBindings.findChildViewById(rootView, id);
      if (payTtAccountCountry == null) {
        break missingId;
      }

      id = R.id.pay_tt_account_name;
      TextView payTtAccountName = ViewBindings.findChildViewById(rootView, id);
      if (payTtAccountName == null) {
        break missingId;
      }

      id = R.id.pay_tt_account_no;
      TextView payTtAccountNo = ViewBindings.findChildViewById(rootView, id);
      if (payTtAccountNo == null) {
        break missingId;
      }

      id = R.id.pay_tt_bank_address;
      TextView payTtBankAddress = ViewBindings.findChildViewById(rootView, id);
      if (payTtBankAddress == null) {
        break missingId;
      }

      id = R.id.pay_tt_bank_code;
      TextView payTtBankCode = ViewBindings.findChildViewById(rootView, id);
      if (payTtBankCode == null) {
        break missingId;
      }

      // This view is required but dropped after the check, as are pay_tt_swift_code and
      // pay_tt_warn below. Removing any of the three from the layout makes bind throw.
      id = R.id.pay_tt_branch_code;
      TextView payTtBranchCode = ViewBindings.findChildViewById(rootView, id);
      if (payTtBranchCode == null) {
        break missingId;
      }

      id = R.id.pay_tt_clear_system;
      TextView payTtClearSystem = ViewBindings.findChildViewById(rootView, id);
      if (payTtClearSystem == null) {
        break missingId;
      }

      id = R.id.pay_tt_complete_btn;
      BLButton payTtCompleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (payTtCompleteBtn == null) {
        break missingId;
      }

      id = R.id.pay_tt_remark;
      TextView payTtRemark = ViewBindings.findChildViewById(rootView, id);
      if (payTtRemark == null) {
        break missingId;
      }

      id = R.id.pay_tt_swift_code;
      TextView payTtSwiftCode = ViewBindings.findChildViewById(rootView, id);
      if (payTtSwiftCode == null) {
        break missingId;
      }

      id = R.id.pay_tt_total_tv;
      // Unlike the others, this one is declared AppCompatTextView. If the view inflated under this
      // id is not an AppCompatTextView, the assignment cast fails with ClassCastException.
      AppCompatTextView payTtTotalTv = ViewBindings.findChildViewById(rootView, id);
      if (payTtTotalTv == null) {
        break missingId;
      }

      id = R.id.pay_tt_warn;
      TextView payTtWarn = ViewBindings.findChildViewById(rootView, id);
      if (payTtWarn == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds. A root other than LinearLayout
      // therefore fails with ClassCastException, not with the missing-view error.
      return new ActivityPayTtBinding((LinearLayout) rootView, payTtAccountBank,
          payTtAccountCountry, payTtAccountName, payTtAccountNo, payTtBankAddress, payTtBankCode,
          payTtClearSystem, payTtCompleteBtn, payTtRemark, payTtTotalTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
