/*
 * A hold-to-talk button that records a voice clip and, when the finger lifts, either hands the
 * clip to a listener or discards it. Touch events drive a three-state machine. Each state restyles
 * the button and, while the popup dialog is showing, the popup's icon, level image and label. The
 * fields started, pressed and duration are only ever reset in this class, so they are set from
 * outside it. The button shares a single AudioRecorderManager, which holds the MediaRecorder and
 * the output path and points back to the button. On release the clip is delivered, or it is
 * stopped and deleted when cancelled or too short.
 */
package com.tornefen.app.util.audio;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatButton;

import com.bumptech.glide.RecordingClock;
import com.tornefen.app.R;

import java.io.File;

import push.PushMessageHandler;
import popup.PopupViews;
import recorder.AudioRecorderManager;
import recorder.OnAudioFinishRecorderListener;
import recorder.RecordLongClickListener;
import recorder.RecorderStateListener;

public class AudioRecorderButton extends AppCompatButton implements RecorderStateListener {
    /// 3个状态：正常录制
    /// 3个状态：正在录制
    /// 3个状态：取消录制
    private static final int STATE_NORMAL = 1;
    private static final int STATE_RECORDING = 2;
    private static final int STATE_WANT_TO_CANCEL = 3;
    /// 记录当前状态
    public int state = STATE_NORMAL;
    /// 是否触发了onLongClick事件
    public boolean started;
    /// 录音时长，过短则取消
    public float duration;
    /// 是否已经开始录音
    public boolean pressed;
    /// 录音完成回调
    public OnAudioFinishRecorderListener listener;
    /// 弹出的视图
    public final PopupViews popupViews;
    /// 录音管理
    public final AudioRecorderManager recorderManager;
    private static final int END_TIME_REMAIN = 5;
    /**
     * Built in the field initializers, so the clock already holds END_TIME_REMAIN (5) and this
     * button before the constructor body runs.
     */
    public final RecordingClock timeoutTask = new RecordingClock(END_TIME_REMAIN, this);

    public AudioRecorderButton(Context context) {
        this(context, null);
    }


    /**
     * 延时消息
     */
    private static final int DELAYED_SEND = 0x112;
    /**
     * Bound to the main looper, so messages posted from wellPrepared and from the too-short branch
     * of onTouchEvent are handled on the UI thread, whichever thread sends them.
     */
    public final PushMessageHandler handler = new PushMessageHandler(this, Looper.getMainLooper());


