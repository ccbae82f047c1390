package lorriren.model.event;

import lorriren.model.data.CloudMedia;
import lorriren.model.data.LocalMedia;

/**
 * A step of one local media's upload: the sync state it left and the one it is in, the upload
 * progress in percent, and the cloud media once it exists (null before).
 */
public final class LocalMediaUploadEvent {
    public final LocalMedia localMedia;
    public final CloudMedia cloudMedia;
    public final int prevState;
    public final int curState;
    public final int progress;

    public LocalMediaUploadEvent(LocalMedia localMedia, CloudMedia cloudMedia, int prevState, int curState, int progress) {
        this.localMedia = localMedia;
        this.cloudMedia = cloudMedia;
        this.prevState = prevState;
        this.curState = curState;
        this.progress = progress;
    }
}
