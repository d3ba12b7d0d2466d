/*
 * Binds the right-side product-message row layout to typed view references. inflate builds the
 * view tree from the layout resource and passes the root to bind. bind checks fourteen child ids
 * in a fixed order and throws, naming the first one absent. Only five references are kept: the
 * root, the time-layout binding, avatarIv, nickTv and readTv. The product image, price, property,
 * tag and title texts, send button and product layout must still be present for bind to return.
 * Fields are final and assigned once in the constructor.
 */
package com.tornefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ChatItemProductViewRightBinding implements ViewBinding {
  /**
   * The LinearLayout given to bind and returned by getRoot; a root of another type fails bind's
   * cast.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Binding of the chat_item_time_layout child, created by its own binding class.
   */
  @NonNull
  public final ChatItemTimeLayoutBinding timeLayout;

  @NonNull
  public final ImageView avatarIv;

  @NonNull
  public final TextView nickTv;

  @NonNull
  public final TextView readTv;

  /**
   * Accepts only the five kept views and stores them unchecked; their non-null state relies on
   * bind having found each.
   */
  public ChatItemProductViewRightBinding(@NonNull LinearLayout rootView,
      @NonNull ChatItemTimeLayoutBinding timeLayout, @NonNull ImageView avatarIv,
      @NonNull TextView nickTv, @NonNull TextView readTv) {
    this.rootView = rootView;
    this.timeLayout = timeLayout;
    this.avatarIv = avatarIv;
    this.nickTv = nickTv;
    this.readTv = readTv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemProductViewRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params because the inflater does not attach; attachToParent
   * true calls parent.addView, so it needs a non-null parent.
   */
  @NonNull
  public static ChatItemProductViewRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_item_product_view_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws while root is already attached to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ChatItemProductViewRightBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // The first failing check decides the message: with both the avatar and the send button
      // missing, tornefen_chat_avater_iv is named because it comes earlier.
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

      // The product views looked up from here through the product layout each must exist or bind
      // reports that id, though the constructor call takes none of them.
      id = R.id.tornefen_chat_content_product_img;
      ImageView tornefenChatContentProductImg = ViewBindings.findChildViewById(rootView, id);
      if (tornefenChatContentProductImg == null) {
        break missingId;
      }

      id = R.id.tornefen_chat_content_product_price;
      TextView tornefenChatContentProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tornefenChatContentProductPrice == null) {
        break missingId;
      }

      id = R.id.tornefen_chat_content_product_property;
      TextView tornefenChatContentProductProperty = ViewBindings.findChildViewById(rootView, id);
      if (tornefenChatContentProductProperty == null) {
        break missingId;
      }

      id = R.id.tornefen_chat_content_product_property_send_btn;
      // Cast to Button by the typed lookup, so a view of another class under this id fails the
      // cast rather than yielding null.
      Button tornefenChatContentProductPropertySendBtn = ViewBindings.findChildViewById(rootView, id);
      if (tornefenChatContentProductPropertySendBtn == null) {
        break missingId;
      }

      id = R.id.tornefen_chat_content_product_tag;
      TextView tornefenChatContentProductTag = ViewBindings.findChildViewById(rootView, id);
      if (tornefenChatContentProductTag == null) {
        break missingId;
      }

      id = R.id.tornefen_chat_content_product_title;
      TextView tornefenChatContentProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (tornefenChatContentProductTitle == null) {
        break missingId;
      }

      id = R.id.tornefen_chat_nick_tv;
      TextView nickTv = ViewBindings.findChildViewById(rootView, id);
      if (nickTv == null) {
        break missingId;
      }

      id = R.id.tornefen_chat_product_layout;
      // Typed as BLRelativeLayout; another view class under this id fails the cast.
      BLRelativeLayout productLayout = ViewBindings.findChildViewById(rootView, id);
      if (productLayout == null) {
        break missingId;
      }

      id = R.id.tornefen_chat_read_tv;
      TextView readTv = ViewBindings.findChildViewById(rootView, id);
      if (readTv == null) {
        break missingId;
      }

      // Final lookup, so image_card_view is reported only when all thirteen earlier views were
      // found.
      id = R.id.image_card_view;
      CardView imageCardView = ViewBindings.findChildViewById(rootView, id);
      if (imageCardView == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; the cast requires the inflated root to be
      // a LinearLayout.
      return new ChatItemProductViewRightBinding((LinearLayout) rootView,
          binding_chatItemTimeLayout, avatarIv, nickTv, readTv);
    }
    // id still holds the failed lookup, so getResourceName returns that one view's full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
