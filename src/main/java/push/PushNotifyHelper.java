/*
 * Holds static push-notification state shared by all callers, a logger created once at class load,
 * and nextId, which hands out notification IDs.
 */
package push;

import com.alibaba.sdk.android.logger.ILog;
import com.taobao.accs.utl.AccsLogger;

import java.util.Random;

public abstract class PushNotifyHelper {
    public static final ILog log;
    public static final String notifyAction = "com.alibaba.sdk.android.push.NOTIFY_ACTION";
    public static Class receiverClass = null;
    public static NotificationState state = null;
    public static PushArrivalReporter reporter = null;
    public static int idCounter = 0;
    public static int idBase = 0;
    public static Random random = null;

    static {
        ILog logger = AccsLogger.getLogger("[MPS]");
        log = logger;
    }

    /**
     * 生成通知ID，首次以随机数为起点，之后依次递增
     */
    public static int nextId() {
        // The first call seeds a Random with the current time and starts from a draw in 0 to
        // 999999, say 4213; that call returns 4213, and later calls return 4214, 4215 and so on.
        if (idCounter == 0) {
            if (random == null) {
                random = new Random(System.currentTimeMillis());
            }
            int nextInt = random.nextInt(1000000);
            idCounter = nextInt;
            if (nextInt < 0) {
                idCounter = nextInt * -1;
            }
        }
        return idCounter++;
    }
}
