/*
 * Sits between the search screens and the session search model, which it fetches from BeanManager
 * when it is built. It loads suggestion groups for a query and appends two fixed entries when the
 * query is non-empty. It also saves queries and loads one page of media for a query on the IO
 * scheduler, paired with related search items.
 */
package lorriren.component.search;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.util.Pair;
import android.text.TextUtils;

import lorriren.component.main.R;
import lorriren.model.SLibModel;
import lorriren.model.SSearchModel;
import lorriren.model.data.CloudMedia;
import lorriren.model.data.PagedList;
import lorriren.model.data.SearchRelatedItem;
import lorriren.model.data.SearchSuggestion;
import lorriren.model.data.SearchSuggestionGroup;
import lorriren.presentation.BeanManager;
import lorriren.util.SchemaUtils;

import java.util.List;

import rx.Observable;
import rx.schedulers.Schedulers;

import solid.util.Lists;

class SearchPresenter {

    private Activity activity;
    private SSearchModel searchModel;

    SearchPresenter(Activity activity) {
        this.activity = activity;
        // The cast requires the bean under this key to be an SSearchModel, or construction throws
        // ClassCastException; each new presenter calls clearSearchSuggestionCache before any load.
        this.searchModel = (SSearchModel) BeanManager.getInstance().get("session_search_model");
        searchModel.clearSearchSuggestionCache();
    }

    Observable<List<SearchSuggestionGroup>> loadSuggestions(final String query) {
        return searchModel.loadSearchSuggestions(query).map(searchSuggestionGroups -> {
            // An empty or null query passes the model's groups through unchanged. Otherwise two
            // single-item groups with empty titles are appended after them: an OCR search entry,
            // then a related-search entry, each carrying its schema URI as a string. They are
            // added to the list the model emitted, so that list has to accept add.
            if (!TextUtils.isEmpty(query)) {
                {
                    SearchSuggestion item = new SearchSuggestion(
                            activity.getString(R.string.search_ocr_suggestion, query),
                            query,
                            null,
                            null,
                            SchemaUtils.ofSearchOcr(query).toString(),
                            R.drawable.icon_search_word
                    );
                    SearchSuggestionGroup group = new SearchSuggestionGroup();
                    group.title = "";
                    group.items = Lists.newArrayList(item);
                    searchSuggestionGroups.add(group);
                }

                {
                    SearchSuggestion item = new SearchSuggestion(
                            activity.getString(R.string.search_related_suggestion),
                            query,
                            null,
                            null,
                            SchemaUtils.ofSearch(query).toString(),
                            R.drawable.icon_search_all
                    );
                    SearchSuggestionGroup group = new SearchSuggestionGroup();
                    group.title = "";
                    group.items = Lists.newArrayList(item);
                    searchSuggestionGroups.add(group);
                }
            }

            return searchSuggestionGroups;
        });
    }

    void saveQuery(String query) {
        searchModel.saveQuery(query);
    }

    @NonNull
    Observable<Pair<PagedList<CloudMedia>, List<SearchRelatedItem>>> loadQueryMediaList(final SLibModel libModel,
                                                                                        final String query,
                                                                                        final @Nullable String queryScope,
                                                                                        final @Nullable String searchTagId,
                                                                                        final @Nullable String pagination) {
        // fromCallable defers the model call until subscription, and subscribeOn runs it on the IO
        // scheduler; the controller passes a null pagination for the first page.
        return Observable.fromCallable(() -> searchModel.loadKeywordMediaList(libModel, query, queryScope, searchTagId, pagination)).subscribeOn(Schedulers.io());
    }

}
