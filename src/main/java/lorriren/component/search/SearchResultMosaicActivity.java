/*
 * Opens the mosaic search-result screen for a query, with the optional type and tag id as intent
 * extras, and gives the screen's work to SearchResultMosaicController.
 */
package lorriren.component.search;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import lorriren.presentation.Controller;
import lorriren.ui.BaseActivity;

public class SearchResultMosaicActivity extends BaseActivity {

    public static void show(Context context, String query, @Nullable String scopeType, @Nullable String searchTagId) {
        Intent intent = new Intent(context, SearchResultMosaicActivity.class);
        intent.putExtra("search_query", query);
        intent.putExtra("search_tag_id", searchTagId);

        // An empty or null type adds no search_type extra at all.
        if (!TextUtils.isEmpty(scopeType)) {
            intent.putExtra("search_type", scopeType);
        }

        context.startActivity(intent);
    }

    @Override
    public Controller createController() {
        return new SearchResultMosaicController(this);
    }
}
