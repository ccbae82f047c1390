/*
 * Runs gallery utility setup when the application-created phase is reported, passing the
 * application context instead of the given context.
 */
package lorriren.component.editor.adapter.app;

import android.content.Context;

import com.obtatec.gallery.core.common.GalleryUtils;

import lorriren.component.base.port.IdleInitializer;

public class EditorInitializer implements IdleInitializer {
    @Override
    public void init(Context context, Phase phase) {
        if (phase == Phase.ApplicationCreated) {
            GalleryUtils.initialize(context.getApplicationContext());
        }
    }
}
