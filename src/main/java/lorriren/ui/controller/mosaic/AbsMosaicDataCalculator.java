/*
 * Base for calculators that turn a media list into day and year sections for the mosaic. calculate
 * stores the list, replacing null with an empty list, then calls onUpdate, where subclasses assign
 * the section lists. The getters return whatever was assigned last.
 */
package lorriren.ui.controller.mosaic;

import lorriren.model.data.Media;
import lorriren.presentation.widget.mosaic.MediaSection;
import lorriren.presentation.widget.mosaic.YearMediaSection;

import java.util.ArrayList;
import java.util.List;

public abstract class AbsMosaicDataCalculator implements IMosaicDataCalculator {
  @Override public final void calculate(List<? extends Media> mediaList) {
    if (mediaList == null) this.mediaList = new ArrayList<>();
    else this.mediaList = mediaList;

    onUpdate(this.mediaList);
  }

  protected abstract void onUpdate(List<? extends Media> mediaList);

  @Override public final List<? extends Media> getMediaList() {
    return mediaList;
  }

  @Override public final List<MediaSection> getDaySectionList() {
    return daySectionList;
  }

  @Override public final List<YearMediaSection> getYearSectionList() {
    return yearSectionList;
  }

  /**
   * volatile so that lists assigned in onUpdate on one thread are seen by getters on another.
   * Before the first calculate, the getters return empty lists.
   */
  protected volatile List<MediaSection> daySectionList = new ArrayList<>();
  protected volatile List<YearMediaSection> yearSectionList = new ArrayList<>();
  private volatile List<? extends Media> mediaList = new ArrayList<>();
}
