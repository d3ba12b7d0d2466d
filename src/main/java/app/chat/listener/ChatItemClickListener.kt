/*
 * Handles taps on items in the chat panel's emoji grid and in its extension menu. For an emoji,
 * the tapped item's text is appended to the send box of the activity reached through the panel's
 * callback, and the cursor moves to the end. For a menu item, its menu id picks one of four
 * actions: a single-image pick from the system gallery, a camera photo or video after a
 * PermissionX request, or a document picker started through the activity's launcher. Media results
 * go to a ChatMediaResultListener built with a different code for each action.
 */
package app.chat.listener

import adapter.ItemClickListener
import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import com.chad.library.adapter4.BaseQuickAdapter
import com.tornefen.app.ui.activity.chat.ChatActivityHolder
import com.tornefen.app.ui.activity.chat.ChatCallbacks
import com.tornefen.app.ui.activity.chat.ChatFlagListener
import com.tornefen.app.ui.activity.chat.ChatMediaResultListener
import com.tornefen.app.util.chatUtils.ChatExtendEmjo
import com.tornefen.app.util.chatUtils.ChatExtendMenu
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import kotlin.jvm.internal.Ref
import com.permissionx.guolindev.PermissionMediator

/**
 * layout must be a ChatExtendEmjo when type is 0 and a ChatExtendMenu otherwise, and the panel's
 * callback must be a ChatActivityHolder or ChatCallbacks to match; the casts below throw
 * ClassCastException on a mismatch.
 */
class ChatItemClickListener(@JvmField val layout: FrameLayout, @JvmField val type: Int) : ItemClickListener{
    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Only 0 selects the emoji path; every other value takes the menu path.
        when(type){
            0 ->{
                (layout as ChatExtendEmjo).let {
                    // With no callback set there is no activity to reach, so the tap is ignored.
                    if(it.sendEmjoCallBack == null) return
                    // The adapter item is cast to EmojiItem, and only its text is used.
                    val emoji = it.emjoAdapter.getItem(position) as EmojiItem
                    val text = emoji.text
                    // The whole text is rebuilt with the emoji at the end rather than inserted at
                    // the cursor: with "hello" in the box and a three-character emoji text,
                    // nowText is eight characters long and the cursor is then placed at 8.
                    val nowText = StringBuilder().append(
                        (it.sendEmjoCallBack as ChatActivityHolder).activity.binding.chatSendEdt.text.toString()
                    ).append(
                        text
                    )
                    (it.sendEmjoCallBack as ChatActivityHolder).activity.binding.let { binding->
                        binding.chatSendEdt.setText(
                            EmojiTable.getSmiledText((it.sendEmjoCallBack as ChatActivityHolder).activity.applicationContext,binding.chatSendEdt,nowText.toString())
                        )
                    }
                    (it.sendEmjoCallBack as ChatActivityHolder).activity.binding.let { binding->
                        binding.chatSendEdt.setSelection(nowText.length)
                    }
                }
            }
            else ->{
                (layout as ChatExtendMenu).let {
                    if(it.onMenuItemClickListener == null) return
                    // A null item at this position ends the tap with no action; a non-null item
                    // that is not a ChatMenuItem throws on the cast below.
                    val item = it.menuAdapter.getItem(position)?: return
                    val menuId = (item as ChatMenuItem).menuId

                    when(menuId){
                        //相册
                        1001 -> {
                            // Opens the system gallery limited to images in single-selection mode;
                            // forSystemResult hands the pick to the listener with code 1.
                            val model = PictureSelector.create((it.onMenuItemClickListener as ChatCallbacks).activity)
                                .openSystemGallery(SelectMimeType.ofImage())
                                .setSelectionMode(SelectModeConfig.SINGLE)
                            model.forSystemResult(ChatMediaResultListener((it.onMenuItemClickListener as ChatCallbacks).activity, 1))
                        }
                        //拍照
                        1002 -> {
                            // The camera opens once ChatFlagListener has set the flag, at once or
                            // after the user answers the prompt.
                            val flag = Ref.BooleanRef()
                            (it.onMenuItemClickListener as ChatCallbacks).activity.let { activity ->
                                val builder = PermissionMediator(activity)
                                    .permissions(
                                        Manifest.permission.CAMERA
                                    )
                                // These two handlers cover the explain-reason and go-to-settings
                                // steps of the camera request; the video path passes 6 and 7
                                // instead.
                                builder.explainReasonCallback = ChatCallbacks(activity, 8)
                                builder.forwardToSettingsCallback = ChatCallbacks(activity, 9)
                                builder.request(ChatFlagListener(flag, 2) {
                                    if(flag.element){
                                        //拍照
                                        val cameraModel = PictureSelector.create(activity).openCamera(SelectMimeType.ofImage())
                                        cameraModel.forResult(ChatMediaResultListener(activity, 2))
                                    }
                                })
                            }

                        }
                        //视频
                        1003 -> {
                            // Unlike the photo path, RECORD_AUDIO and CAMERA are requested
                            // together in one call.
                            val flag = Ref.BooleanRef()
                            (it.onMenuItemClickListener as ChatCallbacks).activity.let { activity ->
                                val builder = PermissionMediator(activity)
                                    .permissions(
                                        Manifest.permission.RECORD_AUDIO,
                                        Manifest.permission.CAMERA
                                    )
                                builder.explainReasonCallback = ChatCallbacks(activity, 6)
                                builder.forwardToSettingsCallback = ChatCallbacks(activity, 7)
                                // Same rule as the photo path: the recorder opens once the flag is
                                // set.
                                builder.request(ChatFlagListener(flag, 1) {
                                    if(flag.element){
                                        //录制视频
                                        val cameraModel = PictureSelector.create(activity).openCamera(SelectMimeType.ofVideo())
                                        // The video result uses code 0, where the photo path uses
                                        // 2 and the gallery 1.
                                        cameraModel.forResult(ChatMediaResultListener(activity, 0))
                                    }
                                })
                            }
                        }
                        //文件
                        1004 -> {
                            val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
                            // ACTION_OPEN_DOCUMENT needs a type, so the wildcard is set here and
                            // the EXTRA_MIME_TYPES list below narrows what the picker offers.
                            intent.type = "*/*" //设置类型
                            val mimeTypes = arrayOf(
                                "application/msword", //doc
                                "application/vnd.openxmlformats-officedocument.wordprocessingml.document", //docx
                                "application/pdf", //pdf
                                "application/vnd.ms-powerpoint", //ppt
                                "application/vnd.openxmlformats-officedocument.presentationml.presentation", //pptx
                                "application/vnd.ms-excel", "application/x-excel", // .xls .xla
                                "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", //excelx
                                "text/plain", // .txt
                                "audio/mpeg", // .mp3
                                "video/mp4", //mp4
                                "audio/x-ms-wma", // .wma
                                "image/gif", //gif
                                "video/x-flv", //flv
                                "image/png", //png
                                "image/jpeg", "image/jpeg")
                            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
                            // CATEGORY_OPENABLE limits results to documents that can be opened as
                            // a stream; the launch below is skipped when activityLauncher is null.
                            intent.addCategory(Intent.CATEGORY_OPENABLE)
                            (it.onMenuItemClickListener as ChatCallbacks).activity.activityLauncher?.launch(intent)
                        }
                        else ->{}
                    }
                }
            }
        }
    }
}
