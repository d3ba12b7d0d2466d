/*
 * Binds the chat_item_audio_view_right layout into a holder whose fields, constructor and lookup
 * order are the same as the left-hand audio binding. A LinearLayout root carries the avatar,
 * nickname, read, error and voice views plus a nested time-layout binding. bind resolves every
 * listed id, builds nested bindings for the two included layouts, and throws naming the first id
 * it cannot find. inflate always finishes by calling bind, so an incomplete layout fails at
 * inflation time rather than on first use of a field.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornefen.app.R;
import com.noober.background.view.BLRelativeLayout;

public final class ChatItemAudioViewRightBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Not a view but the binding object built from the include under chat_item_time_layout. Its
   * views are reached through this nested object.
   */
  @NonNull
  public final ChatItemTimeLayoutBinding chatItemTimeLayout;

  @NonNull
  public final ImageView tornefenChatAvaterIv;

  @NonNull
  public final TextView tornefenChatMsgVoiceError;

  @NonNull
  public final TextView tornefenChatMsgVoiceTv;

  @NonNull
  public final TextView tornefenChatNickTv;

  @NonNull
  public final TextView tornefenChatReadTv;

  @NonNull
  public final AppCompatImageView tornefenChatVoiceIv;

  @NonNull
  public final TextView tornefenChatVoiceLengthTv;

  /**
   * Argument order here must match the call at the end of bind. Every argument after the time
   * binding is an ImageView or TextView subtype, so a mix-up would not be caught by the compiler.
   */
  public ChatItemAudioViewRightBinding(@NonNull LinearLayout rootView,
      @NonNull ChatItemTimeLayoutBinding chatItemTimeLayout, @NonNull ImageView tornefenChatAvaterIv,
      @NonNull TextView tornefenChatMsgVoiceError, @NonNull TextView tornefenChatMsgVoiceTv,
      @NonNull TextView tornefenChatNickTv, @NonNull TextView tornefenChatReadTv,
      @NonNull AppCompatImageView tornefenChatVoiceIv, @NonNull TextView tornefenChatVoiceLengthTv) {
    this.rootView = rootView;
    this.chatItemTimeLayout = chatItemTimeLayout;
    this.tornefenChatAvaterIv = tornefenChatAvaterIv;
    this.tornefenChatMsgVoiceError = tornefenChatMsgVoiceError;
    this.tornefenChatMsgVoiceTv = tornefenChatMsgVoiceTv;
    this.tornefenChatNickTv = tornefenChatNickTv;
    this.tornefenChatReadTv = tornefenChatReadTv;
    this.tornefenChatVoiceIv = tornefenChatVoiceIv;
    this.tornefenChatVoiceLengthTv = tornefenChatVoiceLengthTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemAudioViewRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root without container LayoutParams until someone
    // adds it to a layout.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemAudioViewRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attachment under this method's control. The inflater uses the parent
    // only for LayoutParams, and addView runs afterwards only when requested.
    View root = inflater.inflate(R.layout.chat_item_audio_view_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemAudioViewRightBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.chat_item_reback_layout;
      // The reback include must exist even though only the time include's binding is handed to the
      // constructor. A null here reports chat_item_reback_layout in the exception.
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
      // The nested bind runs immediately after its own null check, before any later id is tried.
      // Its exceptions therefore take priority over a missing view further down the list.
      ChatItemTimeLayoutBinding binding_chatItemTimeLayout = ChatItemTimeLayoutBinding.bind(chatItemTimeLayout);

      id = R.id.tornefen_chat_audio_layout;
      // BLRelativeLayout is a library class. Because the lookup casts to the declared type, the
      // layout's element under this id must be that class or a subclass, or ClassCastException is
      // thrown.
      BLRelativeLayout tornefenChatAudioLayout = ViewBindings.findChildViewById(rootView, id);
      if (tornefenChatAudioLayout == null) {
        break missingId;
      }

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

      id = R.id.tornefen_chat_msg_voice_error;
      TextView tornefenChatMsgVoiceError = ViewBindings.findChildViewById(rootView, id);
      if (tornefenChatMsgVoiceError == null) {
        break missingId;
      }

      id = R.id.tornefen_chat_msg_voice_tv;
      TextView tornefenChatMsgVoiceTv = ViewBindings.findChildViewById(rootView, id);
      if (tornefenChatMsgVoiceTv == null) {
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

      id = R.id.tornefen_chat_voice_iv;
      AppCompatImageView tornefenChatVoiceIv = ViewBindings.findChildViewById(rootView, id);
      if (tornefenChatVoiceIv == null) {
        break missingId;
      }

      id = R.id.tornefen_chat_voice_length_tv;
      TextView tornefenChatVoiceLengthTv = ViewBindings.findChildViewById(rootView, id);
      if (tornefenChatVoiceLengthTv == null) {
        break missingId;
      }

      id = R.id.image_card_view;
      // Last required id. Reaching the return below means all listed views, including both include
      // roots, were found.
      CardView imageCardView = ViewBindings.findChildViewById(rootView, id);
      if (imageCardView == null) {
        break missingId;
      }

      // The root cast needs the layout's top element to be a LinearLayout. Otherwise
      // ClassCastException is thrown here, after every lookup succeeded.
      return new ChatItemAudioViewRightBinding((LinearLayout) rootView,
          binding_chatItemTimeLayout, tornefenChatAvaterIv, tornefenChatMsgVoiceError, tornefenChatMsgVoiceTv,
          tornefenChatNickTv, tornefenChatReadTv, tornefenChatVoiceIv, tornefenChatVoiceLengthTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Because each lookup sets id just before it runs, the reported name is exactly the first
    // failing lookup in the order above. For example, a missing tornefen_chat_voice_iv is reported
    // even if image_card_view is missing too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
