/*
 * Push channel that registers with the push agent only when no usable registration id is stored,
 * and unregisters without any check. GioneePushReceiver stores the id once registration succeeds.
 */
package lorriren.component.push;

import android.content.Context;
import android.text.TextUtils;

import com.obtatec.push.PushAgentFactory;

import lorriren.model.AppModel;
import lorriren.presentation.BeanManager;

public class GioneePushChannel implements PushChannel {
    public static final String CHANNEL = "gionee";

    private final Context context;

    /**
     * A stored rid with this value is treated like an empty one and triggers a fresh registration.
     */
    private static final String RID_ERROR = "-1";

    public GioneePushChannel(Context context) {
        this.context = context;
    }

    @Override
    public void register() {
        // When no app_model bean exists, registration is skipped without a log.
        AppModel appModel = (AppModel) BeanManager.getInstance().opt("app_model");
        if (appModel != null) {
            String rid = appModel.getGioneeRid();
            if (TextUtils.isEmpty(rid) || RID_ERROR.equals(rid)) {
                PushAgentFactory.getInstance(context).register();
            }
        }
    }

    @Override
    public void unRegister() {
        PushAgentFactory.getInstance(context).unregister();
    }
}
