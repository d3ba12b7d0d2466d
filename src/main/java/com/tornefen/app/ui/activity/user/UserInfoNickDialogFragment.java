/*
 * Shows a bottom dialog for editing the nickname, prefilled with the value given to the
 * constructor. The binding is created in onCreateView, wired to NickDialogClickListener instances
 * in onViewCreated and cleared in onDestroyView, so the listeners touch it only while the view
 * exists. The caller must set userInfoHolder for Save to reach the view model. onStart pins the
 * window to the bottom of the screen at a fixed height.
 */
package com.tornefen.app.ui.activity.user;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import com.tornefen.app.R;
import com.tornefen.app.databinding.DialogLayoutUserEditBinding;

import viewext.DensityExtKt;

public final class UserInfoNickDialogFragment extends DialogFragment {

    /**
     * Stays null unless the caller assigns it, and NickDialogClickListener checks it before
     * saving.
     */
    public NickNameCallback userInfoHolder;

    public DialogLayoutUserEditBinding binding;

    /**
     * Never null after construction, which setSelection in onViewCreated relies on.
     */
    public String nickname;

    /**
     * For the fragment manager, which recreates the dialog after a rotation; the field keeps its
     * typed text.
     */
    public UserInfoNickDialogFragment() {
        this(null);
    }

    public UserInfoNickDialogFragment(String nickname) {
        // A null nickname becomes "" so that nickname.length() below cannot throw.
        if(nickname == null) {
            this.nickname = "";
        } else {
            this.nickname = nickname;
        }
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogLayoutUserEditBinding.inflate(inflater, container, false);
        ConstraintLayout root = binding.getRoot();
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.closeImg.setOnClickListener(new NickDialogClickListener(this, NickDialogClickListener.CLOSE));
        binding.userNameSave.setOnClickListener(new NickDialogClickListener(this, NickDialogClickListener.SAVE));
        binding.userNameClear.setOnClickListener(new NickDialogClickListener(this, NickDialogClickListener.CLEAR));

        binding.userNameEt.setText(nickname);
        // Places the cursor after the prefilled text, for example at index 5 for "abcde".
        binding.userNameEt.setSelection(nickname.length());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the theme in onCreate, before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.BottomDialogTheme);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding stops the fragment from holding views after they are destroyed.
        binding = null;
    }

    @Override
    public void onStart() {
        int height;
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null) {
            // Both the back key and a tap outside the dialog dismiss it.
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
        }

        Window window = dialog != null ? dialog.getWindow() : null;
        Context requireContext = requireContext();
        // The dialog takes four fifths of the screen height.
        height = (DensityExtKt.screenHeight(requireContext) * 4) / 5;

        // With a screen height of 2000 px the height is 1600. Multiplying before dividing means
        // the integer division truncates only once.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.bottomStyle);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height);
        }
    }

}
