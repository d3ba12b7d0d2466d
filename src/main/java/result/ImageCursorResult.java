package result;

import java.util.List;
import java.util.Map;

/**
 * Dropped-event counts per log source.
 */
public final class ImageCursorResult {
    public final Map<String, List<Long>> dropped;

    public ImageCursorResult(Map<String, List<Long>> dropped) {
        this.dropped = dropped;
    }
}
