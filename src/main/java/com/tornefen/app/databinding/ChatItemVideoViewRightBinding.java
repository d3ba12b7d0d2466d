/*
 * Binds the chat_item_video_view_right tree and exposes its LinearLayout root, the nested time
 * layout binding, the avatar, nick and read views, and the video error, size, time and face image
 * views. Each inflate overload creates the tree unattached, adds it to the parent only when asked,
 * then calls bind. bind looks up twelve required views one after another, among them a
 * BLRelativeLayout and a CardView, and throws a NullPointerException naming the first absent one.
 * The reback and time layouts are checked through their own bind methods.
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

public final class ChatItemVideoViewRightBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView tornefenChatAvaterIv;

  @NonNull
  public final ChatItemTimeLayoutBinding chatItemTimeLayout;

  @NonNull
  public final TextView tornefenChatNickTv;

  @NonNull
  public final TextView tornefenChatReadTv;

  @NonNull
  public final TextView tornefenChatVideoError;

  @NonNull
  public final TextView tornefenChatVideoFaceSize;

  @NonNull
  public final TextView tornefenChatVideoFaceTime;

  @NonNull
  public final ImageView tornefenChatVideoFaceVideo;

  /**
   * Parameters run avatar, face image, root, then the five TextViews and finally the time binding,
   * which is not the order the fields are declared in.
   */
  public ChatItemVideoViewRightBinding(@NonNull ImageView tornefenChatAvaterIv,
      @NonNull ImageView tornefenChatVideoFaceVideo, @NonNull LinearLayout rootView,
      @NonNull TextView tornefenChatNickTv, @NonNull TextView tornefenChatReadTv,
      @NonNull TextView tornefenChatVideoError, @NonNull TextView tornefenChatVideoFaceSize,
      @NonNull TextView tornefenChatVideoFaceTime,
      @NonNull ChatItemTimeLayoutBinding chatItemTimeLayout) {
    this.rootView = rootView;
    this.tornefenChatAvaterIv = tornefenChatAvaterIv;
    this.chatItemTimeLayout = chatItemTimeLayout;
    this.tornefenChatNickTv = tornefenChatNickTv;
    this.tornefenChatReadTv = tornefenChatReadTv;
    this.tornefenChatVideoError = tornefenChatVideoError;
    this.tornefenChatVideoFaceSize = tornefenChatVideoFaceSize;
    this.tornefenChatVideoFaceTime = tornefenChatVideoFaceTime;
    this.tornefenChatVideoFaceVideo = tornefenChatVideoFaceVideo;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemVideoViewRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemVideoViewRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the layout root, which bind requires; a supplied
    // parent only contributes layout params.
    View root = inflater.inflate(R.layout.chat_item_video_view_right, parent, false);
    if (attachToParent) {
      // Only valid when parent is non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemVideoViewRightBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out with its id.
    int id;
    // Breaking out skips the return and lands on the throw, with id already naming the view that
    // was not found.
    missingId: {
      // These two nested lookups assign id only when they fail, whereas the later ones assign it
      // beforehand; in both cases id is set before a break.
      View chatItemRebackLayout = ViewBindings.findChildViewById(rootView, R.id.chat_item_reback_layout);
      if (chatItemRebackLayout == null) {
        id = R.id.chat_item_reback_layout;
        break missingId;
      }
      // When the reback layout is present but lacks tornefen_chat_reback_edit_btn, this nested
      // bind throws with that inner id.
      ChatItemRebackLayoutBinding binding_chatItemRebackLayout = ChatItemRebackLayoutBinding.bind(chatItemRebackLayout);

      View chatItemTimeLayout = ViewBindings.findChildViewById(rootView, R.id.chat_item_time_layout);
      if (chatItemTimeLayout == null) {
        id = R.id.chat_item_time_layout;
        break missingId;
      }
      // This is the binding later exposed as chatItemTimeLayout; a missing tornefen_chat_time_tv
      // makes it throw before the avatar is searched.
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

      id = R.id.tornefen_chat_video_error;
      TextView tornefenChatVideoError = ViewBindings.findChildViewById(rootView, id);
      if (tornefenChatVideoError == null) {
        break missingId;
      }

      id = R.id.tornefen_chat_video_face_size;
      TextView tornefenChatVideoFaceSize = ViewBindings.findChildViewById(rootView, id);
      if (tornefenChatVideoFaceSize == null) {
        break missingId;
      }

      id = R.id.tornefen_chat_video_face_time;
      TextView tornefenChatVideoFaceTime = ViewBindings.findChildViewById(rootView, id);
      if (tornefenChatVideoFaceTime == null) {
        break missingId;
      }

      id = R.id.tornefen_chat_video_face_video;
      ImageView tornefenChatVideoFaceVideo = ViewBindings.findChildViewById(rootView, id);
      if (tornefenChatVideoFaceVideo == null) {
        break missingId;
      }

      id = R.id.tornefen_chat_video_layout;
      // The BLRelativeLayout and the CardView after it must both exist for bind to succeed.
      BLRelativeLayout tornefenChatVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (tornefenChatVideoLayout == null) {
        break missingId;
      }

      id = R.id.image_card_view;
      CardView imageCardView = ViewBindings.findChildViewById(rootView, id);
      if (imageCardView == null) {
        break missingId;
      }

      // Arguments must match the constructor's parameter order; with several TextViews and
      // ImageViews of the same type, a swap compiles but wires the wrong views.
      return new ChatItemVideoViewRightBinding(tornefenChatAvaterIv, tornefenChatVideoFaceVideo,
          (LinearLayout) rootView, tornefenChatNickTv, tornefenChatReadTv, tornefenChatVideoError,
          tornefenChatVideoFaceSize, tornefenChatVideoFaceTime, binding_chatItemTimeLayout);
    }
    // Example: if the error view and the CardView are both missing, the error lookup comes first,
    // so tornefen_chat_video_error is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
