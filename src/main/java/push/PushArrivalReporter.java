/*
 * Reports push delivery for a vendor ID with an integer result code.
 */
package push;

import android.content.Context;

/**
 * @ClassName PushArrivalReporter
 * @Description 消息推送送达接口
 */
public interface PushArrivalReporter {
    void reportPushArrive(Context context, String vendorID, int code);
}
