/*
 * Reads and deletes media on the device itself, as opposed to the library database: it lists
 * directories, loads media by directory, id, URI or path, and finds the newest item. GTagModel
 * uses loadLocalMedia as a fallback when a media id is not in the database.
 */
package lorriren.model;

import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import lorriren.model.data.LocalMedia;
import lorriren.model.data.MediaDir;

import java.util.List;

public interface IDeviceMediaModel {
  List<LocalMedia> loadKidsMediaList();

  List<MediaDir> loadDirsSync();

  List<MediaDir> importDirsAndCountByBucket();

  List<LocalMedia> loadMediaInDir(List<String> dir, boolean filterWhiteDir);

  LocalMedia loadLatestMedia();

  long loadNewestMediaId();

  /**
   * Returns null when the id is not on the device; GTagModel then logs the id and skips it.
   */
  @Nullable LocalMedia loadLocalMedia(long localId);

  LocalMedia loadMediaFromUri(Uri data, boolean fast);

  LocalMedia loadMediaFromPath(String path, boolean fast);

  void delete(@NonNull LocalMedia media);

  void deleteBatch(@NonNull List<LocalMedia> media);
}
