// Stand-in for the phone maker ROM's lorrotia.app.AmigoActivity (its UI framework's base activity, not
// served by any registry): a plain Activity whose action bar is handed out as an AmigoActionBar.
package lorrotia.app;

import android.app.Activity;
import android.view.MenuItem;

public class AmigoActivity extends Activity {

    private AmigoActionBar amigoActionBar;

    /**
     * The window's own action bar wrapped as an AmigoActionBar; the same wrapper on every call.
     */
    public AmigoActionBar getAmigoActionBar() {
        if (amigoActionBar == null) {
            amigoActionBar = new AmigoActionBar(getActionBar());
        }
        return amigoActionBar;
    }

    /**
     * The title bar's back arrow (home-up) goes back, as the framework's activity does.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
