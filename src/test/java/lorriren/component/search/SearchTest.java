/*
 * Drives search on a signed-in phone, with the menu item hosted by a bare activity. The item
 * starts SearchSuggestionActivity, and text typed into its AmigoSearchView fills the suggestion
 * list, which the tests poll for up to ten seconds. Tapping a row or submitting the query starts
 * SearchResultMosaicActivity with a "search_query" extra. The tests read that intent from the
 * shadow and build the next screen from it, so each screen in the chain is created from the intent
 * the previous one started.
 */
package lorriren.component.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collections;

import lorriren.component.folder.Screens;
import lorriren.component.search.adapter.photo.PhotoSearchMenuItem;
import lorriren.component.smartalbum.SignedInPhone;
import lorriren.host.HostRunner;
import lorriren.model.api.Api;
import lorriren.model.data.CloudMedia;
import lorriren.model.util.RetrofitHelper;
import lorriren.presentation.BeanManager;
import lorriren.service.internal.sync.SyncTestPhone;
import lorriren.util.GalleryFixture;
import lorrotia.widget.AmigoSearchView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenu;

/**
 * The search menu item (signed in only) opens the suggestions, which follow the typed
 * text (GET /search/media/suggests); submitting, or tapping the app's own "Related" row (its link goes through
 * SchemaKit), opens the results (GET /search/media); a query
 * that matches nothing says so.
 */
