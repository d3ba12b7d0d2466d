/*
 * One Handler class serves three roles, chosen by constructor and kept in type. Role 0 passes
 * intents from message data to a push intent service's onStartCommand, and role 2 drives the
 * recording popup of an audio recorder button. Role 1, like any other value, falls through to the
 * default Handler behaviour. Role 2 tells messages apart by what: 272 opens the dialog and starts
 * the button's timeout task, 273 refreshes the volume icon, and 274 dismisses the popup. target
 * holds the object each role was built with and is cast where used.
 */
package push;

import android.app.Dialog;
import android.content.Intent;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.aliyun.ams.emas.push.AgooMessageIntentService;
import com.tornefen.app.R;
import com.tornefen.app.util.audio.AudioRecorderButton;

import popup.PopupViews;
import recorder.AudioRecorderManager;

/**
 * @ClassName PushMessageHandler
 * @Description 消息推送及录音弹窗的Handler处理器
 */
public class PushMessageHandler extends Handler {

    public PushMessageHandler(Looper looper) {
        super(looper);
        type = 1;
        target = Looper.getMainLooper();
    }

    /**
     * A non-null callback gets each message first, and by Handler's dispatch rule handleMessage
     * runs only when the callback returns false.
     */
    public PushMessageHandler(Looper looper, Handler.Callback callback) {
        super(looper, callback);
        type = 1;
        target = Looper.getMainLooper();
    }

    public PushMessageHandler(AudioRecorderButton button, Looper looper) {
        super(looper);
        type = 2;
        target = button;
    }

    /**
     * No looper is passed, so the Handler binds to the looper of the constructing thread, which
     * must have one or construction throws.
     */
    public PushMessageHandler(AgooMessageIntentService service) {
        type = 0;
        target = service;
    }

    public final int type;
    public final Object target;

    @Override
    public void handleMessage(Message message) {
        switch (type) {
            case 0:
                if (message != null) {
                    // Expects the intent as a Parcelable under the key "intent" in the message
                    // bundle; a null message or a missing intent is ignored.
                    Intent intent = (Intent) message.getData().getParcelable("intent");
                    if (intent != null) {
                        ((AgooMessageIntentService) target).onStartCommand(intent, 0, 0);
                    }
                }
                return;
            case 2: {
                super.handleMessage(message);
                int level = 1;
                switch (message.what) {
                    case 272: {
                        // 显示录音弹窗并启动录音线程
                        AudioRecorderButton button = (AudioRecorderButton) target;
                        PopupViews popupViews = button.popupViews;
                        popupViews.dialog = new Dialog(popupViews.context, R.style.theme_chat_audio);
                        View view = LayoutInflater.from(popupViews.context)
                                .inflate(R.layout.tornefen_chat_dialog_recorder, null);
                        popupViews.dialog.setContentView(view);
                        popupViews.iconImage = (ImageView) popupViews.dialog.findViewById(R.id.id_recorder_dialog_icon);
                        popupViews.voiceImage = (ImageView) popupViews.dialog.findViewById(R.id.id_recorder_dialog_voice);
                        popupViews.labelText = (TextView) popupViews.dialog.findViewById(R.id.id_recorder_dialog_label);
                        popupViews.dialog.show();
                        button.pressed = true;
                        new Thread(button.timeoutTask).start();
                        break;
                    }
                    case 273: {
                        // 按当前音量刷新音量图标
                        AudioRecorderButton button = (AudioRecorderButton) target;
                        PopupViews popupViews = button.popupViews;
                        AudioRecorderManager recorderManager = button.recorderManager;
                        if (recorderManager.recording) {
                            try {
                                MediaRecorder mediaRecorder = recorderManager.mediaRecorder;
                                if (mediaRecorder != null) {
                                    // getMaxAmplitude reports the peak since the last call, up to
                                    // 32767, so level spans 1 to 7; for example, 16384 gives 1 +
                                    // 114688 / 32768 = 1 + 3 = 4. Level stays 1 when not
                                    // recording, without a recorder, or if the call throws
                                    // IllegalStateException.
                                    level = 1 + mediaRecorder.getMaxAmplitude() * 7 / 32768;
                                }
                            } catch (IllegalStateException recorderError) {
                                recorderError.printStackTrace();
                            }
                        }
                        Dialog dialog = popupViews.dialog;
                        // The icon changes only while the dialog is showing, and the drawable is
                        // looked up by name, from icon_chat_audio_v1 to icon_chat_audio_v7.
                        if (dialog != null && dialog.isShowing()) {
                            int identifier = popupViews.context.getResources()
                                    .getIdentifier("icon_chat_audio_v" + level, "drawable",
                                            popupViews.context.getPackageName());
                            popupViews.voiceImage.setImageResource(identifier);
                        }
                        break;
                    }
                    case 274:
                        ((AudioRecorderButton) target).popupViews.dismiss();
                        break;
                    default:
                        break;
                }
                return;
            }
            default:
                super.handleMessage(message);
                return;
        }
    }
}
