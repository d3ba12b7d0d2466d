/*
 * Bottom dialog for editing a product remark: the remark given at construction fills the text
 * field once the view exists, and the save button gets a RemarkSaveClickListener bound to this
 * dialog. onStart anchors the window to the bottom at full width and four fifths of the screen
 * height. It also allows dismissal by the back key or an outside touch.
 */
package com.tornefen.app.ui.activity.order;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import com.tornefen.app.R;
import com.tornefen.app.databinding.DialogLayoutCartRemarkBinding;

import viewext.DensityExtKt;

public final class OrderRemarkDialogFragment extends DialogFragment {
   public String remark;
   public IntentionOrderProductHolder productHolder;
   public DialogLayoutCartRemarkBinding binding;

   /**
    * For the fragment manager, which recreates the dialog after a rotation; the field keeps its
    * typed text.
    */
   public OrderRemarkDialogFragment() {
      // A null remark becomes an empty string, and productHolder stays null until a caller sets
      // it.
      this(null);
   }

   public OrderRemarkDialogFragment (String remark) {
      this.remark = remark != null ? remark : "";
   }

   @Override public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setStyle(STYLE_NORMAL, R.style.BottomDialogTheme);
   }

   @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // binding is valid only from here until onDestroyView clears it.
      this.binding = DialogLayoutCartRemarkBinding.inflate(inflater, container, false);
      return this.binding.getRoot();
   }

   @Override public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      binding.cartRemarkSave.setOnClickListener(new com.google.android.material.datepicker.RemarkSaveClickListener(1, this));
      binding.cartRemarkEt.setText(remark);
   }

   @Override public void onDestroyView() {
      super.onDestroyView();
      // Clearing the binding stops the fragment from holding the destroyed view hierarchy.
      this.binding = null;
   }

   @Override public void onStart() {
      super.onStart();
      Dialog dialog = this.getDialog();
      if (dialog != null) {
         dialog.setCancelable(true);
         dialog.setCanceledOnTouchOutside(true);
      }

      Window window;
      if (dialog != null) {
         window = dialog.getWindow();
      } else {
         window = null;
      }
      Context context = this.requireContext();
      // Multiplication comes before division: a 2400-pixel screen gives 9600 / 5 = 1920, and 2401
      // gives 9604 / 5 = 1920 after truncation.
      int dialogHeight = DensityExtKt.screenHeight(context) * 4 / 5;
      if (window != null) {
         window.setGravity(Gravity.BOTTOM);
         window.setWindowAnimations(R.style.bottomStyle);
         window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, dialogHeight);
      }
   }
}
