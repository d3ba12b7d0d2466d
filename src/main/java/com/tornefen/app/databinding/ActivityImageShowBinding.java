/*
 * Gives typed access to the views of the activity_image_show layout. Either inflate method builds
 * the view tree and hands its root to bind. bind looks up each required child by ID in a fixed
 * order and throws on the first one it cannot find. Otherwise it wraps the root and three children
 * in a binding whose fields are all final.
 */
package com.tornefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornefen.app.R;
import com.zhpan.bannerview.BannerViewPager;

public final class ActivityImageShowBinding implements ViewBinding {
  /**
   * Root view, typed as ConstraintLayout because bind casts the root it is given; a layout whose
   * root is another type fails that cast with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  public ActivityImageShowBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView imageSaveTv, @NonNull ImageView imageShowBackIv, @NonNull TextView imageShowCountTv) {
    this.rootLayout = rootLayout;
    this.imageSaveTv = imageSaveTv;
    this.imageShowBackIv = imageShowBackIv;
    this.imageShowCountTv = imageShowCountTv;
  }

  @NonNull
  public final TextView imageSaveTv;

  @NonNull
  public final ImageView imageShowBackIv;

  @NonNull
  public final TextView imageShowCountTv;

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  /**
   * Inflates the ActivityImageShowBinding.
   *
   */
  @NonNull
  public static ActivityImageShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the ActivityImageShowBinding.
   *
   * @param parent The parent view.
   * @param attachToParent Whether to attach to the parent view.
   */
  @NonNull
  public static ActivityImageShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means the returned root is the layout's own root, not parent; parent,
    // when given, only supplies its layout parameters.
    View root = inflater.inflate(R.layout.activity_image_show, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, and parent must then be non-null or this throws
      // a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the specific view to the ActivityImageShowBinding.
   *
   * @param rootView The root view.
   */
  @NonNull
  public static ActivityImageShowBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the missing view's ID, which
    // the lines after the block turn into the error message.
    missingId:
    {
      // bind fails if the banner is missing, just as it does for the views kept in fields.
      id = R.id.image_banner;
      BannerViewPager imageBanner = ViewBindings.findChildViewById(rootView, id);
      if (imageBanner == null) {
        break missingId;
      }

      id = R.id.image_save_tv;
      TextView imageSaveTv = ViewBindings.findChildViewById(rootView, id);
      if (imageSaveTv == null) {
        break missingId;
      }

      id = R.id.image_show_back_iv;
      ImageView imageShowBackIv = ViewBindings.findChildViewById(rootView, id);
      if (imageShowBackIv == null) {
        break missingId;
      }

      id = R.id.image_show_count_tv;
      TextView imageShowCountTv = ViewBindings.findChildViewById(rootView, id);
      if (imageShowCountTv == null) {
        break missingId;
      }

      return new ActivityImageShowBinding((ConstraintLayout) rootView, imageSaveTv, imageShowBackIv, imageShowCountTv);
    }
    // Turns the ID into its full resource name; for example a missing save text gives "Missing
    // required view with ID: com.tornefen.app:id/image_save_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
