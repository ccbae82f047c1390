/*
 * Drives the search-result mosaic. onCreate reads the query, type and tag id and builds a
 * SearchPresenter, and onViewCreated wires the screen events and starts the first load. Results
 * come in pages: loadSectionList resets pagination, media and related items, and
 * loadMoreSectionList fetches the next page, appends it, and then updates the list, footer and
 * empty view on the main thread. Clicking a related item opens another result screen, and clicking
 * the search suggestion opens the suggestion screen.
 */
package lorriren.component.search;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import lorriren.B;
import lorriren.component.main.R;
import lorriren.model.data.Media;
import lorriren.model.data.SearchRelatedItem;
import lorriren.model.error.EPError;
import lorriren.presentation.ControllerContainer;
import lorriren.presentation.IPreviewView;
import lorriren.ui.controller.mosaic.AbsGioneeMosaicController;
import lorriren.util.DatetimeChangeReceiver;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

import solid.rx.IgnoreErrorSubscriber;
import solid.util.ViewUtils;

class SearchResultMosaicController extends AbsGioneeMosaicController<SearchResultMosaicScreen> {

    private SearchPresenter searchPresenter;
    private String query;
    private String queryTagId;
    private String queryType;
    /**
     * Filled only from the first page of each reload and emptied by loadSectionList.
     */
    private List<SearchRelatedItem> relatedList = new ArrayList<>();

    SearchResultMosaicController(ControllerContainer container) {
        super(container);
    }

    @Override
    public int onCreate(Uri uri, Bundle args, Bundle savedInstanceState) {
        searchPresenter = new SearchPresenter(getContainer().getActivity());

        query = args.getString("search_query");
        queryType = args.getString("search_type");
        queryTagId = args.getString("search_tag_id");

        return R.layout.controller_simple_mosaic;
    }

    @Override
    public void onViewCreated(View view) {
        screen = new SearchResultMosaicScreen(getContainer(), view);
        screen.setQuery(this.query);
        connect(screen.delegate.clickRelatedItemEvent, provideClickRelatedItemAction());
        connect(screen.clickSearchSuggestionEvent, provideClickSearchSuggestionAction());
        // A date or time change reloads everything from the first page.
        connect(DatetimeChangeReceiver.getDatetimeChangeEvent(), event -> loadSectionList());
        // Each delegate callback asks for the next page, using the stored pagination.
        screen.delegate.setCallback(() -> {
            loadMoreSectionList();
            return true;
        });
        screen.progressBar.setVisibility(View.VISIBLE);
        loadSectionList();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Passing 0 for both animations turns off the activity transition animation, here and in
        // onResume.
        getContainer().getActivity().overridePendingTransition(0, 0);
    }

    @Override
    public void onResume() {
        super.onResume();
        ViewUtils.enableSoftInput(getContainer().getActivity(), null, false);
        getContainer().getActivity().overridePendingTransition(0, 0);
    }

    @Override
    protected Action1<List<Media>> createReloadAction() {
        return mediaList -> {
            loadSectionList();
        };
    }

    @Override
    protected IPreviewView createPreviewView(Context context) {
        SearchResultPreviewView view = new SearchResultPreviewView(context);
        view.setOnMediaListChangeListener(event -> {
            removeAndRefresh(event.mediaList);
        });
        return view;
    }

    private void loadSectionList() {
        // Clearing pagination first makes loadMoreSectionList send no cursor and lets the map step
        // take the related items.
        pagination = null;
        mediaList.clear();
        relatedList.clear();
        loadMoreSectionList();
    }

    private void loadMoreSectionList() {
        // The map step runs on the IO thread set by subscribeOn, so pagination, mediaList and
        // relatedList change there, before observeOn moves delivery to the main thread for the UI.
        searchPresenter.loadQueryMediaList(B.libModel(), query, queryType, queryTagId, pagination == null ? null : pagination.next)
                .map(pair -> {
                    // Only the first page supplies related items; later pages arrive with
                    // pagination already set, and their related list is ignored.
                    if (pagination == null) {
                        relatedList.addAll(pair.second);
                    }
                    pagination = pair.first.pagination;
                    mediaList.addAll(pair.first.list);
                    return mediaList;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new IgnoreErrorSubscriber<List<? extends Media>>() {
                    @Override
                    public void onNext(List<? extends Media> mediaList) {
                        setMediaList(mediaList);
                        screen.delegate.setRelatedList(relatedList);

                        // More pages are offered only while the latest pagination reports hasMore;
                        // the loading-more state is cleared either way.
                        if (pagination != null && pagination.hasMore) {
                            screen.delegate.setHasMore(true);
                            screen.delegate.setLoadingMore(false);
                        } else {
                            screen.delegate.setHasMore(false);
                            screen.delegate.setLoadingMore(false);
                        }

                        screen.progressBar.setVisibility(View.GONE);

                        // With no media the empty view shows the no-result tip, and any media
                        // hides it.
                        if (mediaList.size() == 0) {
                            screen.empty.setInfoText(R.string.no_search_result_tip);
                            screen.empty.setVisibility(View.VISIBLE);
                        } else {
                            screen.empty.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure paging stops and the progress bar is hidden.
                        screen.delegate.setHasMore(false);
                        screen.progressBar.setVisibility(View.GONE);

                        if (mediaList.size() == 0) {
                            // With nothing shown, the no-result tip is used only when the network
                            // monitor is on and the error is not an EPError flagged as a network
                            // error; otherwise the network tip is shown.
                            if (B.networkMonitor().isOn() && !(e instanceof EPError && ((EPError) e).isNetworkError())) {
                                screen.empty.setInfoText(R.string.no_search_result_tip);
                            } else {
                                screen.empty.setInfoText(R.string.no_search_result_network_tip);
                            }
                            screen.empty.setVisibility(View.VISIBLE);
                        } else {
                            screen.empty.setVisibility(View.GONE);
                        }
                    }
                });
    }

    private Action1<? super SearchRelatedItem> provideClickRelatedItemAction() {
        return item -> {
            // The related item's query and type open a new result screen with no tag id.
            SearchResultMosaicActivity.show(getContainer().getActivity(), item.query, item.searchType, null);
        };
    }

    private Action1<? super String> provideClickSearchSuggestionAction() {
        return item -> {
            SearchSuggestionActivity.show(getContainer().getActivity(), item);
        };
    }
}
