/*
 * Binds the left-side image-message row layout to typed view references. inflate builds the view
 * tree from its layout resource and passes the root to bind. bind finds nine child ids in a fixed
 * order and either returns a binding or throws, naming the first id it could not find. The
 * time-layout child is wrapped in its own binding class as timeLayout, while pictureIv and
 * imageError give direct access to the picture view and its error text. Fields are final and set
 * only by the constructor.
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

public final class ChatItemImageViewLeftBinding implements ViewBinding {
  /**
   * The LinearLayout passed to bind and returned by getRoot; a root of any other type makes bind
   * fail its cast.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Binding built from the chat_item_time_layout child, which gives access to that sub-layout's
   * views.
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
   * Stores the given views without checking them, so the non-null guarantee rests on bind having
   * found every one.
   */
  public ChatItemImageViewLeftBinding(@NonNull LinearLayout rootView,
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
  public static ChatItemImageViewLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params, because the inflater is told not to attach;
   * attachToParent true calls parent.addView and so requires a non-null parent.
   */
  @NonNull
  public static ChatItemImageViewLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_item_image_view_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any addView has already happened here, so a bind failure leaves root attached to parent.
    return bind(root);
  }

  @NonNull
  public static ChatItemImageViewLeftBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // The order of these checks decides the message: with both the time layout and the picture
      // view missing, chat_item_time_layout is reported because it comes earlier.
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

      // The typed lookup fails with a cast error, not null, if a non-ImageView carries this id.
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

      // This is the last lookup, so the card view is reported only when every earlier view was
      // found.
      id = R.id.image_card_view;
      CardView imageCardView = ViewBindings.findChildViewById(rootView, id);
      if (imageCardView == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast requires the inflated root to be a
      // LinearLayout.
      return new ChatItemImageViewLeftBinding((LinearLayout) rootView,
          binding_chatItemTimeLayout, avatarIv, imageError, nickTv, pictureIv, readTv);
    }
    // id still holds the failed lookup, so getResourceName resolves the full name of that one view
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
