/*
 * Holds the state of one file download: the source URL, the temporary and destination files,
 * whether resuming is allowed, and progress figures. The fields are package-private, so other
 * classes in this package read and set them directly. Public getters expose only the destination
 * file, the media, the progress and the speed.
 */
package lorriren.download;

import lorriren.model.data.Media;
import lorriren.model.util.CommonUtils;
import lorriren.presentation.model.media.MediaLoader;

import java.io.File;

import solid.util.PathUtils;

public class DownloadEntry {
  String url;
  File tmpFile;
  File destFile;
  boolean supportResumeDownload;
  boolean scanAfterDownload = true;

  DownloadException error;//下载出现的异常
  long totalSize;//文件总大小
  long previousTime;//上次下载的时刻
  long previousDownloadSize;//上次下载的大小
  long currentDownloadSize;//当前下载的大小
  long downloadSpeed;//下载速度
  int progress = 0;
  DownloadTask task;
  Media media;

  public DownloadEntry(String url, File tmpFile, File destFile, boolean supportResumeDownload) {
    this.url = url;
    this.tmpFile = tmpFile;
    this.destFile = destFile;
    this.supportResumeDownload = supportResumeDownload;
  }

  public DownloadEntry(String url, File destFile) {
    // The temp file sits beside the destination with .tmp appended, so /x/a.jpg downloads into
    // /x/a.jpg.tmp. Resuming is off for this kind of entry.
    this(url, new File(destFile.getParent(), destFile.getName() + ".tmp"), destFile, false);
  }

  public DownloadEntry(Media media) {
    // Media entries use the media's original URL and a temp file named by the media key under the
    // download temp directory. The destination name comes from CommonUtils, and resuming is on.
    this(MediaLoader.getOriginalUrl(media),
        new File(PathUtils.getDownloadTmpPath(), media.getKey().toString()),
        new File(PathUtils.getDownloadPath(), CommonUtils.getDownloadMediaFileName(media)), true);
    this.media = media;
  }

  public DownloadEntry(Media media, boolean scanAfterDownload) {
    this(media);

    this.scanAfterDownload = scanAfterDownload;
  }

  public File getFile() {
    return destFile;
  }

  public Media getMedia() {
    return media;
  }

  public int getProgress() {
    return progress;
  }

  public long getDownloadSpeed() {
    return downloadSpeed;
  }

  void setDownloadTask(DownloadTask task) {
    this.task = task;
  }

  DownloadTask getDownloadTask() {
    return this.task;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();

    // Entries built from a Media print that media. Other entries print only the "file:" prefix
    // before the paths.
    if (media != null) {
      sb.append("media:").append(media.toString()).append("\n");
    } else {
      sb.append("file:");
    }
    sb.append("temp file path:").append(tmpFile.getAbsolutePath()).append("\n");
    sb.append("dest file path:").append(destFile.getAbsolutePath());

    return sb.toString();
  }
}
