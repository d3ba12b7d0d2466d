/*
 * Binds the search result layout. inflate builds the tree, and bind finds twelve required children
 * beneath the root, casts the root to LinearLayoutCompat and passes all thirteen views to the
 * constructor. Callers then read a CustomToolBar, two ImageViews, two LinearLayouts, four
 * TextViews, a BLLinearLayout, a RecyclerView and a SmartRefreshLayout as final fields. Lookup
 * order matches field order, and the first missing id stops bind with an exception that names it.
 */
package com.tornefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornefen.app.R;
import com.tornefen.app.widget.CustomToolBar;
import com.noober.background.view.BLLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * A ViewBinding implementation for {@link com.tornefen.app.R.layout#activity_search_result}.
 *
 * @see androidx.viewbinding.ViewBinding
 */
public final class ActivitySearchResultBinding implements ViewBinding {
  /**
   * The type matches the cast in bind. If the layout's root element becomes another class, bind
   * throws.
   */
  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final CustomToolBar customToolbar;

  @NonNull
  public final ImageView tornefenSearchJiageDown;

  @NonNull
  public final LinearLayout tornefenSearchJiageLl;

  @NonNull
  public final TextView tornefenSearchJiageTv;

  @NonNull
  public final ImageView tornefenSearchJiageUp;

  @NonNull
  public final LinearLayout tornefenSearchSortLayout;

  @NonNull
  public final TextView tornefenSearchZonghe;

  /**
   * Typed TextView, not EditText, under the id home_search_et. Any TextView or subclass under that
   * id passes bind.
   */
  @NonNull
  public final TextView homeSearchEt;

  @NonNull
  public final BLLinearLayout homeSearchLayout;

  @NonNull
  public final RecyclerView searchRecyclerView;

  @NonNull
  public final TextView searchResultEmptyTv;

  /**
   * SmartRefreshLayout comes from the scwang refresh library. bind requires it under the id
   * search_smart_refresh.
   */
  @NonNull
  public final SmartRefreshLayout searchSmartRefresh;

  /**
   * Takes thirteen views in field order. Several share a type, such as tornefenSearchJiageDown and
   * tornefenSearchJiageUp as ImageView or five TextViews, so swapping two of them still compiles and binds
   * the wrong view.
   */
  public ActivitySearchResultBinding(@NonNull LinearLayoutCompat root,
      @NonNull CustomToolBar customToolbar, @NonNull ImageView tornefenSearchJiageDown,
      @NonNull LinearLayout tornefenSearchJiageLl, @NonNull TextView tornefenSearchJiageTv,
      @NonNull ImageView tornefenSearchJiageUp, @NonNull LinearLayout tornefenSearchSortLayout,
      @NonNull TextView tornefenSearchZonghe, @NonNull TextView homeSearchEt,
      @NonNull BLLinearLayout homeSearchLayout, @NonNull RecyclerView searchRecyclerView,
      @NonNull TextView searchResultEmptyTv, @NonNull SmartRefreshLayout searchSmartRefresh) {
    this.root = root;
    this.customToolbar = customToolbar;
    this.tornefenSearchJiageDown = tornefenSearchJiageDown;
    this.tornefenSearchJiageLl = tornefenSearchJiageLl;
    this.tornefenSearchJiageTv = tornefenSearchJiageTv;
    this.tornefenSearchJiageUp = tornefenSearchJiageUp;
    this.tornefenSearchSortLayout = tornefenSearchSortLayout;
    this.tornefenSearchZonghe = tornefenSearchZonghe;
    this.homeSearchEt = homeSearchEt;
    this.homeSearchLayout = homeSearchLayout;
    this.searchRecyclerView = searchRecyclerView;
    this.searchResultEmptyTv = searchResultEmptyTv;
    this.searchSmartRefresh = searchSmartRefresh;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives LayoutParams only. If requested, the view is added afterward, and bind then
    // checks it.
    @NonNull View root = inflater.inflate(R.layout.activity_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchResultBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // Twelve lookups run in field order, and the first null breaks to the throw with id left at
    // that view's id. For example, a layout without search_result_empty_tv passes ten checks and
    // names search_result_empty_tv.
    missingId: {
      id = R.id.customToolbar;
      // Uses the same id, customToolbar, as the search layout's binding. Each lookup searches only
      // this root's tree, so the shared name does not clash.
      CustomToolBar customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      // The price sort views use the tornefen_search_jiage_* ids while the fields use other names.
      // Change the XML ids, not the field names, to change what is found.
      id = R.id.tornefen_search_jiage_down;
      ImageView tornefenSearchJiageDown = ViewBindings.findChildViewById(rootView, id);
      if (tornefenSearchJiageDown == null) {
        break missingId;
      }

      id = R.id.tornefen_search_jiage_ll;
      LinearLayout tornefenSearchJiageLl = ViewBindings.findChildViewById(rootView, id);
      if (tornefenSearchJiageLl == null) {
        break missingId;
      }

      id = R.id.tornefen_search_jiage_tv;
      TextView tornefenSearchJiageTv = ViewBindings.findChildViewById(rootView, id);
      if (tornefenSearchJiageTv == null) {
        break missingId;
      }

      id = R.id.tornefen_search_jiage_up;
      ImageView tornefenSearchJiageUp = ViewBindings.findChildViewById(rootView, id);
      if (tornefenSearchJiageUp == null) {
        break missingId;
      }

      id = R.id.tornefen_search_sort_layout;
      LinearLayout tornefenSearchSortLayout = ViewBindings.findChildViewById(rootView, id);
      if (tornefenSearchSortLayout == null) {
        break missingId;
      }

      id = R.id.tornefen_search_zonghe;
      TextView tornefenSearchZonghe = ViewBindings.findChildViewById(rootView, id);
      if (tornefenSearchZonghe == null) {
        break missingId;
      }

      id = R.id.home_search_et;
      // home_search_et must resolve to a TextView or a subclass. Any other class makes this
      // assignment throw ClassCastException instead of the missing-view error.
      TextView homeSearchEt = ViewBindings.findChildViewById(rootView, id);
      if (homeSearchEt == null) {
        break missingId;
      }

      id = R.id.home_search_layout;
      BLLinearLayout homeSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeSearchLayout == null) {
        break missingId;
      }

      id = R.id.search_recycler_view;
      RecyclerView searchRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchRecyclerView == null) {
        break missingId;
      }

      id = R.id.search_result_empty_tv;
      TextView searchResultEmptyTv = ViewBindings.findChildViewById(rootView, id);
      if (searchResultEmptyTv == null) {
        break missingId;
      }

      id = R.id.search_smart_refresh;
      SmartRefreshLayout searchSmartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (searchSmartRefresh == null) {
        break missingId;
      }

      // The locals are passed in the order they were found, which is also field order. Keep both
      // orders aligned when adding a view.
      return new ActivitySearchResultBinding((LinearLayoutCompat) rootView, customToolbar, tornefenSearchJiageDown,
          tornefenSearchJiageLl, tornefenSearchJiageTv, tornefenSearchJiageUp, tornefenSearchSortLayout, tornefenSearchZonghe,
          homeSearchEt, homeSearchLayout, searchRecyclerView, searchResultEmptyTv,
          searchSmartRefresh);
    }
    // For example: "Missing required view with ID: com.tornefen.app:id/search_smart_refresh".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown at the first gap, so later ids are not checked and are not reported even if they are
    // missing too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
