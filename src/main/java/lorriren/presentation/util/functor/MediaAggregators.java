/*
 * Turns media keys into Media objects and groups ordered media lists into display sections. One
 * function looks up a single key. Two split a list into runs of same-day media with time and
 * location headers. The third splits a list into runs of the same calendar month, nested under
 * year sections. The grouping functions only compare each media with the one before it, so they
 * expect a list already ordered by generation time, such as one sorted with
 * MediaComparators.byGeneratedAt; unordered input yields repeated days or months. Each call builds
 * its own lists and Time objects, so the shared Func1 instances carry no state between calls.
 */
package lorriren.presentation.util.functor;

import android.text.format.Time;
import android.util.SparseArray;

import lorriren.B;
import lorriren.model.data.Media;
import lorriren.model.data.MediaKey;
import lorriren.presentation.util.DateUtils;
import lorriren.presentation.widget.mosaic.GioneeMonthHeaderSection;
import lorriren.presentation.widget.mosaic.LocationSectionLibHeader;
import lorriren.presentation.widget.mosaic.LocationSectionLibHeaderGionee;
import lorriren.presentation.widget.mosaic.MediaSection;
import lorriren.presentation.widget.mosaic.TimeSectionHeader;
import lorriren.presentation.widget.mosaic.TimeSectionHeaderGionee;
import lorriren.presentation.widget.mosaic.YearMediaSection;
import lorriren.presentation.widget.mosaic.YearSectionHeader;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;

import solid.util.TimeLogger;

public final class MediaAggregators {
    /**
     * Looks up the media for a key through the library model: type 1 goes by the key's local id
     * and type 2 by its media id. Any other type falls through the switch and returns null, so
     * callers must handle a null result.
     */
    public static Func1<MediaKey, Media> keyToMedia = new Func1<MediaKey, Media>() {
        @Override
        public Media call(MediaKey mediaKey) {
            Media media = null;
            switch (mediaKey.getType()) {
                case 1:
                    media = B.getLibModel().queryLocalMediaById(mediaKey.getLocalId());
                    break;
                case 2:
                    media = B.getLibModel().queryCloudMediaById(mediaKey.getMediaId());
                    break;
            }
            return media;
        }
    };
    /**
     * 将数据组合, 每天一段
     */
    public static Func1<List<? extends Media>, List<MediaSection>> byGenerateDayWithLocation
            = new Func1<List<? extends Media>, List<MediaSection>>() {
        @Override
        public List<MediaSection> call(List<? extends Media> medias) {
            TimeLogger.begin("partitions");
            // Partitions are runs of adjacent media; a new run starts whenever a media's
            // generatedAt is not on the same day as the previous media's. Example: times Mon
            // 10:00, Mon 08:00, Sun 22:00, Mon 07:00 give three runs, because the last Monday item
            // is not next to the others.
            List<List<Media>> partitions = new ArrayList<>(medias.size());
            List<Media> partition = null;
            // prev starts at 0, so the first media only matches if it falls on the same day as
            // time 0; the null check below then creates the first partition instead of adding to
            // nothing.
            long prev = 0;
            for (Media media : medias) {
                if (DateUtils.isTheSameDay(media.generatedAt, prev)) {
                    if (partition == null) {
                        partition = new ArrayList<>();
                        partitions.add(partition);
                    }
                    partition.add(media);
                } else {
                    partition = new ArrayList<>();
                    partition.add(media);
                    partitions.add(partition);
                }

                prev = media.generatedAt;
            }
            TimeLogger.end("partitions");

            TimeLogger.begin("sections");
            List<MediaSection> sections = new ArrayList<>(partitions.size());
            for (List<Media> subMedias : partitions) {
                // Every partition is created with a media in it, so get(0) always finds one; that
                // item's time labels the header, which is the newest item of the day when the
                // input is sorted newest first. An empty input gives an empty section list.
                sections.add(new MediaSection(
                        256,
                        subMedias,
                        new TimeSectionHeader(subMedias.get(0).generatedAt),
                        new LocationSectionLibHeader(subMedias, ", ", " ")));
            }
            TimeLogger.end("sections");
            return sections;
        }
    };

    /**
     * Partitions exactly as byGenerateDayWithLocation does, step for step; only the header types
     * differ, using the Gionee time and location headers.
     */
    public static Func1<List<? extends Media>, List<MediaSection>> byGenerateDayWithLocationGionee
            = new Func1<List<? extends Media>, List<MediaSection>>() {
        @Override
        public List<MediaSection> call(List<? extends Media> medias) {
            TimeLogger.begin("partitions");
            List<List<Media>> partitions = new ArrayList<>(medias.size());
            List<Media> partition = null;
            long prev = 0;
            for (Media media : medias) {
                if (DateUtils.isTheSameDay(media.generatedAt, prev)) {
                    if (partition == null) {
                        partition = new ArrayList<>();
                        partitions.add(partition);
                    }
                    partition.add(media);
                } else {
                    partition = new ArrayList<>();
                    partition.add(media);
                    partitions.add(partition);
                }

                prev = media.generatedAt;
            }
            TimeLogger.end("partitions");

            TimeLogger.begin("sections");
            List<MediaSection> sections = new ArrayList<>(partitions.size());
            for (List<Media> subMedias : partitions) {
                LocationSectionLibHeaderGionee locationSectionLibHeaderGionee= new LocationSectionLibHeaderGionee(subMedias, ", ", " ");
                sections.add(new MediaSection(
                        256,
                        subMedias,
                        new TimeSectionHeaderGionee(subMedias.get(0).generatedAt), locationSectionLibHeaderGionee));
            }
            TimeLogger.end("sections");
            return sections;
        }
    };

