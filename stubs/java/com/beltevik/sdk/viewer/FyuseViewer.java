package com.beltevik.sdk.viewer;

import android.content.Context;

import java.io.File;

/**
 * Stand-in for the 3-D photo SDK's viewer entry point: FyuseViewer.with(context).load(file)... .into(view).
 */
public final class FyuseViewer {
    private final Context context;

    private FyuseViewer(Context context) {
        this.context = context;
    }

    public static FyuseViewer with(Context context) {
        return new FyuseViewer(context);
    }

    public Request load(File file) {
        return new Request(file);
    }
}
