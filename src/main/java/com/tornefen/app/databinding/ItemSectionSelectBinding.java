/*
 * Binds the section-select item layout, rooted in a LinearLayout: inflate builds the views and
 * bind checks for the single BLTextView before wrapping the root. A missing view ends binding with
 * a NullPointerException naming its resource.
 */
package com.tornefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornefen.app.R;
import com.noober.background.view.BLTextView;

public final class ItemSectionSelectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemSectionSelectBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSectionSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSectionSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.item_section_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSectionSelectBinding bind(@NonNull View rootView) {
    // The required child is looked up; if it is missing it is reported by its ID.
    int id;
    missingId: {
      id = R.id.tornefen_station_name_tv;
      // The result is cast to BLTextView at assignment. A view with this ID of another class fails
      // with ClassCastException, not the missing-view message.
      BLTextView tornefenStationNameTv = ViewBindings.findChildViewById(rootView, id);
      if (tornefenStationNameTv == null) {
        break missingId;
      }

      return new ItemSectionSelectBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
