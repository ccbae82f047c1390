/*
 * Contract for entering edit mode with a media-key selection, querying it, and leaving it.
 */
package lorriren.presentation.widget.mosaic;

import lorriren.model.data.MediaKey;

import java.util.Set;

public interface Editable {
    void startEdit(Set<MediaKey> selection);

    boolean isEditing();

    void stopEdit();
}
