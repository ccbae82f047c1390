/*
 * A list of DownloadEntry objects that can only be created through the nested Builder, because the
 * constructor is private.
 */
package lorriren.download;

import lorriren.model.data.Media;

import java.util.ArrayList;
import java.util.List;

public class DownloadRequest {
  List<DownloadEntry> entryList;

  private DownloadRequest() {
    entryList = new ArrayList<>();
  }

  @Override
  public String toString() {
    return entryList.toString();
  }

  /**
   * Every method appends to the single request made in the constructor, in call order. build
   * returns that same object, so builder calls made after build still change it.
   */
  public static class Builder {
    private DownloadRequest request;

    public Builder() {
      this.request = new DownloadRequest();
    }

    public Builder media(Media media) {
      request.entryList.add(new DownloadEntry(media));
      return this;
    }

    public Builder media(Media media, boolean scanAfterDownload) {
      request.entryList.add(new DownloadEntry(media, scanAfterDownload));
      return this;
    }

    public Builder mediaList(List<Media> mediaList) {
      // Each media gets a default entry, with scanAfterDownload left true.
      for (Media media : mediaList) {
        request.entryList.add(new DownloadEntry(media));
      }
      return this;
    }

    public Builder entry(DownloadEntry entry) {
      request.entryList.add(entry);
      return this;
    }

    public Builder entryList(List<DownloadEntry> entryList) {
      request.entryList.addAll(entryList);
      return this;
    }

    public DownloadRequest build() {
      return request;
    }
  }
}
