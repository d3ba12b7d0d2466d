/*
 * Gives code typed access to the activity_setting layout. inflate turns the layout into a view
 * tree, adds it to a parent when asked, and hands the root to bind. bind finds each required child
 * by id and throws, naming the missing id, if any is absent. The resulting object keeps the
 * LinearLayout root, the currency, language and station text views, and the user-remove row, all
 * final and set once in the constructor.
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

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView targetCurrencyTv;

  @NonNull
  public final TextView targetLanguageTv;

  @NonNull
  public final TextView targetStationTv;

  @NonNull
  public final LinearLayout targetUserRemove;

  public ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView targetCurrencyTv, @NonNull TextView targetLanguageTv,
      @NonNull TextView targetStationTv, @NonNull LinearLayout targetUserRemove) {
    this.rootView = rootView;
    this.targetCurrencyTv = targetCurrencyTv;
    this.targetLanguageTv = targetLanguageTv;
    this.targetStationTv = targetStationTv;
    this.targetUserRemove = targetUserRemove;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout width and height attributes are not turned into
    // LayoutParams, so whoever later adds the root to a container supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent is passed only so the root's layout
    // attributes become LayoutParams of the parent's type, and the explicit addView below does the
    // attaching before bind runs.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Leaving this block by break means a lookup returned null, and id still holds that lookup's
    // id. Finishing the block returns a binding.
    missingId: {
      id = R.id.target_currency_ll;
      LinearLayout targetCurrencyLl = ViewBindings.findChildViewById(rootView, id);
      if (targetCurrencyLl == null) {
        break missingId;
      }

      id = R.id.target_currency_tv;
      TextView targetCurrencyTv = ViewBindings.findChildViewById(rootView, id);
      if (targetCurrencyTv == null) {
        break missingId;
      }

      id = R.id.target_language_ll;
      LinearLayout targetLanguageLl = ViewBindings.findChildViewById(rootView, id);
      if (targetLanguageLl == null) {
        break missingId;
      }

      id = R.id.target_language_tv;
      TextView targetLanguageTv = ViewBindings.findChildViewById(rootView, id);
      if (targetLanguageTv == null) {
        break missingId;
      }

      id = R.id.target_station_ll;
      LinearLayout targetStationLl = ViewBindings.findChildViewById(rootView, id);
      if (targetStationLl == null) {
        break missingId;
      }

      id = R.id.target_station_tv;
      TextView targetStationTv = ViewBindings.findChildViewById(rootView, id);
      if (targetStationTv == null) {
        break missingId;
      }

      id = R.id.target_user_remove;
      LinearLayout targetUserRemove = ViewBindings.findChildViewById(rootView, id);
      if (targetUserRemove == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout. Any other root type throws
      // ClassCastException here instead of the missing-view exception.
      return new ActivitySettingBinding((LinearLayout) rootView, targetCurrencyTv,
          targetLanguageTv, targetStationTv, targetUserRemove);
    }
    // Lookups run top to bottom, so only the first absent id is reported. If target_language_tv
    // and target_user_remove were both missing, the message names target_language_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
