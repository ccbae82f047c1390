/*
 * Contract for turning a media list into mosaic sections: call calculate first, then read the
 * stored media list and the day and year sections it produced.
 */
package lorriren.ui.controller.mosaic;

import lorriren.model.data.Media;
import lorriren.presentation.widget.mosaic.MediaSection;
import lorriren.presentation.widget.mosaic.YearMediaSection;

import java.util.List;

public interface IMosaicDataCalculator {
  void calculate(List<? extends Media> mediaList);

  List<? extends Media> getMediaList();

  List<MediaSection> getDaySectionList();
  List<YearMediaSection> getYearSectionList();
}
