/*
 * Exposes the tag whose media a command or view is working on.
 */
package lorriren.component.smartalbum;

public interface SmartAlbumMediaListEnv {

    long getTagId();
}
