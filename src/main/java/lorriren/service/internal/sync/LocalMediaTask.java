/*
 * Wraps a LocalMedia so it can be queued. Equality and hash use only localId, and the order is
 * reversed: with ids 7 and 3, compareTo calls compare(3, 7) for the 7 task, which is negative, so
 * 7 sorts first.
 */
package lorriren.service.internal.sync;

import android.support.annotation.NonNull;

import lorriren.model.data.LocalMedia;

import solid.util.NumberUtils;

class LocalMediaTask implements Comparable<LocalMediaTask> {
    public LocalMedia localMedia;

    LocalMediaTask(LocalMedia localMedia) {
        this.localMedia = localMedia;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        LocalMediaTask that = (LocalMediaTask) o;

        return localMedia.localId == that.localMedia.localId;

    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into 32 bits in the same way Long.hashCode does.
        return (int) (localMedia.localId ^ (localMedia.localId >>> 32));
    }

    @Override
    public int compareTo(@NonNull LocalMediaTask another) {
        return NumberUtils.compare(another.localMedia.localId, this.localMedia.localId);
    }
}
