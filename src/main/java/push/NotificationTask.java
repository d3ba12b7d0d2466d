/*
 * Builds a custom notification and an optional group summary from push extras, then delivers them
 * to a callback, either on the given Handler's thread or on whichever thread runs this task.
 */
package push;

import android.app.Notification;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import java.util.Map;

import ui.NotificationBuiltCallback;

public final class NotificationTask implements Runnable {
    public final NotificationBuilder builder;
    public final Context context;
    public final Map extras;
    public final String tag;
    public final boolean showSummary;
    public final Handler handler;
    public final NotificationBuiltCallback callback;

    @Override
    public final void run() {
        NotificationBuilder notificationBuilder = builder;
        Context localContext = context;
        Map localExtras = extras;
        Notification notification = notificationBuilder.customNotificationUI(localContext, localExtras);
        Notification summaryNotification;
        // A summary is built when the tag is non-empty or showSummary is set; for example, a null
        // tag with showSummary false yields only the custom notification and a null summary.
        if (TextUtils.isEmpty(tag) && !showSummary) {
            summaryNotification = null;
        } else {
            summaryNotification = notificationBuilder.customSummaryNotification(localContext, localExtras);
        }
        Handler localHandler = handler;
        // Without a handler, the callback runs synchronously on the thread executing run.
        if (localHandler != null) {
            localHandler.post(new NotificationPoster(this, notification, summaryNotification));
        } else {
            callback.onBuilt(notification, summaryNotification);
        }
    }

    public NotificationTask(NotificationBuilder builder, Context context, Map extras, String tag, boolean showSummary, Handler handler, NotificationBuiltCallback callback) {
        this.builder = builder;
        this.context = context;
        this.extras = extras;
        this.tag = tag;
        this.showSummary = showSummary;
        this.handler = handler;
        this.callback = callback;
    }
}
