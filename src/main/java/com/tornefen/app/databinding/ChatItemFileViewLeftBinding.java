/*
 * Binds the chat_item_file_view_left layout, a LinearLayout chat row, to a holder exposing the
 * avatar, a file image, two file text views, the error, nickname and read texts, and a nested
 * time-layout binding. inflate produces the tree, adds it to a parent when asked, and calls bind.
 * bind checks each listed id in a fixed order, builds nested bindings for the reback and time
 * includes, and throws naming the first missing id. The constructor's parameter order differs from
 * the field order, so bind's final call has to follow the parameter list exactly.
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

public final class ChatItemFileViewLeftBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Nested binding for the included time layout, built by ChatItemTimeLayoutBinding.bind from the
   * view under chat_item_time_layout.
   */
  @NonNull
  public final ChatItemTimeLayoutBinding chatItemTimeLayout;

  @NonNull
  public final ImageView tornefenChatAvaterIv;

  @NonNull
  public final ImageView tornefenChatFileContentImg;

  @NonNull
  public final TextView tornefenChatFileContentInfo;

  @NonNull
  public final TextView tornefenChatFileContentTop;

  @NonNull
  public final TextView tornefenChatFileError;

  @NonNull
  public final TextView tornefenChatNickTv;

  @NonNull
  public final TextView tornefenChatReadTv;

  /**
   * Parameters start with the two ImageViews, then the root, then the TextViews, and end with the
   * time binding. Since five are TextViews, any caller must follow this exact order, because a
   * swap between same-typed arguments compiles silently.
   */
  public ChatItemFileViewLeftBinding(@NonNull ImageView tornefenChatAvaterIv,
      @NonNull ImageView tornefenChatFileContentImg, @NonNull LinearLayout rootView,
      @NonNull TextView tornefenChatFileContentInfo, @NonNull TextView tornefenChatFileContentTop,
      @NonNull TextView tornefenChatFileError, @NonNull TextView tornefenChatNickTv,
      @NonNull TextView tornefenChatReadTv, @NonNull ChatItemTimeLayoutBinding chatItemTimeLayout) {
    // Assignments are matched by name, not by position, so the unusual parameter order does not
    // affect which view lands in which field.
    this.rootView = rootView;
    this.chatItemTimeLayout = chatItemTimeLayout;
    this.tornefenChatAvaterIv = tornefenChatAvaterIv;
    this.tornefenChatFileContentImg = tornefenChatFileContentImg;
    this.tornefenChatFileContentInfo = tornefenChatFileContentInfo;
    this.tornefenChatFileContentTop = tornefenChatFileContentTop;
    this.tornefenChatFileError = tornefenChatFileError;
    this.tornefenChatNickTv = tornefenChatNickTv;
    this.tornefenChatReadTv = tornefenChatReadTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemFileViewLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemFileViewLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the addView below is the only point where the root
    // joins the parent.
    View root = inflater.inflate(R.layout.chat_item_file_view_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemFileViewLeftBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.chat_item_reback_layout;
      // Any null lookup, including an include root, exits the labeled block with id set to that
      // lookup's id, which the code after the block turns into the exception message.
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
      // Built right after its null check. An exception from this nested bind stops binding before
      // tornefen_chat_avater_iv or any later id is tried.
      ChatItemTimeLayoutBinding binding_chatItemTimeLayout = ChatItemTimeLayoutBinding.bind(chatItemTimeLayout);

      id = R.id.tornefen_chat_avater_iv;
      ImageView tornefenChatAvaterIv = ViewBindings.findChildViewById(rootView, id);
      if (tornefenChatAvaterIv == null) {
        break missingId;
      }

      id = R.id.tornefen_chat_content_layout;
      ConstraintLayout tornefenChatContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (tornefenChatContentLayout == null) {
        break missingId;
      }

      id = R.id.tornefen_chat_file_content_img;
      ImageView tornefenChatFileContentImg = ViewBindings.findChildViewById(rootView, id);
      if (tornefenChatFileContentImg == null) {
        break missingId;
      }

      id = R.id.tornefen_chat_file_content_info;
      TextView tornefenChatFileContentInfo = ViewBindings.findChildViewById(rootView, id);
      if (tornefenChatFileContentInfo == null) {
        break missingId;
      }

      id = R.id.tornefen_chat_file_content_top;
      TextView tornefenChatFileContentTop = ViewBindings.findChildViewById(rootView, id);
      if (tornefenChatFileContentTop == null) {
        break missingId;
      }

      id = R.id.tornefen_chat_file_error;
      TextView tornefenChatFileError = ViewBindings.findChildViewById(rootView, id);
      if (tornefenChatFileError == null) {
        break missingId;
      }

      id = R.id.tornefen_chat_file_layout;
      // The file container is looked up as BLRelativeLayout, so the layout element must be of that
      // type, or the generic lookup's cast throws ClassCastException.
      BLRelativeLayout tornefenChatFileLayout = ViewBindings.findChildViewById(rootView, id);
      if (tornefenChatFileLayout == null) {
        break missingId;
      }

      id = R.id.tornefen_chat_nick_tv;
      TextView tornefenChatNickTv = ViewBindings.findChildViewById(rootView, id);
      if (tornefenChatNickTv == null) {
        break missingId;
      }

      id = R.id.tornefen_chat_read_tv;
      TextView tornefenChatReadTv = ViewBindings.findChildViewById(rootView, id);
      if (tornefenChatReadTv == null) {
        break missingId;
      }

      id = R.id.image_card_view;
      CardView imageCardView = ViewBindings.findChildViewById(rootView, id);
      if (imageCardView == null) {
        break missingId;
      }

      // The argument order here follows the constructor, not the lookup order: the two images come
      // first and the casted root third. The time binding goes last.
      return new ChatItemFileViewLeftBinding(tornefenChatAvaterIv, tornefenChatFileContentImg,
          (LinearLayout) rootView, tornefenChatFileContentInfo, tornefenChatFileContentTop,
          tornefenChatFileError, tornefenChatNickTv, tornefenChatReadTv, binding_chatItemTimeLayout);
    }
    // Example: if both tornefen_chat_file_error and tornefen_chat_nick_tv are missing, the block
    // breaks at the error lookup, so the message names tornefen_chat_file_error only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
