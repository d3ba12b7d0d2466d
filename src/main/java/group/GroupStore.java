/*
 * A lazily made singleton that owns one static concurrent map from group id to a list.
 */
package group;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The notifications kept per group id, for groups shown as one inner group. groups is created by
 * the first getInstance call.
 */
public final class GroupStore {
    public static ConcurrentHashMap<String, List<Object>> groups;
    private static GroupStore instance;

    /**
     * synchronized makes concurrent first calls create the instance and the map once.
     */
    public static synchronized GroupStore getInstance() {
        if (instance == null) {
            instance = new GroupStore();
            groups = new ConcurrentHashMap<>();
        }
        return instance;
    }
}
