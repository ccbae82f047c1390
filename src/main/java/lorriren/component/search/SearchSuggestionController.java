/*
 * Runs the search-suggestion screen. It puts a search view into the title bar, loads suggestion
 * groups for the current text on an IO thread, and shows them in a vertical list, with an empty
 * view when a load returns no groups. onViewCreated must run before the other callbacks, because
 * it creates the presenter, the holder and the adapter that they use. Text changes and onResume
 * both go through updateSearchSuggestion, which allows one load at a time. Submitting text, or
 * tapping a suggestion, first saves the query through the presenter and then opens the results or
 * runs the suggestion's schema action.
 */
package lorriren.component.search;

import lorrotia.widget.AmigoSearchView;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import lorriren.component.schema.SchemaKit;
import lorriren.model.data.SearchSuggestion;
import lorriren.model.data.SearchSuggestionGroup;
import lorriren.presentation.ControllerContainer;
import lorriren.presentation.ScreenController;
import lorriren.util.analytics.AnalyticKit;
import lorriren.util.analytics.Tick;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import solid.rx.IgnoreErrorSubscriber;
import solid.util.ViewUtils;

class SearchSuggestionController extends ScreenController {

    private SearchPresenter searchPresenter;
    private SearchInputViewHolder holder;

    private RecyclerView suggestKeywordListView;
    private View emptyView;
    private SearchSuggestionAdapter queryAdapter;

    /**
     * The query whose suggestions were last requested; starts as null, so the first non-forced
     * comparison differs from any text.
     */
    private String suggestionQuery = null;
    /**
     * True while a suggestion load is in flight. It is set and cleared around each load and read
     * at the start of every update.
     */
    private volatile boolean suggesting = false;

    SearchSuggestionController(ControllerContainer container) {
        super(container);
    }

    @Override
    public int onCreate(Uri uri, Bundle args, Bundle savedInstanceState) {
        return R.layout.activity_search_suggestion;
    }

    @Override
    public void onViewCreated(View view) {
        searchPresenter = new SearchPresenter(getContainer().getActivity());
        initUI();
        String query = getContainer().getActivity().getIntent().getStringExtra("search_query");
        // The menu items pass an empty query; the hint stays then.
        if (!TextUtils.isEmpty(query)) {
            setQuery(query);
        }
    }

    @Override
    public void onResume() {
        Tick.start(this);
        super.onResume();

        ViewUtils.enableSoftInput(getContainer().getActivity(), null, true);

        // Passes force so the list reloads even if the text matches the last requested query; a
        // load still in flight makes this call return early anyway.
        updateSearchSuggestion(true);
    }

    @Override
    public void onPause() {
        // Tick.start in onResume and Tick.stop here measure one visible stretch, which is reported
        // as the "stay" search event.
        AnalyticKit.search("stay", Tick.stop(this));
        super.onPause();
    }

    @Override
    public void onNewIntent(Intent intent) {
        String query = intent.getStringExtra("search_query");
        // Unlike onViewCreated, an empty string is applied here; only a missing extra is ignored.
        if (query != null) {
            setQuery(query);
        }
    }

    private View searchBox;

    private void initUI() {
        do {
            Activity activity = getContainer().getActivity();
            suggestKeywordListView = activity.findViewById(R.id.list);
            emptyView = activity.findViewById(R.id.empty);

            ViewGroup actionBar = getContainer().getActivity().findViewById(R.id.amigo_action_bar);
            searchBox = getContainer().getActivity().getLayoutInflater().inflate(R.layout.layout_search_view,
                    actionBar, false);

            holder = new SearchInputViewHolder();
            holder.searchView = searchBox.findViewById(R.id.search_view);
            getContainer().getTitleBar().setCustomView(searchBox);

            holder.searchView.setQueryHint(searchBox.getResources().getString(R.string.search_photo));
            holder.searchView.setOnQueryTextListener(new AmigoSearchView.OnQueryTextListener() {

                @Override
                public boolean onQueryTextSubmit(String query) {
                    search(getQuery());
                    return true;
                }

                @Override
                public boolean onQueryTextChange(String newText) {
                    updateSearchSuggestion(false);
                    return true;
                }
            });


            queryAdapter = new SearchSuggestionAdapter();
            // The tapped suggestion's query is saved before its schema action runs, so it is
            // recorded even when the action leaves this screen.
            queryAdapter.setOnSuggestionClickListener(searchSuggestion -> {
                searchPresenter.saveQuery(searchSuggestion.query);
                SchemaKit.getInstance().action(getContainer().getActivity(), searchSuggestion.action);
            });
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContainer().getActivity(), LinearLayoutManager.VERTICAL, false);
            suggestKeywordListView.setLayoutManager(layoutManager);
            suggestKeywordListView.setAdapter(queryAdapter);

        } while (false);
    }

    private void updateSearchSuggestion(boolean force) {
        // Calls made during a load are dropped rather than queued; onNext runs one non-forced
        // follow-up, while onError only clears the flag.
        if (suggesting) {
            return;
        }
        String query = getQuery();
        if (!force) {
            if (TextUtils.equals(suggestionQuery, query)) {
                return;
            }
        }
        suggesting = true;
        // Recorded before loading so the follow-up check in onNext compares against it. Example:
        // "ca" is loading when the text becomes "cat"; that call returns early, then onNext for
        // "ca" clears the flag and re-checks, finds "cat" differs from "ca", and loads "cat".
        suggestionQuery = query;
        searchPresenter.loadSuggestions(query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                new IgnoreErrorSubscriber<List<SearchSuggestionGroup>>() {

                    @Override
                    public void onError(Throwable e) {
                        suggesting = false;
                    }

                    @Override
                    public void onNext(List<SearchSuggestionGroup> suggestionGroupList) {

                        // An empty group list shows emptyView; any groups hide it. The adapter is
                        // updated in both cases.
                        if (suggestionGroupList.size() == 0) {
                            emptyView.setVisibility(View.VISIBLE);
                        } else {
                            emptyView.setVisibility(View.GONE);
                        }
                        suggestKeywordListView.setBackgroundResource(0);
                        // Passes the query captured for this load, not the current text, so the
                        // results stay paired with the query that produced them.
                        queryAdapter.setSuggestions(query, suggestionGroupList);
                        queryAdapter.notifyDataSetChanged();
                        suggesting = false;
                        // the query may have changed while loading; refresh if so
                        updateSearchSuggestion(false);
                    }
                });
    }

    private void search(String query) {
        // Blank or all-space input, which getQuery trims to empty, neither saves anything nor
        // opens results.
        if (!TextUtils.isEmpty(query)) {
            searchPresenter.saveQuery(query);
            SearchResultMosaicActivity.show(getContainer().getActivity(), query, null, null);
        }
    }

    @NonNull
    private String getQuery() {
        // Trimmed, so "cat " and "cat" count as the same query for the comparison and for saving.
        return holder.searchView.getQuery().toString().trim();
    }

    private void setQuery(String query) {
        // The hint is cleared before the text is set.
        holder.searchView.setQueryHint("");
        holder.searchView.setQuery(query, false);
    }

    private static class SearchInputViewHolder {
        AmigoSearchView searchView;
    }

}
