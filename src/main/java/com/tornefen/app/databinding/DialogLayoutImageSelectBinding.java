/*
 * Binds the image-select dialog layout to typed fields. Both inflate overloads build the view tree
 * and pass its root to bind, and bind can also be called on a tree inflated elsewhere. bind
 * requires six views under the root but keeps references only to the root and three text views.
 * Lookups run in a fixed order and stop at the first absent view, so a layout missing several
 * views reports only the earliest.
 */
package com.tornefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornefen.app.R;

public final class DialogLayoutImageSelectBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView pictureTvCancel;

  @NonNull
  public final TextView pictureTvPhoto;

  @NonNull
  public final TextView pictureTvPicture;

  /**
   * Stores the given views without checking them; bind calls this only after every lookup has
   * returned a non-null view.
   */
  public DialogLayoutImageSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView pictureTvCancel, @NonNull TextView pictureTvPhoto, @NonNull TextView pictureTvPicture) {
    this.rootView = rootView;
    this.pictureTvCancel = pictureTvCancel;
    this.pictureTvPhoto = pictureTvPhoto;
    this.pictureTvPicture = pictureTvPicture;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutImageSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutImageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so bind receives the layout's own root rather than
    // the parent; a non-null parent still lets the inflater build matching layout params.
    View root = inflater.inflate(R.layout.dialog_layout_image_select, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent or this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutImageSelectBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // bottom_line, top_line and video_line must exist for bind to succeed, yet none of them is
      // stored in a field.
      id = R.id.bottom_line;
      TextView bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.picture_tv_cancel;
      TextView pictureTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (pictureTvCancel == null) {
        break missingId;
      }

      id = R.id.picture_tv_photo;
      TextView pictureTvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (pictureTvPhoto == null) {
        break missingId;
      }

      id = R.id.picture_tv_picture;
      TextView pictureTvPicture = ViewBindings.findChildViewById(rootView, id);
      if (pictureTvPicture == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.video_line;
      TextView videoLine = ViewBindings.findChildViewById(rootView, id);
      if (videoLine == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new DialogLayoutImageSelectBinding((RelativeLayout) rootView, pictureTvCancel, pictureTvPhoto,
          pictureTvPicture);
    }
    // id still holds the id of the lookup that failed; for example, if picture_tv_photo is absent,
    // the message ends with a name of the form package:id/picture_tv_photo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
