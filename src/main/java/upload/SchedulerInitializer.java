package upload;

import app.ui.image.ImageQueryRepository;

/**
 * At start, schedules an upload for every context that still has stored events.
 */
public final class SchedulerInitializer {
    public final ImageQueryRepository store;
    public final UploadScheduler scheduler;

    public SchedulerInitializer(ImageQueryRepository store, UploadScheduler scheduler) {
        this.store = store;
        this.scheduler = scheduler;
    }
}
