/*
 * Activity hosting search suggestions, its content built by SearchSuggestionController. show logs
 * an analytics event, passes the query under "search_query" and starts the activity with a fade.
 * finish uses the same fade on the way out.
 */
package lorriren.component.search;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.ActivityOptionsCompat;

import lorriren.presentation.Controller;
import lorriren.ui.BaseActivity;
import lorriren.util.analytics.AnalyticKit;

public class SearchSuggestionActivity extends BaseActivity {

    @Override public void finish() {
        super.finish();
        // Called after super.finish() so the exit uses the fade instead of the default transition.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    public static void show(Context context, String query) {
        AnalyticKit.search("enter");
        Intent intent = new Intent(context, SearchSuggestionActivity.class);
        intent.putExtra("search_query", query);
        // Activities above an existing instance are closed instead of stacking another copy on
        // top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent, ActivityOptionsCompat.makeCustomAnimation(context, R.anim.fade_in, R.anim
                .fade_out).toBundle());
    }

    @Override
    public Controller createController() {
        return new SearchSuggestionController(this);
    }
}
