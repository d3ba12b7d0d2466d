package push;

import android.content.Context;

/**
 * The do-not-disturb window, from startHour:startMinute to endHour:endMinute; it applies while
 * silent (false at first) is on.
 */
public final class NotificationState {
    public final Context context;
    public int startHour;
    public int endMinute;
    public int endHour;
    public int startMinute;
    public boolean silent = false;

    public NotificationState(Context context) {
        this.context = context;
    }
}
