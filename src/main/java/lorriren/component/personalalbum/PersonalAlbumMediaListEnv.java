/*
 * Exposes the tag id of the personal album that a media list belongs to.
 */
package lorriren.component.personalalbum;

public interface PersonalAlbumMediaListEnv {

    long getTagId();
}
