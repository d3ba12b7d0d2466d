/*
 * Binds the chat_item_text_view_right tree and exposes its LinearLayout root, the nested time
 * layout binding and the avatar, nick, read and text views. Both inflate overloads create the tree
 * detached, attach it only when asked, and hand it to bind. bind checks twelve required views in a
 * fixed order and throws a NullPointerException naming the first one it cannot find. The reback
 * and time layouts are validated by their own bind methods, so a fault inside them is reported
 * with the inner view's id.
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

public final class ChatItemTextViewRightBinding implements ViewBinding {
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
  public final TextView tornefenChatTextTv;

  public ChatItemTextViewRightBinding(@NonNull LinearLayout rootView,
      @NonNull ChatItemTimeLayoutBinding chatItemTimeLayout,
      @NonNull ImageView tornefenChatAvaterIv, @NonNull TextView tornefenChatNickTv,
      @NonNull TextView tornefenChatReadTv, @NonNull TextView tornefenChatTextTv) {
    this.rootView = rootView;
    this.chatItemTimeLayout = chatItemTimeLayout;
    this.tornefenChatAvaterIv = tornefenChatAvaterIv;
    this.tornefenChatNickTv = tornefenChatNickTv;
    this.tornefenChatReadTv = tornefenChatReadTv;
    this.tornefenChatTextTv = tornefenChatTextTv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemTextViewRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemTextViewRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false gives back the layout root rather than the parent, which is what
    // bind must receive; parent only shapes the layout params.
    View root = inflater.inflate(R.layout.chat_item_text_view_right, parent, false);
    if (attachToParent) {
      // attachToParent true is only valid with a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemTextViewRightBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out with its id.
    int id;
    // A break leaves this block with id holding the missing view's id, so control skips the return
    // and reaches the throw.
    missingId: {
      // Unlike the lookups further down, these two nested layouts assign id inside the null
      // branch; both styles leave id set before any break.
      View chatItemRebackLayout = ViewBindings.findChildViewById(rootView, R.id.chat_item_reback_layout);
      if (chatItemRebackLayout == null) {
        id = R.id.chat_item_reback_layout;
        break missingId;
      }
      // If the reback layout exists but has no tornefen_chat_reback_edit_btn, this nested bind
      // throws with that id.
      ChatItemRebackLayoutBinding binding_chatItemRebackLayout = ChatItemRebackLayoutBinding.bind(chatItemRebackLayout);

      View chatItemTimeLayout = ViewBindings.findChildViewById(rootView, R.id.chat_item_time_layout);
      if (chatItemTimeLayout == null) {
        id = R.id.chat_item_time_layout;
        break missingId;
      }
      // The nested time binding fails here if tornefen_chat_time_tv is absent, before the avatar
      // and later views are searched.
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

      id = R.id.tornefen_chat_quote_layout;
      LinearLayout tornefenChatQuoteLayout = ViewBindings.findChildViewById(rootView, id);
      if (tornefenChatQuoteLayout == null) {
        break missingId;
      }

      id = R.id.tornefen_chat_read_tv;
      TextView tornefenChatReadTv = ViewBindings.findChildViewById(rootView, id);
      if (tornefenChatReadTv == null) {
        break missingId;
      }

      id = R.id.tornefen_chat_text_tv;
      TextView tornefenChatTextTv = ViewBindings.findChildViewById(rootView, id);
      if (tornefenChatTextTv == null) {
        break missingId;
      }

      id = R.id.image_card_view;
      CardView imageCardView = ViewBindings.findChildViewById(rootView, id);
      if (imageCardView == null) {
        break missingId;
      }

      id = R.id.quote_content_image;
      ImageView quoteContentImage = ViewBindings.findChildViewById(rootView, id);
      if (quoteContentImage == null) {
        break missingId;
      }

      id = R.id.quote_content_tv;
      TextView quoteContentTv = ViewBindings.findChildViewById(rootView, id);
      if (quoteContentTv == null) {
        break missingId;
      }

      id = R.id.quote_nick_tv;
      TextView quoteNickTv = ViewBindings.findChildViewById(rootView, id);
      if (quoteNickTv == null) {
        break missingId;
      }

      // Casting assumes a LinearLayout root; only the root, the time binding and the avatar, nick,
      // read and text views are held by the result.
      return new ChatItemTextViewRightBinding((LinearLayout) rootView, binding_chatItemTimeLayout,
          tornefenChatAvaterIv, tornefenChatNickTv, tornefenChatReadTv, tornefenChatTextTv);
    }
    // Example: with the read view and the quote image both missing, the read lookup comes first,
    // so tornefen_chat_read_tv is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
