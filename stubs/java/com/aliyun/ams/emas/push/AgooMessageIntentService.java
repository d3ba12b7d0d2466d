package com.aliyun.ams.emas.push;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.aliyun.ams.emas.push.notification.CPushMessage;

/**
 * Stand-in for the push SDK's message service: started with a message (CloudPushService
 * .deliverMessage), it hands it to onMessageArrived.
 */
public abstract class AgooMessageIntentService extends Service {
    private static final String MESSAGE_ID = "messageId";
    private static final String TITLE = "title";
    private static final String CONTENT = "content";

    public abstract void onMessageArrived(Context context, CPushMessage message);

    public static Intent toIntent(Intent intent, CPushMessage message) {
        return intent.putExtra(MESSAGE_ID, message.getMessageId())
                .putExtra(TITLE, message.getTitle())
                .putExtra(CONTENT, message.getContent());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.hasExtra(MESSAGE_ID)) {
            onMessageArrived(this, new CPushMessage(intent.getStringExtra(MESSAGE_ID),
                    intent.getStringExtra(TITLE), intent.getStringExtra(CONTENT)));
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