    /**
     * 切换按钮状态
     */
    public final void updateState(int state) {
        // Does nothing when the state is unchanged, so the stream of ACTION_MOVE events does not
        // reload resources on every move. The popup is changed only if its dialog exists and is
        // showing.
        if (this.state != state) {
            this.state = state;
            switch (state) {
                case STATE_NORMAL:
                    setBackgroundResource(R.drawable.btn_recorder_normal);
                    setText(R.string.str_recorder_normal);
                    break;
                case STATE_RECORDING:
                    setBackgroundResource(R.drawable.btn_recorder_recording);
                    setText(R.string.str_recorder_recording);

                    // The popup's recording look is restored only once recording has begun, for
                    // example when a move brings the finger back from the cancel area.
                    if (pressed) {//已经开始录音
                        Dialog dialog = popupViews.dialog;
                        if (dialog != null && dialog.isShowing()) {
                            popupViews.iconImage.setVisibility(VISIBLE);
                            popupViews.voiceImage.setVisibility(VISIBLE);
                            popupViews.labelText.setVisibility(VISIBLE);
                            popupViews.iconImage.setImageResource(R.drawable.icon_chat_audio_recorder);
                            popupViews.labelText.setText(popupViews.context.getString(R.string.tornefen_chat_audio_cancel));
                        }
                    }

                    break;
                case STATE_WANT_TO_CANCEL:
                    setBackgroundResource(R.drawable.btn_recorder_recording);
                    setText(R.string.str_recorder_want_cancel);

                    // Unlike the recording case, this runs without checking pressed, so an
                    // ACTION_CANCEL also switches the popup to the cancel look.
                    Dialog dialog = popupViews.dialog;
                    if (dialog != null && dialog.isShowing()) {
                        popupViews.iconImage.setVisibility(VISIBLE);
                        popupViews.voiceImage.setVisibility(GONE);
                        popupViews.labelText.setVisibility(VISIBLE);
                        popupViews.iconImage.setImageResource(R.drawable.icon_chat_audio_cancel);
                        popupViews.labelText.setText(popupViews.context.getString(R.string.str_recorder_want_cancel));
                    }

                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {

        int action = event.getAction();
        // Coordinates are relative to the button, so negative values or values past its width or
        // height mean the finger has left it.
        int x = (int) event.getX();
        int y = (int) event.getY();

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Only restyles the button; the recording is not started here, which is why
                // started can still be false at release.
                updateState(STATE_RECORDING);
                break;
            case MotionEvent.ACTION_MOVE:
                // Moves are ignored until recording has begun, so dragging off the button before
                // then leaves it in STATE_RECORDING until release.
                if (pressed) {
                    if (wantToCancel(x, y)) {
                        updateState(STATE_WANT_TO_CANCEL);
                    } else {
                        updateState(STATE_RECORDING);
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                // A parent took the gesture: the recording is dropped as if released in the cancel
                // area, and the release below resets the flags and the look.
                updateState(STATE_WANT_TO_CANCEL);
            case MotionEvent.ACTION_UP:

                // Released before recording started, for example a quick tap: there is nothing to
                // stop, so only the flags and the look are reset.
                if (!started) {
                    pressed = false;
                    started = false;
                    duration = 0f;
                    updateState(STATE_NORMAL);

                } else {

                    // The clip is delivered or discarded by state only when recording began and
                    // duration is at least 0.6. For example, 0.4 goes to the too-short branch,
                    // while 0.6 and 2.0 pass.
                    if (pressed && !(duration < 0.6f)) {

                        // state is the last value set by updateState. STATE_RECORDING keeps the
                        // clip and STATE_WANT_TO_CANCEL deletes it; STATE_NORMAL matches neither
                        // case, so only the reset below runs.
                        switch (state) {
                            case STATE_RECORDING:
                                popupViews.dismiss();
                                if (recorderManager.mediaRecorder != null) {
                                    try {
                                        // release is in finally, so the recorder and microphone
                                        // are freed even when stop throws.
                                        recorderManager.mediaRecorder.stop();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    } finally {
                                        recorderManager.mediaRecorder.release();
                                    }
                                }
                                if (listener != null) {
                                    // Called after the recorder is stopped and released, so the
                                    // file at filePath is complete when the listener receives it.
                                    listener.onRecordFinished(duration, recorderManager.filePath);
                                }
                                break;
                            case STATE_WANT_TO_CANCEL:
                                popupViews.dismiss();
                                if (recorderManager.mediaRecorder != null) {
                                    try {
                                        recorderManager.mediaRecorder.stop();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    } finally {
                                        recorderManager.mediaRecorder.release();
                                    }
                                }
                                // Deleting the file and clearing filePath means later readers of
                                // filePath do not find the discarded clip.
                                if (recorderManager.filePath != null) {
                                    File file = new File(recorderManager.filePath);
                                    file.delete();
                                    recorderManager.filePath = null;
                                }
                                break;
                        }

                    } else {

                        // 按下时间过短
                        Dialog dialog = popupViews.dialog;
                        // Shows the too-short icon if the popup is up. Unlike the other branches,
                        // the popup is not dismissed here.
                        if (dialog != null && dialog.isShowing()) {
                            popupViews.iconImage.setVisibility(VISIBLE);
                            popupViews.voiceImage.setVisibility(GONE);
                            popupViews.labelText.setVisibility(VISIBLE);
                            popupViews.iconImage.setImageResource(R.drawable.icon_chat_audio_to_short);
                            popupViews.labelText.setText(popupViews.iconImage
                                    .getContext().getString(R.string.tornefen_chat_audio_cancel));
                        }
                        // Same stop-then-release as the other branches. Then the clip is deleted
                        // and DELAYED_SEND is posted to handler after 1300 ms, and the too-short
                        // popup stays on screen meanwhile.
                        if (recorderManager.mediaRecorder != null) {
                            try {
                                recorderManager.mediaRecorder.stop();
                            } catch (Exception e) {
                                e.printStackTrace();
                            } finally {
                                recorderManager.mediaRecorder.release();
                            }
                        }
                        if (recorderManager.filePath != null) {
                            File file = new File(recorderManager.filePath);
                            file.delete();
                            recorderManager.filePath = null;
                        }
                        // DELAYED_SEND 发送延时
                        handler.sendEmptyMessageDelayed(DELAYED_SEND, 1300);
                    }

                    // Runs after both the delivered and the discarded paths, so every release with
                    // started set ends at STATE_NORMAL with the flags cleared for the next press.
                    pressed = false;
                    started = false;
                    duration = 0f;
                    updateState(STATE_NORMAL);

                }
                break;
            default:
                break;
        }
        // Passing the event on keeps the base button's press handling, including the long-click
        // detection that the listener installed in the constructor relies on.
        return super.onTouchEvent(event);
    }

    private boolean wantToCancel(int x, int y) {
        // Cancel when the finger is left or right of the button, or more than 50 px above or below
        // it. For example, with height 120, y = -51 or y = 171 cancels, while y = -50 or y = 170
        // does not.
        return x < 0 || x > getWidth()
                || y < 0 - 50 || y > getHeight() + 50;
    }

    public void setOnAudioFinishRecorderListener(OnAudioFinishRecorderListener listener) {
        // Replaces any previous listener; null is allowed, since the release path checks it before
        // calling.
        this.listener = listener;
    }

    /**
     * 录音已开始：显示弹窗并开始计时
     */
    @Override
    public void wellPrepared() {
        // Posts to handler instead of touching views, so the work runs on the main looper
        // whichever thread calls this.
        handler.sendEmptyMessage(272);
    }

    public AudioRecorderButton(final Context context, AttributeSet attrs) {
        super(context, attrs);

        popupViews = new PopupViews(context);

        // Recordings go to an audio folder under the app cache directory. This path matters only
        // for the first button, because later buttons reuse the existing manager.
        String dir = context.getCacheDir() + "/audio";
        // 录音文件的保存位置
        if (AudioRecorderManager.instance == null) {
            // Double-checked creation, so every button shares one AudioRecorderManager.
            synchronized (AudioRecorderManager.class) {
                if (AudioRecorderManager.instance == null) {
                    AudioRecorderManager.instance = new AudioRecorderManager(dir);
                }
            }
        }
        recorderManager = AudioRecorderManager.instance;
        // Each new button overwrites this back-reference, so the manager's button field points to
        // the most recently constructed one.
        recorderManager.button = this;

        setOnLongClickListener(new RecordLongClickListener(this));
    }
}
