package holder;

import java.util.List;
import java.util.Map;

import result.ImageCursorResult;

public final class ImageHolderAdapter {
    public ImageCursorResult build(Map<String, List<Long>> dropped) {
        return new ImageCursorResult(dropped);
    }
}
