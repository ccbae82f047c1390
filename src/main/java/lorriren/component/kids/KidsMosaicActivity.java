/*
 * Hosts the kids-mode mosaic through KidsMosaicController. When launched with the action
 * "com.amigo.home.kids" it counts as an entrance activity and uses ActivityPrecondition; otherwise
 * it uses the base precondition.
 */
package lorriren.component.kids;

import android.os.Bundle;

import lorriren.presentation.Controller;
import lorriren.ui.BaseActivity;
import lorriren.util.precondition.ActivityPrecondition;
import lorriren.util.precondition.IPrecondition;

public class KidsMosaicActivity extends BaseActivity {


    boolean isKidAction ;

    @Override protected void onCreate(Bundle savedInstanceState) {

        setTheme(R.style.AppTheme);
        // Set before super.onCreate so the overrides below already see it if the base class calls
        // them there.
        isKidAction = "com.amigo.home.kids".equals(getIntent().getAction());
        super.onCreate(savedInstanceState);
    }

    @Override protected IPrecondition onCreatePrecondition() {
        if (isKidAction) {
            return ActivityPrecondition.getInstance();
        }
        return super.onCreatePrecondition();
    }

    @Override public Controller createController() {
        return new KidsMosaicController(this);
    }

    @Override protected boolean isEntranceActivity() {
        return isKidAction;
    }
}
