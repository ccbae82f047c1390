/*
 * Groups each updated media list into two section lists for the mosaic, one aggregated by
 * generation day and one by month, both with the location-aware aggregators.
 */
package lorriren.component.photo.adapter.main;

import lorriren.model.data.Media;
import lorriren.presentation.util.functor.MediaAggregators;
import lorriren.ui.controller.mosaic.AbsMosaicDataCalculator;

import java.util.List;

class DayAndYearMosaicDataCalculator extends AbsMosaicDataCalculator {
    @Override
    protected void onUpdate(List<? extends Media> mediaList) {
        daySectionList = MediaAggregators.byGenerateDayWithLocationGionee.call(mediaList);
        yearSectionList = MediaAggregators.byMonthWithLocationGionee.call(mediaList);
    }
}
