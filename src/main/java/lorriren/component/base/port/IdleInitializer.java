/*
 * Receives a Context and one of three Phase values on each init call.
 */
package lorriren.component.base.port;

import android.content.Context;

public interface IdleInitializer {
    enum Phase {
        ApplicationCreated,
        ActivityCreated,
        PermissionRequired
    }

    void init(Context context, Phase phase);
}
