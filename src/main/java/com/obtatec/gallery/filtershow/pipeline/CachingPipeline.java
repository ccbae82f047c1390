package com.obtatec.gallery.filtershow.pipeline;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Renders presets on bitmaps with android.graphics. The pipeline context lives from the
 * processing service's creation to its destruction; a null context means the pipeline is gone.
 */
public class CachingPipeline {
    private static Context sPipelineContext;

    public static synchronized void createRenderscriptContext(Context context) {
        sPipelineContext = context.getApplicationContext();
    }

    public static synchronized void destroyRenderscriptContext() {
        sPipelineContext = null;
    }

    public static synchronized Context getRenderScriptContext() {
        return sPipelineContext;
    }

    public static Bitmap render(Bitmap source, ImagePreset preset) {
        if (source == null) {
            return null;
        }
        if (preset == null) {
            return source;
        }
        return preset.apply(source);
    }
}
