/*
 * Fills only the day sections, grouping the media with the day-with-location aggregator from
 * MediaAggregators; year sections stay the base class's empty list.
 */
package lorriren.ui.controller.mosaic;

import lorriren.model.data.Media;
import lorriren.presentation.util.functor.MediaAggregators;

import java.util.List;

class DayMosaicDataCalculator extends AbsMosaicDataCalculator {
  @Override protected void onUpdate(List<? extends Media> mediaList) {
    daySectionList = MediaAggregators.byGenerateDayWithLocationGionee.call(mediaList);
  }
}
