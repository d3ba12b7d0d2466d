/*
 * Carries a built notification pair across threads: NotificationTask posts it to its Handler, and
 * run hands both notifications, the summary possibly null, to the task's callback.
 */
package push;

import android.app.Notification;

public final class NotificationPoster implements Runnable {

    public final NotificationTask task;
    public final Notification customNotification;
    public final Notification summaryNotification;

    @Override
    public final void run() {
        task.callback.onBuilt(customNotification, summaryNotification);
    }

    public NotificationPoster(NotificationTask task, Notification customNotification, Notification summaryNotification) {
        this.task = task;
        this.customNotification = customNotification;
        this.summaryNotification = summaryNotification;
    }
}
