/*
 * Binds the section selection layout. inflate creates the view tree, and bind requires four
 * children beneath the root: two TextViews, a RecyclerView and an ImageView. It passes them with
 * the LinearLayoutCompat root to the constructor. The first absent id ends bind with an exception
 * that names it, and inflate always ends in bind.
 */
package com.tornefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornefen.app.R;

/**
 * A ViewBinding implementation for {@link com.tornefen.app.R.layout#activity_section_select}.
 *
 * @see androidx.viewbinding.ViewBinding
 */
public final class ActivitySectionSelectBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat root;

  /**
   * Found under the id change_stataion_bottom_tv, with that exact spelling; bind looks up that id.
   */
  @NonNull
  public final TextView changeStataionBottomTv;

  @NonNull
  public final RecyclerView selectSectionRv;

  @NonNull
  public final TextView selectStationTv;

  @NonNull
  public final ImageView stationBackImg;

  /**
   * Takes the root plus four children in field order. The two TextView parameters can be swapped
   * without a compile error.
   */
  public ActivitySectionSelectBinding(@NonNull LinearLayoutCompat root,
      @NonNull TextView changeStataionBottomTv, @NonNull RecyclerView selectSectionRv,
      @NonNull TextView selectStationTv, @NonNull ImageView stationBackImg) {
    this.root = root;
    this.changeStataionBottomTv = changeStataionBottomTv;
    this.selectSectionRv = selectSectionRv;
    this.selectStationTv = selectStationTv;
    this.stationBackImg = stationBackImg;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ActivitySectionSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySectionSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams for the root. Attaching happens afterward, before the check
    // in bind.
    @NonNull View root = inflater.inflate(R.layout.activity_section_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySectionSelectBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // Runs four lookups. For example, a layout missing only station_back_img passes three checks
    // and reports station_back_img.
    missingId: {
      id = R.id.change_stataion_bottom_tv;
      TextView changeStataionBottomTv = ViewBindings.findChildViewById(rootView, id);
      if (changeStataionBottomTv == null) {
        break missingId;
      }

      id = R.id.select_section_rv;
      RecyclerView selectSectionRv = ViewBindings.findChildViewById(rootView, id);
      if (selectSectionRv == null) {
        break missingId;
      }

      id = R.id.select_station_tv;
      TextView selectStationTv = ViewBindings.findChildViewById(rootView, id);
      if (selectStationTv == null) {
        break missingId;
      }

      id = R.id.station_back_img;
      ImageView stationBackImg = ViewBindings.findChildViewById(rootView, id);
      if (stationBackImg == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayoutCompat for this cast to succeed.
      return new ActivitySectionSelectBinding((LinearLayoutCompat) rootView, changeStataionBottomTv,
          selectSectionRv, selectStationTv, stationBackImg);
    }
    // For example: "Missing required view with ID: com.tornefen.app:id/select_section_rv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
