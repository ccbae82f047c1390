/*
 * Builds a mosaic screen of search results whose title bar holds a read-only search box showing
 * the current query. The constructor inflates the search layout into the activity's action bar and
 * disables every descendant of the search view. It also routes taps on the stub view to
 * clickSearchSuggestionEvent, carrying the last query passed to setQuery. createAdapter creates
 * the header delegate that callers reach through the delegate field.
 */
package lorriren.component.search;

import lorrotia.widget.AmigoSearchView;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import lorriren.presentation.ControllerContainer;
import lorriren.presentation.widget.mosaic.MosaicAdapter;
import lorriren.presentation.widget.mosaic.MosaicConfig;
import lorriren.ui.controller.mosaic.AbsGioneeMosaicScreen;
import lorriren.util.StatusBarSpec;

import rx.subjects.PublishSubject;

class SearchResultMosaicScreen extends AbsGioneeMosaicScreen {
    PublishSubject<String> clickSearchSuggestionEvent = PublishSubject.create();
    SearchResultMosaicVHDelegate delegate;
    private SearchInputViewHolder holder;
    private String query;

    SearchResultMosaicScreen(ControllerContainer controllerContainer, View view) {
        super(controllerContainer, view, null, StatusBarSpec.Auto, R.id.menu_media_mosaic_search);
        // The box is inflated with the action bar as parent but not attached, so it gets that
        // parent's layout params while setCustomView does the attaching.
        ViewGroup actionBarView = controllerContainer.getActivity().findViewById(R.id.amigo_action_bar);
        final View searchBox = controllerContainer.getActivity().getLayoutInflater().inflate(R.layout
                .layout_search_view, actionBarView, false);
        holder = new SearchInputViewHolder();
        holder.searchView = searchBox.findViewById(R.id.search_view);
        controllerContainer.getTitleBar().setCustomView(searchBox);

        // The search view is display-only here; a click on the stub above it goes back to the suggestions
        disableChildView(holder.searchView);
        // The query is read when the tap happens, so it is null until setQuery has run.
        searchBox.findViewById(R.id.stub_view).setOnClickListener(v -> clickSearchSuggestionEvent.onNext(query));
        searchBox.findViewById(R.id.search_view).setFocusable(false);

        setSupportFastScroll(false);
    }

    @Override
    protected MosaicAdapter createAdapter(Bundle savedInstanceState) {
        delegate = new SearchResultMosaicVHDelegate();
        // hasHeader(true) reserves the row above the mosaic that the delegate fills with related
        // tags.
        return new MosaicConfig.Builder(mosaicView).hasHeader(true).delegate(delegate).build();
    }

    void setQuery(String query) {
        this.query = query;
        // The holder is filled in the constructor, so this is only valid on a constructed screen;
        // false updates the text without submitting it.
        holder.searchView.setQuery(query, false);
    }

    /**
     * Recurses depth-first over descendants only: the view passed in keeps its enabled state, and
     * a non-group view is left untouched.
     */
    private void disableChildView(View view) {
        if (view instanceof ViewGroup) {
            ViewGroup vg = ((ViewGroup) view);
            for (int i = 0; i < vg.getChildCount(); i++) {
                View childView = vg.getChildAt(i);
                childView.setEnabled(false);
                disableChildView(childView);
            }
        }
    }

    private static class SearchInputViewHolder {
        AmigoSearchView searchView;
    }
}
