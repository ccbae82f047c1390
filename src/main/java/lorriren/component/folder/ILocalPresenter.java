/*
 * Contract for loading a device's media directories, the media in given directories, one media
 * item by path, and a directory's display title.
 */
package lorriren.component.folder;

import lorriren.model.data.Media;
import lorriren.model.data.MediaDir;

import java.util.List;

import rx.Observable;

public interface ILocalPresenter {
    Observable<List<MediaDir>> loadDirList();
    Observable<List<? extends Media>> loadMediaListByDir(List<String> dirPaths, boolean imageOnly);

    Observable<List<? extends Media>> loadMediaListByDir(List<String> dirPaths, int sort, boolean imageOnly);

    Media loadMediaByPath(String path, boolean isVideo);

    String getDirTitle(String dirPath);
}
