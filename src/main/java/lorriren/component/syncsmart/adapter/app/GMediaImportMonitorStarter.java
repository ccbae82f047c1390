/*
 * Once idle initialization reaches the permission-required phase, this gets the guest photo
 * provider component and registers a media import listener on it. Any import that reports at least
 * one new media item starts a CV pass through the shared sync utility.
 */
package lorriren.component.syncsmart.adapter.app;

import android.content.Context;

import lorriren.component.EPComponents;
import lorriren.component.base.port.IdleInitializer;
import lorriren.component.photoprovider.PhotoProvider;
import lorriren.component.syncsmart.util.GSyncSmartUtil;

public class GMediaImportMonitorStarter implements IdleInitializer {
    private static final String TAG = "EPG_GMediaIMStarter";

    @Override
    public void init(Context app, Phase phase) {
        if (phase == Phase.PermissionRequired) {
            PhotoProvider photoProvider = (PhotoProvider) EPComponents.newComponent("photo.provider.guest");
            if (photoProvider != null) {
                photoProvider.registerMediaImportListener(ir -> {
                    if (ir.newMediaCount > 0) {
                        GSyncSmartUtil.syncSmart();
                    }
                });
            }
        }
    }
}
