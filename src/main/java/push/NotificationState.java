package push;

import android.content.Context;

/**
 * Notification icon and sound resource ids, plus a silent flag that starts false.
 */
public final class NotificationState {
    public final Context context;
    public int iconRes;
    public int largeIconRes;
    public int smallIconRes;
    public int soundRes;
    public boolean silent = false;

    public NotificationState(Context context) {
        this.context = context;
    }
}
