/*
 * Supplies custom notifications built from push extras; NotificationTask calls
 * customNotificationUI on every run and customSummaryNotification only when a summary is wanted.
 */
package push;

import android.app.Notification;
import android.content.Context;

import java.util.Map;

/**
 * 消息推送自定义样式构造类
 */
public interface NotificationBuilder {

    boolean showNotificationNow(Context context, Map extras);

    boolean checkNotificationShowInInnerGroup(Map extras);

    Notification customNotificationUI(Context context, Map extras);

    Notification customSummaryNotification(Context context, Map extras);
}
