/*
 * Wraps the search endpoints of Api: keyword media search with related items, and typeahead
 * suggestions. Keyword search runs on the caller's thread and keeps only hits that the given
 * SLibModel can resolve. Suggestions are memoized per exact query string. Query history is read
 * once from SStatusModel, then edited in memory and written back on each save.
 */
package lorriren.model;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.util.ArrayMap;
import android.support.v4.util.LruCache;
import android.support.v4.util.Pair;
import android.text.TextUtils;

import lorriren.model.api.Api;
import lorriren.model.api.response.NMedia;
import lorriren.model.api.response.NSearchRelatedItem;
import lorriren.model.api.response.NSearchResponse;
import lorriren.model.api.response.NSearchSuggestionGroup;
import lorriren.model.api.response.NSearchSuggestionResponse;
import lorriren.model.data.CloudMedia;
import lorriren.model.data.PagedList;
import lorriren.model.data.Pagination;
import lorriren.model.data.SearchRelatedItem;
import lorriren.model.data.SearchSuggestionGroup;
import lorriren.model.util.RetrofitHelper;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import rx.Observable;

import solid.infrastructure.AbsBean;

public class SSearchModel extends AbsBean {
    private SStatusModel sessionModel;
    private Api api;
    /**
     * Holds at most 20 queries; storing a 21st distinct query evicts the least recently used one.
     */
    private LruCache<String, List<SearchSuggestionGroup>> suggestionCache;
    /**
     * Null until the first saveQuery; after that every save edits this in-memory list, and
     * SStatusModel is not read again.
     */
    private List<String> queryHistory;

    public SSearchModel(SStatusModel sessionModel, Api api) {

        this.sessionModel = sessionModel;
        this.api = api;
        this.suggestionCache = new LruCache<>(20);
    }

    @NonNull
    public Pair<PagedList<CloudMedia>, List<SearchRelatedItem>> loadKeywordMediaList(SLibModel libModel, String keyword, @Nullable String queryScope, @Nullable String searchTagId, @Nullable String next) {

        Map<String, String> paramsMap = new ArrayMap<>();
        paramsMap.put("search_in", "media");

        if (!TextUtils.isEmpty(queryScope)) {
            paramsMap.put("search_type", queryScope);
        }

        if (!TextUtils.isEmpty(searchTagId)) {
            paramsMap.put("tagid", searchTagId);
        }

        NSearchResponse result;
        if (TextUtils.isEmpty(next)) {
            result = RetrofitHelper.execute(api.searchKeyword(keyword, paramsMap, 30));
        } else {
            // Both overloads pass the same 30 that sizes mediaList below.
            result = RetrofitHelper.execute(api.searchKeyword(keyword, paramsMap, 30, next));
        }
        // A missing pagination block becomes a default Pagination, so the returned PagedList never
        // holds null for it.
        Pagination pagination = null;
        if (result.pagination != null) {
            pagination = result.pagination.toPagination();
        } else {
            pagination = new Pagination();
        }
        List<CloudMedia> mediaList = new ArrayList<>(30);
        if (result.data != null && result.data.mediaList != null) {
            for (NMedia mediaData : result.data.mediaList) {
                mediaList.add(mediaData.toCloudMedia());
            }
        }

        // Hits whose id libModel cannot resolve are dropped, so a page may be shorter than the
        // server's: 30 hits with 4 unknown ids leave 26. They are collected first and removed
        // afterwards, because removing inside the for-each would throw
        // ConcurrentModificationException.
        List<CloudMedia> removedList = new LinkedList<>();
        for (CloudMedia media : mediaList) {
            CloudMedia cloudMedia = libModel.queryCloudMediaById(media.id);
            if (cloudMedia == null) {
                removedList.add(media);
            }
        }
        mediaList.removeAll(removedList);

        List<SearchRelatedItem> relatedList = new ArrayList<>();
        if (TextUtils.isEmpty(next)) {
            if (result.data != null && result.data.suggestions != null) {
                for (NSearchRelatedItem item : result.data.suggestions) {
                    relatedList.add(item.toItem());
                }
            }
        }

        return Pair.create(new PagedList<>(mediaList, pagination), relatedList);
    }

    /**
     * Moves query to the front without duplicates, trims to 8 entries and persists; e.g. [a, b, c]
     * with "b" gives [b, a, c]. Empty or null queries are ignored, and synchronization keeps
     * concurrent saves from interleaving edits of the shared list.
     */
    public synchronized void saveQuery(String query) {
        if (!TextUtils.isEmpty(query)) {
            if (this.queryHistory == null) {
                this.queryHistory = this.sessionModel.getSearchHistory();
            }
            this.queryHistory.remove(query);
            this.queryHistory.add(0, query);

            while (queryHistory.size() > 8) {
                queryHistory.remove(queryHistory.size() - 1);
            }
            this.sessionModel.setSearchHistory(this.queryHistory);
        }
    }

    public void clearSearchSuggestionCache() {
        this.suggestionCache.trimToSize(0);
    }

    @NonNull
    public Observable<List<SearchSuggestionGroup>> loadSearchSuggestions(@NonNull String query) {

        // Nothing runs until subscription, and no scheduler is set here, so the lookup and any
        // network call run on the subscribing thread.
        return Observable.fromCallable(new Callable<List<SearchSuggestionGroup>>() {
            @Override
            public List<SearchSuggestionGroup> call() throws Exception {

                List<SearchSuggestionGroup> groupList = suggestionCache.get(query);
                // On a miss the groups are fetched and cached; two concurrent misses for one query
                // may both fetch, and the later put wins.
                if (groupList == null) {

                    groupList = new ArrayList<>();
                    NSearchSuggestionResponse rd = RetrofitHelper.execute(api.searchSuggestions(query));
                    for (NSearchSuggestionGroup nGroup : rd.data) {
                        SearchSuggestionGroup group = nGroup.toGroup();
                        groupList.add(group);
                    }

                    suggestionCache.put(query, groupList);
                }

                // A fresh copy lets callers modify the result without altering the cached list.
                return new ArrayList<>(groupList);
            }
        });
    }

}
