/*
 * Inflates dialog_layout_change_station and wraps its LinearLayout root in a ViewBinding. bind
 * checks five child ids in order: a close image, the station info and title texts, and cancel and
 * submit buttons. It throws a NullPointerException naming the first one absent. Once all are found
 * only the root is kept, so callers reach the children through getRoot.
 */
package com.tornefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornefen.app.R;
import com.noober.background.view.BLButton;

public final class DialogLayoutChangeStationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public DialogLayoutChangeStationBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutChangeStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutChangeStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater for layout parameters only; attaching is left to the addView
    // below, which needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_layout_change_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutChangeStationBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child view that is missing.
    int id;
    missingId: {
      // Same id as in the language dialog binding; with several views absent, id still names the
      // first of the five when the block is left.
      id = R.id.dialog_close_img;
      AppCompatImageView dialogCloseImg = ViewBindings.findChildViewById(rootView, id);
      if (dialogCloseImg == null) {
        break missingId;
      }

      id = R.id.tornefen_setting_station_info;
      TextView tornefenSettingStationInfo = ViewBindings.findChildViewById(rootView, id);
      if (tornefenSettingStationInfo == null) {
        break missingId;
      }

      id = R.id.tornefen_setting_station_title;
      TextView tornefenSettingStationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tornefenSettingStationTitle == null) {
        break missingId;
      }

      id = R.id.station_change_cancel;
      BLButton stationChangeCancel = ViewBindings.findChildViewById(rootView, id);
      if (stationChangeCancel == null) {
        break missingId;
      }

      id = R.id.station_change_submit;
      BLButton stationChangeSubmit = ViewBindings.findChildViewById(rootView, id);
      if (stationChangeSubmit == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new DialogLayoutChangeStationBinding((LinearLayout) rootView);
    }
    // Gives the full name, for example "com.tornefen.app:id/station_change_submit", for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
