package upload;

import app.ui.image.ImageQueryRepository;

/**
 * Sends the stored events of the store.
 */
public final class UploadTask {
    public final ImageQueryRepository store;

    public UploadTask(ImageQueryRepository store) {
        this.store = store;
    }
}
