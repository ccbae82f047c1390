/*
 * Holds one process-wide static Application reference; cannot be instantiated.
 */
package lorriren.model;

import android.annotation.SuppressLint;
import android.app.Application;

public final class ModelContext {
    @SuppressLint("StaticFieldLeak")
    public static Application sApplication;

    private ModelContext() {
    }
}
