/*
 * Binds the right-side image-message row layout to typed view references. inflate builds the view
 * tree from its layout resource and passes the root to bind. bind checks nine child ids in a fixed
 * order and either returns a binding or throws, naming the first id it could not find. The
 * time-layout child is wrapped by its own binding class as timeLayout, and the picture, its error
 * text, avatar, nick and read views are kept as direct fields. Fields are final and assigned only
 * in the constructor.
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

public final class ChatItemImageViewRightBinding implements ViewBinding {
  /**
   * The LinearLayout passed to bind and returned by getRoot; a root of another type makes bind
   * fail its cast.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Binding of the chat_item_time_layout child, through which that sub-layout's views are reached.
   */
  @NonNull
  public final ChatItemTimeLayoutBinding timeLayout;

  @NonNull
  public final ImageView avatarIv;

  @NonNull
  public final TextView imageError;

  @NonNull
  public final TextView nickTv;

  @NonNull
  public final ImageView pictureIv;

  @NonNull
  public final TextView readTv;

  /**
   * Assigns the views as given without checks, so their non-null state depends on bind having
   * found each one.
   */
  public ChatItemImageViewRightBinding(@NonNull LinearLayout rootView,
      @NonNull ChatItemTimeLayoutBinding timeLayout, @NonNull ImageView avatarIv,
      @NonNull TextView imageError, @NonNull TextView nickTv, @NonNull ImageView pictureIv,
      @NonNull TextView readTv) {
    this.rootView = rootView;
    this.timeLayout = timeLayout;
    this.avatarIv = avatarIv;
    this.imageError = imageError;
    this.nickTv = nickTv;
    this.pictureIv = pictureIv;
    this.readTv = readTv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemImageViewRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so the parent only supplies layout params; attachToParent
   * true calls parent.addView and so needs a non-null parent.
   */
  @NonNull
  public static ChatItemImageViewRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_item_image_view_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a failure leaves root already attached to parent.
    return bind(root);
  }

  @NonNull
  public static ChatItemImageViewRightBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // Check order sets the reported id: with the avatar and read views both missing,
      // tornefen_chat_avater_iv is named because it is looked up first.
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
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.tornefen_chat_image_error;
      TextView imageError = ViewBindings.findChildViewById(rootView, id);
      if (imageError == null) {
        break missingId;
      }

      id = R.id.tornefen_chat_nick_tv;
      TextView nickTv = ViewBindings.findChildViewById(rootView, id);
      if (nickTv == null) {
        break missingId;
      }

      // A view of another class under this id fails the typed cast instead of returning null.
      id = R.id.tornefen_chat_picture_iv;
      ImageView pictureIv = ViewBindings.findChildViewById(rootView, id);
      if (pictureIv == null) {
        break missingId;
      }

      id = R.id.tornefen_chat_read_tv;
      TextView readTv = ViewBindings.findChildViewById(rootView, id);
      if (readTv == null) {
        break missingId;
      }

      // Final lookup, so the card view is reported only when every earlier view was present.
      id = R.id.image_card_view;
      CardView imageCardView = ViewBindings.findChildViewById(rootView, id);
      if (imageCardView == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast requires the inflated root to be a
      // LinearLayout.
      return new ChatItemImageViewRightBinding((LinearLayout) rootView,
          binding_chatItemTimeLayout, avatarIv, imageError, nickTv, pictureIv, readTv);
    }
    // id still holds the lookup that failed, so getResourceName resolves that one view's full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
