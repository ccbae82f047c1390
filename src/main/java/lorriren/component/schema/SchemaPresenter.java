/*
 * Fetches the app and session models from BeanManager and forwards link handling to the SchemaKit
 * singleton. getAppModel reduces login state and session init phase to one of three state
 * constants.
 */
package lorriren.component.schema;

import android.app.Activity;
import android.content.Context;

import lorriren.model.AppModel;
import lorriren.model.SStatusModel;
import lorriren.presentation.BeanManager;

public class SchemaPresenter {

    public static final int STATE_NOT_AUTH = 0;
    public static final int STATE_NOT_INIT = 1;
    public static final int STATE_OK = 2;

    private AppModel appModel;
    private SStatusModel sessionModel;

    public SchemaPresenter(Activity activity) {
        appModel = (AppModel) BeanManager.getInstance().get("app_model");
        // opt may give null; getAppModel then reports not authorised.
        sessionModel = (SStatusModel) BeanManager.getInstance().opt("session_model");
    }

    public boolean action(Context context, String url) {
        return SchemaKit.getInstance().action(context, url);
    }

    public int getAppModel() {
        if (!appModel.hasLoggedIn() || sessionModel == null) {
            return STATE_NOT_AUTH;
        } else if (sessionModel.getInitPhase() != 100) {
            return STATE_NOT_INIT;
        } else {
            return STATE_OK;
        }
    }

}
