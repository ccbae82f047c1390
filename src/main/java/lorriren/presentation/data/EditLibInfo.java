/*
 * Holds the library edit flag and the selected media keys; a null editing argument becomes false.
 */
package lorriren.presentation.data;

import lorriren.model.data.MediaKey;

import java.util.Set;

public final class EditLibInfo {
  public boolean editing;
  public Set<MediaKey> selection;

  public EditLibInfo(Boolean editing, Set<MediaKey> selection) {
    this.editing = editing != null ? editing : false;
    this.selection = selection;
  }
}
