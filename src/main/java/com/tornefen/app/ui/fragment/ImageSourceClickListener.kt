/*
 * Handles the buttons of an image-source dialog by action code. Code 0 opens the system gallery
 * for one image. Code 1 asks for camera permission, then opens the camera. Any other code just
 * closes the dialog. Picked images go to ImageSelectResultListener, with 0 marking the gallery and
 * 1 marking the camera. ImagePermissionCallback handles both the explain-reason and
 * forward-to-settings steps of the permission flow.
 */
package com.tornefen.app.ui.fragment

import android.view.View
import com.tornefen.app.ui.activity.chat.ChatFlagListener
import com.permissionx.guolindev.PermissionX
import kotlin.jvm.internal.Ref
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig

class ImageSourceClickListener(private val fragment: SelectImageDialogFragment, private val action: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                // from gallery
                PictureSelector.create(fragment.requireActivity())
                    .openSystemGallery(SelectMimeType.ofImage())
                    .setSelectionMode(SelectModeConfig.SINGLE)
                    .forSystemResult(ImageSelectResultListener(fragment, 0))
                // The gallery path closes the dialog right after starting the picker, with no
                // permission step.
                fragment.dismiss()
            }
            1 -> {
                // The permission callback writes its result here. The camera opens and the dialog
                // closes once the permission is granted, at once or from the prompt; otherwise the
                // dialog stays open.
                val havePermission = Ref.BooleanRef()
                PermissionX.init(fragment)
                    .permissions(android.Manifest.permission.CAMERA)
                    .onForwardToSettings(ImagePermissionCallback(fragment))
                    .onExplainRequestReason(ImagePermissionCallback(fragment))
                    .request(ChatFlagListener(havePermission, 3) {
                        if (havePermission.element) {
                            // Code 1 marks this result as coming from the camera, unlike the
                            // gallery's 0.
                            PictureSelector.create(fragment.requireActivity())
                                .openCamera(SelectMimeType.ofImage())
                                .forResult(ImageSelectResultListener(fragment, 1))
                            fragment.dismiss()
                        }
                    })
            }
            else -> {
                fragment.dismiss()
            }
        }
    }
}
