/*
 * Binds the message fragment layout to typed fields. The inflate overloads create the view tree
 * and hand its root to bind, which requires eight views under the root and checks them in a fixed
 * order. The first one it cannot find ends bind with a NullPointerException naming that resource.
 * Later views are then not checked, so a layout missing several of them reports only the earliest
 * one.
 */
package com.tornefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornefen.app.R;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Exposes the friend list, search list, refresh layout and search controls of fragment_message.
 * tornefen_chat_search_layout is checked but kept as no field.
 */
public final class FragmentMessageBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView chatFriendRv;

  @NonNull
  public final RecyclerView chatFriendSearchRv;

  @NonNull
  public final SmartRefreshLayout chatFriendSmartRefresh;

  @NonNull
  public final LinearLayout friendToolbar;

  @NonNull
  public final TextView tornefenChatSearchCancelTv;

  @NonNull
  public final EditText tornefenChatSearchEt;

  @NonNull
  public final BLImageView tornefenChatSearchGo;

  /**
   * chatFriendRv and chatFriendSearchRv are both RecyclerViews. Swapping them here or in the call
   * from bind still compiles, but it binds each field to the other list, so the argument order
   * must follow the field order.
   */
  public FragmentMessageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView chatFriendRv, @NonNull RecyclerView chatFriendSearchRv,
      @NonNull SmartRefreshLayout chatFriendSmartRefresh, @NonNull LinearLayout friendToolbar,
      @NonNull TextView tornefenChatSearchCancelTv, @NonNull EditText tornefenChatSearchEt,
      @NonNull BLImageView tornefenChatSearchGo) {
    this.rootView = rootView;
    this.chatFriendRv = chatFriendRv;
    this.chatFriendSearchRv = chatFriendSearchRv;
    this.chatFriendSmartRefresh = chatFriendSmartRefresh;
    this.friendToolbar = friendToolbar;
    this.tornefenChatSearchCancelTv = tornefenChatSearchCancelTv;
    this.tornefenChatSearchEt = tornefenChatSearchEt;
    this.tornefenChatSearchGo = tornefenChatSearchGo;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the root passed to bind is always this layout's own view.
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    if (attachToParent) {
      // Attaching requires a non-null parent; otherwise this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // The friend list is checked first, so its absence is reported ahead of any other missing
      // view.
      id = R.id.chat_friend_rv;
      RecyclerView chatFriendRv = ViewBindings.findChildViewById(rootView, id);
      if (chatFriendRv == null) {
        break missingId;
      }

      id = R.id.chat_friend_search_rv;
      RecyclerView chatFriendSearchRv = ViewBindings.findChildViewById(rootView, id);
      if (chatFriendSearchRv == null) {
        break missingId;
      }

      id = R.id.chat_friend_smart_refresh;
      SmartRefreshLayout chatFriendSmartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (chatFriendSmartRefresh == null) {
        break missingId;
      }

      id = R.id.friendToolbar;
      LinearLayout friendToolbar = ViewBindings.findChildViewById(rootView, id);
      if (friendToolbar == null) {
        break missingId;
      }

      id = R.id.tornefen_chat_search_cancel_tv;
      TextView tornefenChatSearchCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (tornefenChatSearchCancelTv == null) {
        break missingId;
      }

      id = R.id.tornefen_chat_search_et;
      EditText tornefenChatSearchEt = ViewBindings.findChildViewById(rootView, id);
      if (tornefenChatSearchEt == null) {
        break missingId;
      }

      id = R.id.tornefen_chat_search_go;
      BLImageView tornefenChatSearchGo = ViewBindings.findChildViewById(rootView, id);
      if (tornefenChatSearchGo == null) {
        break missingId;
      }

      id = R.id.tornefen_chat_search_layout;
      BLLinearLayout tornefenChatSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (tornefenChatSearchLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat or this cast throws ClassCastException.
      return new FragmentMessageBinding((LinearLayoutCompat) rootView, chatFriendRv,
          chatFriendSearchRv, chatFriendSmartRefresh, friendToolbar, tornefenChatSearchCancelTv,
          tornefenChatSearchEt, tornefenChatSearchGo);
    }
    // id is left at the failing lookup; for example, a missing tornefen_chat_search_et gives a
    // message ending in package:id/tornefen_chat_search_et.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