@RunWith(HostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SearchTest {

    /**
     * Ends the app after each test, so each SignedInPhone.start runs on a fresh app.
     */
    @After
    public void endApp() throws Exception {
        SyncTestPhone.endApp();
    }

    private static AmigoSearchView searchView(Activity activity) {
        // The decor view is searched first and the action bar's custom view second; the result is
        // null when neither holds a search view.
        AmigoSearchView view = find(activity.getWindow().getDecorView());
        if (view == null && activity.getActionBar() != null && activity.getActionBar().getCustomView() != null) {
            view = find(activity.getActionBar().getCustomView());
        }
        return view;
    }

    private static AmigoSearchView find(View root) {
        // Depth-first search that returns the first AmigoSearchView it reaches; a view that is not
        // a ViewGroup ends that branch.
        if (root instanceof AmigoSearchView) {
            return (AmigoSearchView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                AmigoSearchView found = find(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void suggestionsFollowTheTextAndSubmittingShowsTheResults() throws Exception {
        SignedInPhone.start("search");
        CloudMedia photo = SignedInPhone.cloudPhoto("IMG_Q.jpg", 0);
        // The tag request runs through GalleryFixture.onIo and RetrofitHelper.execute, adding the
        // photo to tag 5.
        GalleryFixture.onIo(() -> RetrofitHelper.execute(((Api) BeanManager.getInstance().get("api"))
                .addMediaToTag(5L, Collections.singletonList(photo.id))));

        Activity main = Robolectric.buildActivity(Activity.class).setup().get();
        PhotoSearchMenuItem menuItem = new PhotoSearchMenuItem();
        MenuItem item = menuItem.newItem(new RoboMenu(main));
        // prepare sets the item's visibility; here it must be shown, and select must start the
        // suggestions screen.
        menuItem.prepare(item);
        assertTrue("search is offered when signed in", item.isVisible());
        menuItem.select(main, item);
        Intent suggest = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchSuggestionActivity.class.getName(), suggest.getComponent().getClassName());

        Activity suggestions = Robolectric.buildActivity(SearchSuggestionActivity.class, suggest).setup().get();
        AmigoSearchView box = searchView(suggestions);
        // Passing false only changes the text; the suggestions update without submitting.
        box.setQuery("美", false);
        SyncTestPhone.waitFor("the suggestion for the typed text", 10_000,
                () -> Screens.texts(suggestions.findViewById(R.id.list)).contains("美食"));
        // Every row whose texts include the "Related" label is clicked.
        for (RecyclerView.ViewHolder row : Screens.holders(suggestions.findViewById(R.id.list))) {
            if (Screens.texts(row.itemView).contains(suggestions.getString(R.string.search_related_suggestion))) {
                row.itemView.performClick();
            }
        }
        // Started activities are drained until a results start appears, skipping any others; a
        // null means none was started.
        Intent related;
        do {
            related = shadowOf(suggestions).getNextStartedActivity();
        } while (related != null && !SearchResultMosaicActivity.class.getName().equals(related.getComponent().getClassName()));
        assertTrue("the related suggestion opens the results", related != null);
        // The related row searches for the typed text itself, not for a suggestion built from it.
        assertEquals("美", related.getStringExtra("search_query"));

        // Passing true submits, which starts the results screen directly as the next activity.
        box.setQuery("美食", true);
        Intent results = shadowOf(suggestions).getNextStartedActivity();
        assertEquals(SearchResultMosaicActivity.class.getName(), results.getComponent().getClassName());
        assertEquals("美食", results.getStringExtra("search_query"));
        Activity found = Robolectric.buildActivity(SearchResultMosaicActivity.class, results).setup().get();
        // The test waits until the results hold exactly one cell, then checks that its key is the
        // photo's.
        SyncTestPhone.waitFor("the found photo", 10_000, () -> Screens.cells(found).size() == 1);
        assertEquals(photo.getKey(), Screens.cells(found).get(0).media.getKey());
    }

    @Test
    public void theSuggestionsOpenWithTheQueryTheyWereGiven() throws Exception {
        SignedInPhone.start("search-given");
        Activity main = Robolectric.buildActivity(Activity.class).setup().get();
        SearchSuggestionActivity.show(main, "美食");
        Activity suggestions = Robolectric.buildActivity(SearchSuggestionActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // The query given to SearchSuggestionActivity.show must already be in the search box when
        // the screen opens.
        assertEquals("美食", searchView(suggestions).getQuery().toString());
    }

    @Test
    public void theRelatedRowSearchesForTheWholeTextWithAnAmpersand() throws Exception {
        SignedInPhone.start("search-ampersand");
        // Built without an intent, so the box starts empty.
        Activity suggestions = Robolectric.buildActivity(SearchSuggestionActivity.class).setup().get();
        searchView(suggestions).setQuery("rock&roll", false);
        String related = suggestions.getString(R.string.search_related_suggestion);
        // Waiting for the OCR row that has the typed text formatted in confirms the list has
        // caught up with "rock&roll" before any click.
        SyncTestPhone.waitFor("the related row for the typed text", 10_000, () -> Screens.texts(
                suggestions.findViewById(R.id.list)).contains(suggestions.getString(R.string.search_ocr_suggestion, "rock&roll")));
        for (RecyclerView.ViewHolder row : Screens.holders(suggestions.findViewById(R.id.list))) {
            if (Screens.texts(row.itemView).contains(related)) {
                row.itemView.performClick();
            }
        }
        Intent results;
        do {
            results = shadowOf(suggestions).getNextStartedActivity();
        } while (results != null && !SearchResultMosaicActivity.class.getName().equals(results.getComponent().getClassName()));
        assertTrue("the related row opens the results", results != null);
        // The query arrives whole; it is not cut at the ampersand.
        assertEquals("rock&roll", results.getStringExtra("search_query"));
    }

    @Test
    public void aQueryWithNoMatchSaysSoAndGuestsGetNoSearch() throws Exception {
        SignedInPhone.startGuest();
        Activity guest = Robolectric.buildActivity(Activity.class).setup().get();
        PhotoSearchMenuItem menuItem = new PhotoSearchMenuItem();
        MenuItem item = menuItem.newItem(new RoboMenu(guest));
        menuItem.prepare(item);
        // For a guest, prepare hides the search item.
        assertFalse("a guest gets no search", item.isVisible());

        SignedInPhone.start("search-none");
        // The results screen is opened directly with the query in "search_query" and no
        // suggestions step. It must show the no-result tip and no cells.
        Activity found = Robolectric.buildActivity(SearchResultMosaicActivity.class,
                new Intent(guest, SearchResultMosaicActivity.class).putExtra("search_query", "zebra")).setup().get();
        SyncTestPhone.waitFor("the no-result tip", 10_000, () -> Screens.texts(found.getWindow().getDecorView())
                .contains(found.getString(R.string.no_search_result_tip)));
        assertEquals(0, Screens.cells(found).size());
    }
}
