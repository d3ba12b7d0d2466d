/*
 * Shows a cancelable dialog pinned to the bottom of the screen with picture, photo and cancel
 * buttons. Each button gets an ImageSourceClickListener with index 0, 1 or 2. The fragment also
 * holds the listener that later receives the picked path.
 */
package com.tornefen.app.ui.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.tornefen.app.R;
import com.tornefen.app.databinding.DialogLayoutImageSelectBinding;

public final class SelectImageDialogFragment extends DialogFragment {
    public static final int REQUEST_CODE = 0;

    /**
     * This is set in onCreateView and cleared in onDestroyView, and it is null outside that span.
     */
    public DialogLayoutImageSelectBinding binding;
    /**
     * ImageSelectResultListener hands the picked path to this.
     */
    public ImageSelectCallback listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        com.bumptech.glide.Intrinsics.j(inflater, "inflater");

        binding = DialogLayoutImageSelectBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        com.bumptech.glide.Intrinsics.j(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // 三个按钮共用一个监听类，按序号区分
        binding.pictureTvPicture.setOnClickListener(new ImageSourceClickListener(this, 0));
        binding.pictureTvPhoto.setOnClickListener(new ImageSourceClickListener(this, 1));
        binding.pictureTvCancel.setOnClickListener(new ImageSourceClickListener(this, 2));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set here, before the dialog is created, for the bottom theme to apply.
        setStyle(STYLE_NORMAL, R.style.BottomDialogTheme);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Dropping the binding lets the old view tree go when the view is destroyed while the
        // fragment lives on.
        binding = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = null;
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
        }

        // Window settings are applied after super.onStart so the dialog exists; a missing dialog
        // or window skips them.
        if (dialog != null) {
            window = dialog.getWindow();
        }
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.bottomStyle);
            // Full width with wrap-content height lets the dialog span the screen and grow only as
            // tall as its buttons.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }
}
