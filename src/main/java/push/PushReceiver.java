/*
 * Declares five push callbacks, each given a Context. onMessageArrived gets the CPushMessage
 * itself, while the others get title and text fields plus an extra map, passed as a String to the
 * opened and removed callbacks and as a Map to the other two.
 */
package push;

import android.content.Context;

import com.aliyun.ams.emas.push.notification.CPushMessage;

import java.util.Map;

/**
 * 消息推送自定义处理接口
 */
public interface PushReceiver {
    void onMessageArrived(Context context, CPushMessage message);
    void onNotificationOpened(Context context, String title, String summary, String extraMap,int openType);
    void onNotificationRemoved(Context context, String messageId,String title,String content, int areaType, String extraMap);
    void onNotificationReceivedWithoutShow(Context context, String title, String content, Map<String, String> extraMap, int openType, String openActivity, String openUrl);
    void onNotificationShow(Context context,  String title, String summary, Map extraMap);
}
