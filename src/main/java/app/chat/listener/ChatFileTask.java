/*
 * Runnable that hands a file-type result to a chat file callback; in mode 0 it only delivers the
 * result, while any other mode also removes the callback from ThreadUtils.pendingTasks after
 * onResult returns, so the callback is still listed as pending while it runs.
 */
package app.chat.listener;

import com.tornefen.app.data.response.FileTypeBean;
import com.tornefen.app.ui.activity.chat.ChatFileCallback;

/**
 * 任务
 */
public final class ChatFileTask implements Runnable {

    public final ChatFileCallback callback;
    public final Object bean;
    public final int mode;

    public ChatFileTask(ChatFileCallback callback, FileTypeBean bean, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.bean = bean;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                this.callback.onResult(this.bean);
                break;
            default:
                this.callback.onResult(this.bean);
                ThreadUtils.pendingTasks.remove(this.callback);
                break;
        }
    }
}
