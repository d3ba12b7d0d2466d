/*
 * Binds the right-side file-message row layout to typed view references. Either inflate overload
 * builds the view tree from the layout resource and hands its root to bind. bind looks up twelve
 * child ids in a fixed order and either returns a binding holding them or throws, naming the first
 * id it could not find. The child found under chat_item_time_layout is wrapped by its own binding
 * class and reached through timeLayout. Every field is final and set once by the constructor, so a
 * binding always refers to the one view tree it was built from.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornefen.app.R;
import com.noober.background.view.BLRelativeLayout;

public final class ChatItemFileViewRightBinding implements ViewBinding {
  /**
   * The LinearLayout that bind received, returned unchanged by getRoot; bind fails with a
   * ClassCastException if the layout's root is any other view type.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Binding made from the child with id chat_item_time_layout, so callers reach that sub-layout's
   * views through it rather than through this class.
   */
  @NonNull
  public final ChatItemTimeLayoutBinding timeLayout;

  @NonNull
  public final ImageView avatarIv;

  @NonNull
  public final ImageView fileContentImg;

  @NonNull
  public final TextView fileContentInfo;

  @NonNull
  public final TextView fileContentTop;

  @NonNull
  public final TextView fileError;

  @NonNull
  public final TextView nickTv;

  @NonNull
  public final TextView readTv;

  /**
   * Arguments arrive in a different order from the field declarations (avatarIv first, rootView
   * third), so any direct caller must follow this signature, as bind does, rather than the field
   * list.
   */
  public ChatItemFileViewRightBinding(@NonNull ImageView avatarIv,
      @NonNull ImageView fileContentImg, @NonNull LinearLayout rootView,
      @NonNull TextView fileContentInfo, @NonNull TextView fileContentTop,
      @NonNull TextView fileError, @NonNull TextView nickTv, @NonNull TextView readTv,
      @NonNull ChatItemTimeLayoutBinding timeLayout) {
    this.rootView = rootView;
    this.timeLayout = timeLayout;
    this.avatarIv = avatarIv;
    this.fileContentImg = fileContentImg;
    this.fileContentInfo = fileContentInfo;
    this.fileContentTop = fileContentTop;
    this.fileError = fileError;
    this.nickTv = nickTv;
    this.readTv = readTv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching, so the root gets no layout params
   * from a parent.
   */
  @NonNull
  public static ChatItemFileViewRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attachToRoot false, so it only supplies layout params;
   * attaching happens through addView only when attachToParent is true, which therefore needs a
   * non-null parent.
   */
  @NonNull
  public static ChatItemFileViewRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_item_file_view_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a required view is missing the exception comes after root
    // has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ChatItemFileViewRightBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // Lookups run in a fixed order: if both chat_item_reback_layout and tornefen_chat_nick_tv
      // were absent, the reback id is the one reported because it is checked first.
      id = R.id.chat_item_reback_layout;
      View chatItemRebackLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatItemRebackLayout == null) {
        break missingId;
      }
      ChatItemRebackLayoutBinding binding_chatItemRebackLayout = ChatItemRebackLayoutBinding.bind(chatItemRebackLayout);

      id = R.id.chat_item_time_layout;
      View chatItemTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatItemTimeLayout == null) {
        break missingId;
      }
      ChatItemTimeLayoutBinding binding_chatItemTimeLayout = ChatItemTimeLayoutBinding.bind(chatItemTimeLayout);

      id = R.id.tornefen_chat_avater_iv;
      ImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.tornefen_chat_content_layout;
      // findChildViewById hands back the found view as the declared type, so a view of another
      // class under this id fails the cast instead of yielding null.
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.tornefen_chat_file_content_img;
      ImageView fileContentImg = ViewBindings.findChildViewById(rootView, id);
      if (fileContentImg == null) {
        break missingId;
      }

      id = R.id.tornefen_chat_file_content_info;
      TextView fileContentInfo = ViewBindings.findChildViewById(rootView, id);
      if (fileContentInfo == null) {
        break missingId;
      }

      id = R.id.tornefen_chat_file_content_top;
      TextView fileContentTop = ViewBindings.findChildViewById(rootView, id);
      if (fileContentTop == null) {
        break missingId;
      }

      id = R.id.tornefen_chat_file_error;
      TextView fileError = ViewBindings.findChildViewById(rootView, id);
      if (fileError == null) {
        break missingId;
      }

      id = R.id.tornefen_chat_file_layout;
      // Same typed lookup for a BLRelativeLayout; like every lookup here, a null result stops bind
      // and reports this id.
      BLRelativeLayout fileLayout = ViewBindings.findChildViewById(rootView, id);
      if (fileLayout == null) {
        break missingId;
      }

      id = R.id.tornefen_chat_nick_tv;
      TextView nickTv = ViewBindings.findChildViewById(rootView, id);
      if (nickTv == null) {
        break missingId;
      }

      id = R.id.tornefen_chat_read_tv;
      TextView readTv = ViewBindings.findChildViewById(rootView, id);
      if (readTv == null) {
        break missingId;
      }

      id = R.id.image_card_view;
      CardView imageCardView = ViewBindings.findChildViewById(rootView, id);
      if (imageCardView == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded, so every constructor argument is non-null.
      return new ChatItemFileViewRightBinding(avatarIv, fileContentImg,
          (LinearLayout) rootView, fileContentInfo, fileContentTop, fileError, nickTv, readTv,
          binding_chatItemTimeLayout);
    }
    // id still holds the last lookup tried, which is the first absent view. The message therefore
    // names that view, for example "...:id/tornefen_chat_file_error".
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path, so a caller never holds a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
