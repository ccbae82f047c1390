package lorriren.component.search;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import lorriren.model.data.SearchSuggestion;
import lorriren.model.data.SearchSuggestionGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The suggestion list on the item-list adapter: rows and their view types follow the items it is
 * given, and a new set of suggestions replaces the old rows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SearchSuggestionAdapterTest {

    private static SearchSuggestionGroup group(String title, String... names) {
        SearchSuggestionGroup group = new SearchSuggestionGroup();
        group.title = title;
        group.items = new ArrayList<>();
        for (String name : names) {
            group.items.add(new SearchSuggestion(name, "", null, "search"));
        }
        return group;
    }

    private static List<Integer> types(SearchSuggestionAdapter adapter) {
        List<Integer> types = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            types.add(adapter.getItemViewType(i));
        }
        return types;
    }

    @Test
    public void rowsFollowTheQueryAndAreReplacedEachTime() {
        SearchSuggestionAdapter adapter = new SearchSuggestionAdapter();
        List<SearchSuggestionGroup> groups = Arrays.asList(group("People", "a", "b", "c"), group("", "d"));

        adapter.setSuggestions("x", groups);
        // title, item, divider, item, divider, item, group divider; then an untitled group
        assertEquals(Arrays.asList(3, 21, 1, 21, 1, 21, 2, 21, 2), types(adapter));

        adapter.setSuggestions("", groups);
        assertEquals(Arrays.asList(3, 22, 22), types(adapter));

        adapter.setSuggestions("", Collections.emptyList());
        assertEquals(0, adapter.getItemCount());
    }
}
