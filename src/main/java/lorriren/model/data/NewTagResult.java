/*
 * Immutable pair of a non-null Tag and an isNew flag, both fixed at construction.
 */
package lorriren.model.data;

import android.support.annotation.NonNull;

public final class NewTagResult {
    public final boolean isNew;
    @NonNull
    public final Tag tag;

    public NewTagResult(@NonNull Tag tag, boolean isNew) {
        this.tag = tag;
        this.isNew = isNew;
    }
}
