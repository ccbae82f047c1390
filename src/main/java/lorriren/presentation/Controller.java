/*
 * Declares the callbacks a page controller implements: lifecycle, options menu, activity results
 * and the back key. Each controller reaches its host through getContainer.
 */
package lorriren.presentation;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

public interface Controller {
    ControllerContainer getContainer();

    /**
     * Gets the page Uri, its arguments and any saved state, and returns the layout resource id for
     * the page.
     */
    @LayoutRes int onCreate(Uri uri, Bundle arguments, Bundle savedInstanceState);

    void onViewCreated(View view);

    void onNewIntent(Intent intent);

    void onSaveInstanceState(Bundle outState);

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();

    void onStart();

    /**
     * Gets a MenuInflater along with the Menu, so the controller can inflate its own menu resource
     * into it.
     */
    boolean onCreateOptionsMenu(MenuInflater menuInflater, Menu menu);

    boolean onPrepareOptionsMenu(Menu menu);

    boolean onOptionsItemSelected(MenuItem item);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    boolean onBackPressed();
}
