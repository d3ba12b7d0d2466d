/*
 * Inflates dialog_layout_change_language and wraps its LinearLayout root in a ViewBinding. bind
 * requires eight child ids: a close image, title and info texts, cancel and submit buttons, two
 * select_language TextViews and a select_language_two_line View. It throws a NullPointerException
 * naming the first one absent. None of the children is kept, so the binding only guarantees they
 * exist, and callers reach them through getRoot.
 */
package com.tornefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornefen.app.R;
import com.noober.background.view.BLButton;

public final class DialogLayoutChangeLanguageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public DialogLayoutChangeLanguageBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutChangeLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutChangeLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed false and the root is added by hand afterwards; with a null parent
    // and attachToParent true, the addView call throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_layout_change_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutChangeLanguageBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child view that is missing.
    int id;
    missingId: {
      // dialog_close_img is also checked by the station dialog binding, so both layouts must
      // declare that id.
      id = R.id.dialog_close_img;
      AppCompatImageView dialogCloseImg = ViewBindings.findChildViewById(rootView, id);
      if (dialogCloseImg == null) {
        break missingId;
      }

      // Info is looked up before title, so when both are absent the info id is the one reported.
      id = R.id.tornefen_setting_language_info;
      TextView tornefenSettingLanguageInfo = ViewBindings.findChildViewById(rootView, id);
      if (tornefenSettingLanguageInfo == null) {
        break missingId;
      }

      id = R.id.tornefen_setting_language_title;
      TextView tornefenSettingLanguageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tornefenSettingLanguageTitle == null) {
        break missingId;
      }

      id = R.id.language_change_cancel;
      BLButton languageChangeCancel = ViewBindings.findChildViewById(rootView, id);
      if (languageChangeCancel == null) {
        break missingId;
      }

      id = R.id.language_change_submit;
      BLButton languageChangeSubmit = ViewBindings.findChildViewById(rootView, id);
      if (languageChangeSubmit == null) {
        break missingId;
      }

      id = R.id.select_language_one;
      TextView selectLanguageOne = ViewBindings.findChildViewById(rootView, id);
      if (selectLanguageOne == null) {
        break missingId;
      }

      id = R.id.select_language_two;
      TextView selectLanguageTwo = ViewBindings.findChildViewById(rootView, id);
      if (selectLanguageTwo == null) {
        break missingId;
      }

      // Looked up as plain View, so any widget type under this id passes; it is the last of the
      // eight checks.
      id = R.id.select_language_two_line;
      View selectLanguageTwoLine = ViewBindings.findChildViewById(rootView, id);
      if (selectLanguageTwoLine == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; the eight found views are dropped
      // here.
      return new DialogLayoutChangeLanguageBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
