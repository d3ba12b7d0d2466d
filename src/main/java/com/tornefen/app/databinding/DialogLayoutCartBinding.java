/*
 * Inflates the dialog_layout_cart layout and binds its LinearLayout root plus 24 child views into
 * public final fields. The inflate overloads funnel into bind, which looks up every child id in a
 * fixed order, stops at the first absent one and throws a NullPointerException naming it. When all
 * are found it passes them to the constructor, whose long positional parameter list follows the
 * same order as the lookups. The fields cover a submit button, three cart_0_property_number views,
 * two property RecyclerViews with their TextViews, a product image and three price LinearLayouts,
 * each with top and bottom TextViews, plus a HorizontalScrollView.
 */
package com.tornefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornefen.app.R;
import com.noober.background.view.BLButton;
import com.noober.background.view.BLTextView;

public final class DialogLayoutCartBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the passed view to LinearLayout, so binding a view of
   * another type fails with a ClassCastException before the constructor runs.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found under add_cart_submit_btn and typed BLButton, so the layout must declare that class or a
   * subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final BLButton addCartSubmitBtn;

  /**
   * The three cart_0_property_number views, add, del and et, are all bound as BLTextView,
   * including et, so callers get only the API of that type for each of them.
   */
  @NonNull
  public final BLTextView cart0PropertyNumberAdd;

  @NonNull
  public final BLTextView cart0PropertyNumberDel;

  @NonNull
  public final BLTextView cart0PropertyNumberEt;

  /**
   * Plain TextView under cart_select_price_tv; each field mirrors its id in camel case, so
   * renaming an id in the layout renames the field callers use.
   */
  @NonNull
  public final TextView cartSelectPriceTv;

  /**
   * LinearLayout under tornefen_product_cart_guige, for example, becomes tornefenProductCartGuige
   * by the same camel-case rule.
   */
  @NonNull
  public final LinearLayout tornefenProductCartGuige;

  @NonNull
  public final TextView tornefenProductCartProBeginNumberTv;

  @NonNull
  public final TextView tornefenProductCartProTitleTv;

  @NonNull
  public final LinearLayout tornefenProductCartPropertyNoLayout;

  /**
   * Two property rows, one and two, each pair a RecyclerView with a TextView; all four are
   * required, so a layout holding only one row cannot be bound.
   */
  @NonNull
  public final RecyclerView tornefenProductCartPropertyOneRv;

  @NonNull
  public final TextView tornefenProductCartPropertyOneTv;

  @NonNull
  public final RecyclerView tornefenProductCartPropertyTwoRv;

  @NonNull
  public final TextView tornefenProductCartPropertyTwoTv;

  /**
   * Typed AppCompatImageView, so a view of another class under tornefen_product_img throws
   * ClassCastException in bind rather than the missing-view exception.
   */
  @NonNull
  public final AppCompatImageView tornefenProductImg;

  /**
   * Price group 0 of three: each group is a LinearLayout with a Top and a Bottom TextView found by
   * separate ids, so bind checks 3 × 3 = 9 ids for the price groups alone.
   */
  @NonNull
  public final LinearLayout tornefenProductPrice0;

  @NonNull
  public final TextView tornefenProductPrice0Bottom;

  @NonNull
  public final TextView tornefenProductPrice0Top;

  @NonNull
  public final LinearLayout tornefenProductPrice1;

  @NonNull
  public final TextView tornefenProductPrice1Bottom;

  @NonNull
  public final TextView tornefenProductPrice1Top;

  @NonNull
  public final LinearLayout tornefenProductPrice2;

  @NonNull
  public final TextView tornefenProductPrice2Bottom;

  @NonNull
  public final TextView tornefenProductPrice2Top;

  /**
   * Under tornefen_product_price_hs, the last id bind checks, so its absence is reported only when
   * every earlier view exists.
   */
  @NonNull
  public final HorizontalScrollView tornefenProductPriceHs;

  /**
   * Stores the views as given with no checks of its own; callers outside bind must pass non-null
   * views in this exact order, and since many parameters share TextView or LinearLayout, swapping
   * two still compiles but binds the wrong widgets.
   */
  public DialogLayoutCartBinding(@NonNull LinearLayout rootView,
      @NonNull BLButton addCartSubmitBtn, @NonNull BLTextView cart0PropertyNumberAdd,
      @NonNull BLTextView cart0PropertyNumberDel, @NonNull BLTextView cart0PropertyNumberEt,
      @NonNull TextView cartSelectPriceTv, @NonNull LinearLayout tornefenProductCartGuige,
      @NonNull TextView tornefenProductCartProBeginNumberTv,
      @NonNull TextView tornefenProductCartProTitleTv,
      @NonNull LinearLayout tornefenProductCartPropertyNoLayout,
      @NonNull RecyclerView tornefenProductCartPropertyOneRv,
      @NonNull TextView tornefenProductCartPropertyOneTv,
      @NonNull RecyclerView tornefenProductCartPropertyTwoRv,
      @NonNull TextView tornefenProductCartPropertyTwoTv, @NonNull AppCompatImageView tornefenProductImg,
      @NonNull LinearLayout tornefenProductPrice0, @NonNull TextView tornefenProductPrice0Bottom,
      @NonNull TextView tornefenProductPrice0Top, @NonNull LinearLayout tornefenProductPrice1,
      @NonNull TextView tornefenProductPrice1Bottom, @NonNull TextView tornefenProductPrice1Top,
      @NonNull LinearLayout tornefenProductPrice2, @NonNull TextView tornefenProductPrice2Bottom,
      @NonNull TextView tornefenProductPrice2Top, @NonNull HorizontalScrollView tornefenProductPriceHs) {
    this.rootView = rootView;
    this.addCartSubmitBtn = addCartSubmitBtn;
    this.cart0PropertyNumberAdd = cart0PropertyNumberAdd;
    this.cart0PropertyNumberDel = cart0PropertyNumberDel;
    this.cart0PropertyNumberEt = cart0PropertyNumberEt;
    this.cartSelectPriceTv = cartSelectPriceTv;
    this.tornefenProductCartGuige = tornefenProductCartGuige;
    this.tornefenProductCartProBeginNumberTv = tornefenProductCartProBeginNumberTv;
    this.tornefenProductCartProTitleTv = tornefenProductCartProTitleTv;
    this.tornefenProductCartPropertyNoLayout = tornefenProductCartPropertyNoLayout;
    this.tornefenProductCartPropertyOneRv = tornefenProductCartPropertyOneRv;
    this.tornefenProductCartPropertyOneTv = tornefenProductCartPropertyOneTv;
    this.tornefenProductCartPropertyTwoRv = tornefenProductCartPropertyTwoRv;
    this.tornefenProductCartPropertyTwoTv = tornefenProductCartPropertyTwoTv;
    this.tornefenProductImg = tornefenProductImg;
    this.tornefenProductPrice0 = tornefenProductPrice0;
    this.tornefenProductPrice0Bottom = tornefenProductPrice0Bottom;
    this.tornefenProductPrice0Top = tornefenProductPrice0Top;
    this.tornefenProductPrice1 = tornefenProductPrice1;
    this.tornefenProductPrice1Bottom = tornefenProductPrice1Bottom;
    this.tornefenProductPrice1Top = tornefenProductPrice1Top;
    this.tornefenProductPrice2 = tornefenProductPrice2;
    this.tornefenProductPrice2Bottom = tornefenProductPrice2Bottom;
    this.tornefenProductPrice2Top = tornefenProductPrice2Top;
    this.tornefenProductPriceHs = tornefenProductPriceHs;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutCartBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build the root's LayoutParams from, so the
    // root is returned without them and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true, then adds the root by
    // hand; parent still lets the inflater create matching LayoutParams, and must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_layout_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child still throws even though the root has
    // already joined parent.
    return bind(root);
  }

  @NonNull
  public static DialogLayoutCartBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child view that is missing.
    int id;
    missingId: {
      // Lookups run in the order the constructor takes its views; the first null leaves the block
      // with id set to that lookup, so only one missing id is reported even if several are absent.
      id = R.id.add_cart_submit_btn;
      BLButton addCartSubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (addCartSubmitBtn == null) {
        break missingId;
      }

      id = R.id.cart_0_property_number_add;
      BLTextView cart0PropertyNumberAdd = ViewBindings.findChildViewById(rootView, id);
      if (cart0PropertyNumberAdd == null) {
        break missingId;
      }

      id = R.id.cart_0_property_number_del;
      BLTextView cart0PropertyNumberDel = ViewBindings.findChildViewById(rootView, id);
      if (cart0PropertyNumberDel == null) {
        break missingId;
      }

      id = R.id.cart_0_property_number_et;
      BLTextView cart0PropertyNumberEt = ViewBindings.findChildViewById(rootView, id);
      if (cart0PropertyNumberEt == null) {
        break missingId;
      }

      id = R.id.cart_select_price_tv;
      TextView cartSelectPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (cartSelectPriceTv == null) {
        break missingId;
      }

      id = R.id.tornefen_product_cart_guige;
      LinearLayout tornefenProductCartGuige = ViewBindings.findChildViewById(rootView, id);
      if (tornefenProductCartGuige == null) {
        break missingId;
      }

      id = R.id.tornefen_product_cart_pro_begin_number_tv;
      TextView tornefenProductCartProBeginNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (tornefenProductCartProBeginNumberTv == null) {
        break missingId;
      }

      id = R.id.tornefen_product_cart_pro_title_tv;
      TextView tornefenProductCartProTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (tornefenProductCartProTitleTv == null) {
        break missingId;
      }

      id = R.id.tornefen_product_cart_property_no_layout;
      LinearLayout tornefenProductCartPropertyNoLayout = ViewBindings.findChildViewById(rootView, id);
      if (tornefenProductCartPropertyNoLayout == null) {
        break missingId;
      }

      id = R.id.tornefen_product_cart_property_one_rv;
      RecyclerView tornefenProductCartPropertyOneRv = ViewBindings.findChildViewById(rootView, id);
      if (tornefenProductCartPropertyOneRv == null) {
        break missingId;
      }

      id = R.id.tornefen_product_cart_property_one_tv;
      TextView tornefenProductCartPropertyOneTv = ViewBindings.findChildViewById(rootView, id);
      if (tornefenProductCartPropertyOneTv == null) {
        break missingId;
      }

      id = R.id.tornefen_product_cart_property_two_rv;
      RecyclerView tornefenProductCartPropertyTwoRv = ViewBindings.findChildViewById(rootView, id);
      if (tornefenProductCartPropertyTwoRv == null) {
        break missingId;
      }

      id = R.id.tornefen_product_cart_property_two_tv;
      TextView tornefenProductCartPropertyTwoTv = ViewBindings.findChildViewById(rootView, id);
      if (tornefenProductCartPropertyTwoTv == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById returns null when no view with this id is found, which is
      // the only case that ends the block early.
      id = R.id.tornefen_product_img;
      AppCompatImageView tornefenProductImg = ViewBindings.findChildViewById(rootView, id);
      if (tornefenProductImg == null) {
        break missingId;
      }

      id = R.id.tornefen_product_price_0;
      LinearLayout tornefenProductPrice0 = ViewBindings.findChildViewById(rootView, id);
      if (tornefenProductPrice0 == null) {
        break missingId;
      }

      id = R.id.tornefen_product_price_0_bottom;
      TextView tornefenProductPrice0Bottom = ViewBindings.findChildViewById(rootView, id);
      if (tornefenProductPrice0Bottom == null) {
        break missingId;
      }

      id = R.id.tornefen_product_price_0_top;
      TextView tornefenProductPrice0Top = ViewBindings.findChildViewById(rootView, id);
      if (tornefenProductPrice0Top == null) {
        break missingId;
      }

      id = R.id.tornefen_product_price_1;
      LinearLayout tornefenProductPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tornefenProductPrice1 == null) {
        break missingId;
      }

      id = R.id.tornefen_product_price_1_bottom;
      TextView tornefenProductPrice1Bottom = ViewBindings.findChildViewById(rootView, id);
      if (tornefenProductPrice1Bottom == null) {
        break missingId;
      }

      id = R.id.tornefen_product_price_1_top;
      TextView tornefenProductPrice1Top = ViewBindings.findChildViewById(rootView, id);
      if (tornefenProductPrice1Top == null) {
        break missingId;
      }

      id = R.id.tornefen_product_price_2;
      LinearLayout tornefenProductPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tornefenProductPrice2 == null) {
        break missingId;
      }

      id = R.id.tornefen_product_price_2_bottom;
      TextView tornefenProductPrice2Bottom = ViewBindings.findChildViewById(rootView, id);
      if (tornefenProductPrice2Bottom == null) {
        break missingId;
      }

      id = R.id.tornefen_product_price_2_top;
      TextView tornefenProductPrice2Top = ViewBindings.findChildViewById(rootView, id);
      if (tornefenProductPrice2Top == null) {
        break missingId;
      }

      id = R.id.tornefen_product_price_hs;
      HorizontalScrollView tornefenProductPriceHs = ViewBindings.findChildViewById(rootView, id);
      if (tornefenProductPriceHs == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeeded; the argument order here has to match the
      // constructor's parameter order one for one.
      return new DialogLayoutCartBinding((LinearLayout) rootView, addCartSubmitBtn,
          cart0PropertyNumberAdd, cart0PropertyNumberDel, cart0PropertyNumberEt, cartSelectPriceTv,
          tornefenProductCartGuige, tornefenProductCartProBeginNumberTv, tornefenProductCartProTitleTv,
          tornefenProductCartPropertyNoLayout, tornefenProductCartPropertyOneRv,
          tornefenProductCartPropertyOneTv, tornefenProductCartPropertyTwoRv,
          tornefenProductCartPropertyTwoTv, tornefenProductImg, tornefenProductPrice0, tornefenProductPrice0Bottom,
          tornefenProductPrice0Top, tornefenProductPrice1, tornefenProductPrice1Bottom,
          tornefenProductPrice1Top, tornefenProductPrice2, tornefenProductPrice2Bottom,
          tornefenProductPrice2Top, tornefenProductPriceHs);
    }
    // Yields the full resource name, for example "com.tornefen.app:id/tornefen_product_img", so the
    // message names the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
