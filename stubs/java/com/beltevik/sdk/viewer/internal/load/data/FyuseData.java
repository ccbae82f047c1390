package com.beltevik.sdk.viewer.internal.load.data;

import android.graphics.Bitmap;

import com.beltevik.sdk.common.FyuseMetadata;
import com.beltevik.sdk.common.FyuseRecord;

import java.io.IOException;

/**
 * Stand-in for the 3-D photo SDK's loaded capture as the viewer sees it: record, metadata and frames.
 */
public interface FyuseData {
    FyuseRecord getRecord();

    FyuseMetadata getMetadata();

    int getFrameCount();

    /**
     * Decodes frame index (0-based).
     */
    Bitmap loadFrame(int index) throws IOException;

    interface Callback {
        void onFyuseDataChanged(FyuseData fyuseData);
    }
}
