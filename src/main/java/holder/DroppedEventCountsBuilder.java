/*
 * Makes a DroppedEventCounts from a map of string keys to lists of longs through its constructor.
 */
package holder;

import java.util.List;
import java.util.Map;

import result.DroppedEventCounts;

public final class DroppedEventCountsBuilder {
    public DroppedEventCounts build(Map<String, List<Long>> dropped) {
        return new DroppedEventCounts(dropped);
    }
}