    /**
     * Groups media first into runs of the same calendar month, then groups consecutive month
     * sections into runs of the same year. It returns one YearMediaSection per year run, each
     * holding one MediaSection per month run.
     */
    public static Func1<List<? extends Media>,List<YearMediaSection>>byMonthWithLocationGionee=new Func1<List<? extends Media>, List<YearMediaSection>>() {
        final int maxItemPerMonth = Integer.MAX_VALUE;
        @Override
        public List<YearMediaSection> call(List<? extends Media> medias) {

            List<List<Media>> monthPartitions=new ArrayList<>();
            // Both Time objects are reused across the loop; set(millis) refreshes their year and
            // month from each media's timestamp. preTime starts at its constructed default, so the
            // first media normally opens a new partition, and the null check covers the case where
            // it matches.
            Time currentTime=new Time();
            Time preTime=new Time();
            List<Media>monthPartition=null;
            for (Media media :medias){
                currentTime.set(media.generatedAt);

                // Year and month must both match; comparing the month alone would merge, for
                // example, adjacent March 2020 and March 2021 media.
                if (currentTime.year==preTime.year&&currentTime.month==preTime.month){
                    if (monthPartition==null){
                        monthPartition=new ArrayList<>();
                        monthPartitions.add(monthPartition);
                    }
                    monthPartition.add(media);
                }else {
                    monthPartition=new ArrayList<>();
                    monthPartition.add(media);
                    monthPartitions.add(monthPartition);
                }

                preTime.set(media.generatedAt);
            }
            // When this loop starts, preTime still holds the last media of the whole list, so the
            // first month is compared with that year. Either branch then opens the first year
            // section, because subSections is still null.
            List<YearMediaSection>yearSections = new ArrayList<>();
            List<MediaSection>subSections = null;
            for (List<Media>medialist:monthPartitions){

                    List<Media>filtedList=null;
                ArrayList<Media>tmp=new ArrayList<>();
                        if (medialist.size() <=maxItemPerMonth){
                            // With maxItemPerMonth at Integer.MAX_VALUE, this branch takes every
                            // month, so each month section shows all of that month's media.
                            filtedList=medialist;
                        }else {
                            filtedList = new ArrayList<>();
                            SparseArray<List<Media>> mediaEachDay = new SparseArray<>();
                            Time time = new Time();
                            for (Media m : medialist) {
                                time.set(m.generatedAt);
                                int monthday = time.monthDay - 1;
                                if (mediaEachDay.get(monthday) == null) mediaEachDay.put(monthday, new ArrayList<Media>());
                                mediaEachDay.get(monthday,tmp).add(m);
                            }
                            int validDays = 0;
                            for (int i = 0; i < 31; i++) {
                                if (mediaEachDay.get(i,tmp).size() > 0) validDays++;
                            }
                            if (validDays > maxItemPerMonth) {
                                for (int i = 0; i < 31; i++) {
                                    List<Media> tmpList = mediaEachDay.get(i,tmp);
                                    if (tmpList.size() > 0) {
                                        filtedList.add(tmpList.get(0));
                                    }
                                }
                            } else {
                                int restItems = medialist.size() - validDays;
                                int restSpace = maxItemPerMonth - validDays;
                                int[] eachDayItem = new int[31];
                                for (int i = 0; i < 31; i++) {
                                    if (mediaEachDay.get(i,tmp).size() == 0) {
                                        eachDayItem[i] = 0;
                                    } else {
                                        int dayScreenItem = (int) Math.round((mediaEachDay.get(i,tmp).size() - 1) / (float) restItems * restSpace);
                                        eachDayItem[i] = 1 + dayScreenItem;
                                        restSpace -= dayScreenItem;
                                        restItems -= (mediaEachDay.get(i,tmp).size() - 1);
                                    }
                                }
                                for (int i = 0; i < 31; i++) {
                                    if (eachDayItem[i] > 0) {
                                       filtedList.addAll(0,mediaEachDay.get(i,tmp).subList(0, eachDayItem[i]));
                                    }
                                }
                            }

                        }

                    // currentTime is moved to the month's first media so its year can be read when
                    // choosing the year section.
                    currentTime.set(filtedList.get(0).generatedAt);
                    // Both the month header and the location header come from this month's media;
                    // the header time is the month's first item.
                    MediaSection mediaSection=new MediaSection(256,filtedList,new GioneeMonthHeaderSection(filtedList.get(0).generatedAt),new LocationSectionLibHeaderGionee(filtedList,", ", " "));
                    // Compares this month's year with the first media of the previous month
                    // partition; a change opens a new YearMediaSection. Example: months Mar 2020,
                    // Jan 2020 and Dec 2019, in that order, give a 2020 section with two months
                    // and then a 2019 section with one.
                    if (currentTime.year==preTime.year){
                        if (subSections==null){
                            subSections=new ArrayList<>();
                            // Later months of this year are added to subSections after it has been
                            // handed to the new year section.
                            yearSections.add(new YearMediaSection(subSections,new YearSectionHeader(currentTime.year),null));
                        }
                        subSections.add(mediaSection);
                    }else {
                        subSections=new ArrayList<>();
                        yearSections.add(new YearMediaSection(subSections,new YearSectionHeader(currentTime.year),null));
                        subSections.add(mediaSection);
                    }
                currentTime.set(currentTime.monthDay,currentTime.month,currentTime.year);
                currentTime.normalize(false);
                    // Remembers this month's first media so the next month's year is compared with
                    // it.
                    preTime.set(filtedList.get(0).generatedAt);
                }
                return yearSections;
        }
    };
}
