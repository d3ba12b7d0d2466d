/*
 * Binds the left-side product-message row layout to typed view references. inflate builds the view
 * tree from the layout resource and hands the root to bind. bind looks up fourteen child ids in a
 * fixed order and throws with the first one not found. Only five references are kept in the
 * binding: the root, the time-layout binding, avatarIv, nickTv and readTv. The product image,
 * texts, button and layouts must exist in the layout for bind to succeed, but no field of this
 * class holds them. Fields are final and set once by the constructor.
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

public final class ChatItemProductViewLeftBinding implements ViewBinding {
  /**
   * The LinearLayout passed to bind and returned by getRoot; bind's cast fails if the layout's
   * root is another view type.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Binding of the chat_item_time_layout child, wrapped by its own binding class.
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
   * Takes only the five views this class keeps; each must be non-null, as bind guarantees by
   * checking before calling it.
   */
  public ChatItemProductViewLeftBinding(@NonNull LinearLayout rootView,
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
  public static ChatItemProductViewLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToRoot false the parent only provides layout params; attachToParent true calls
   * parent.addView, so a null parent is allowed only when attachToParent is false.
   */
  @NonNull
  public static ChatItemProductViewLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_item_product_view_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any addView has already run, so if bind throws, root stays attached to parent.
    return bind(root);
  }

  @NonNull
  public static ChatItemProductViewLeftBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // Order matters for the message: if chat_item_reback_layout and
      // tornefen_chat_content_product_tag were both missing, the reback id is reported because it
      // is checked first.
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

      // The lookups from here to the product layout cover the product views; each one must be
      // present or bind reports its id, and none is passed to the constructor.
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
      // The typed lookup casts to Button, so a view of another class under this id fails the cast
      // rather than returning null.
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
      // Typed as BLRelativeLayout; a view of another class under this id fails the cast.
      BLRelativeLayout productLayout = ViewBindings.findChildViewById(rootView, id);
      if (productLayout == null) {
        break missingId;
      }

      id = R.id.tornefen_chat_read_tv;
      TextView readTv = ViewBindings.findChildViewById(rootView, id);
      if (readTv == null) {
        break missingId;
      }

      // Last lookup, so image_card_view is reported only when all thirteen earlier views were
      // found.
      id = R.id.image_card_view;
      CardView imageCardView = ViewBindings.findChildViewById(rootView, id);
      if (imageCardView == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the cast requires the inflated root to be
      // a LinearLayout.
      return new ChatItemProductViewLeftBinding((LinearLayout) rootView,
          binding_chatItemTimeLayout, avatarIv, nickTv, readTv);
    }
    // id still holds the lookup that failed, so getResourceName gives that view's full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
