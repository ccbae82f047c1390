/*
 * Guards entry to MainActivity with two checks in sequence. The ActivityPrecondition singleton is
 * checked and requested first, then the precondition component is requested. If either one reports
 * failure, the splash finishes without opening the main screen.
 */
package lorriren.component.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import lorriren.MainService;
import lorriren.component.EPComponents;
import lorriren.util.precondition.ActivityPrecondition;
import lorriren.util.precondition.IPrecondition;

public class SplashActivity extends Activity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Asks MainService to stop itself before any precondition work starts.
        MainService.tryStopSelf();

        ActivityPrecondition activityPrecondition = ActivityPrecondition.getInstance();

        if (!activityPrecondition.isSatisfied()) {
            activityPrecondition.startRequest(this, isOK -> {
                if (!isOK) {
                    finish();
                } else {
                    autoLogin();
                }
            });
        } else {
            autoLogin();
        }

    }

    private void autoLogin() {
        IPrecondition precondition = (IPrecondition) EPComponents.newComponent("page.main.extra.precondition");
        // The precondition comes from the component registry under this key. On success the splash
        // starts MainActivity and finishes, so it drops off the back stack.
        precondition.startRequest(this, isOK -> {
            if (!isOK) {
                finish();
            } else {
                startActivity(new Intent(this, MainActivity.class));
                finish();
            }
        });
    }
}
