package shared;

/**
 * Listener type of ThreadUtils.listener.
 */
public interface TaskListener {
}
