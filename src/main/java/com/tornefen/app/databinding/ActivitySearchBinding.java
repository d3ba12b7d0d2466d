/*
 * Binds the search layout. inflate builds the view tree, and bind requires seven children beneath
 * the root, then builds the binding from the root and the toolbar, edit text, image views, history
 * container and RecyclerView it found. The root here is a LinearLayoutCompat, unlike the
 * LinearLayout roots of the register and reset bindings, so the cast in bind depends on that
 * element type. The first absent id ends bind with an exception that names it.
 */
package com.tornefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornefen.app.R;
import com.tornefen.app.widget.CustomToolBar;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLLinearLayout;

/**
 * A ViewBinding implementation for {@link com.tornefen.app.R.layout#activity_search}.
 *
 * @see androidx.viewbinding.ViewBinding
 */
public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat root;

  /**
   * CustomToolBar is one of the app's own widget classes. The field is non-null in any binding
   * that bind returns.
   */
  @NonNull
  public final CustomToolBar customToolbar;

  @NonNull
  public final EditText tornefenSearchEt;

  @NonNull
  public final BLImageView tornefenSearchGo;

  @NonNull
  public final ImageView searchHistoryDelete;

  @NonNull
  public final LinearLayout searchHistoryRecordLayout;

  @NonNull
  public final RecyclerView searchHistoryRv;

  /**
   * Takes seven parameters in field order. root is typed LinearLayoutCompat, so a plain
   * LinearLayout cannot be passed.
   */
  public ActivitySearchBinding(@NonNull LinearLayoutCompat root, @NonNull CustomToolBar customToolbar,
      @NonNull EditText tornefenSearchEt, @NonNull BLImageView tornefenSearchGo,
      @NonNull ImageView searchHistoryDelete, @NonNull LinearLayout searchHistoryRecordLayout,
      @NonNull RecyclerView searchHistoryRv) {
    this.root = root;
    this.customToolbar = customToolbar;
    this.tornefenSearchEt = tornefenSearchEt;
    this.tornefenSearchGo = tornefenSearchGo;
    this.searchHistoryDelete = searchHistoryDelete;
    this.searchHistoryRecordLayout = searchHistoryRecordLayout;
    this.searchHistoryRv = searchHistoryRv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for LayoutParams only. bind checks the tree before the caller
    // sees the view.
    @NonNull View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // A failed check jumps to the throw with id holding the failed id. For example, if
    // search_history_delete is missing, the first four checks pass and that fifth id is reported.
    missingId: {
      // customToolbar is the same id the search result layout
      // uses.
      id = R.id.customToolbar;
      CustomToolBar customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      // tornefenSearchEt comes from tornefen_search_et. Renaming the field does not change the lookup.
      id = R.id.tornefen_search_et;
      EditText tornefenSearchEt = ViewBindings.findChildViewById(rootView, id);
      if (tornefenSearchEt == null) {
        break missingId;
      }

      id = R.id.tornefen_search_go;
      BLImageView tornefenSearchGo = ViewBindings.findChildViewById(rootView, id);
      if (tornefenSearchGo == null) {
        break missingId;
      }

      id = R.id.tornefen_search_layout;
      // tornefen_search_layout must exist and be a BLLinearLayout for bind to succeed, even though
      // it is not one of the constructor's arguments.
      BLLinearLayout tornefenSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (tornefenSearchLayout == null) {
        break missingId;
      }

      id = R.id.search_history_delete;
      ImageView searchHistoryDelete = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryDelete == null) {
        break missingId;
      }

      id = R.id.search_history_record_layout;
      LinearLayout searchHistoryRecordLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryRecordLayout == null) {
        break missingId;
      }

      id = R.id.search_history_rv;
      RecyclerView searchHistoryRv = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryRv == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; a root of any other type makes this cast throw
      // ClassCastException.
      return new ActivitySearchBinding((LinearLayoutCompat) rootView, customToolbar, tornefenSearchEt, tornefenSearchGo,
          searchHistoryDelete, searchHistoryRecordLayout, searchHistoryRv);
    }
    // For example: "Missing required view with ID: com.tornefen.app:id/search_history_rv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
