/*
 * Loads EXIF metadata for a media item and delivers it through an Observable.
 */
package lorriren.model;

import lorriren.model.data.Media;
import lorriren.model.data.MediaInfo;

import rx.Observable;

public interface IMediaModel {
  /**
   * Load exif info
   */
  Observable<MediaInfo> loadExifInfo(Media media);
}
