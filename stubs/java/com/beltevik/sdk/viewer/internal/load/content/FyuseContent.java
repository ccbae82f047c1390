package com.beltevik.sdk.viewer.internal.load.content;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.beltevik.sdk.common.FyuseMetadata;
import com.beltevik.sdk.common.FyuseRecord;
import com.beltevik.sdk.viewer.internal.load.data.FyuseData;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Stand-in for the 3-D photo SDK's loaded capture: its record and its frames, decoded when asked for
 * from the capture's folder or zip archive.
 */
public class FyuseContent implements FyuseData {
    private final File source;
    private final List<String> frames;
    private final FyuseRecord record;
    private volatile int sampleSize = 1;

    /**
     * @param source the capture (folder or zip archive)
     * @param frames the frames' file (or entry) names, in showing order
     */
    public FyuseContent(File source, List<String> frames, FyuseRecord record) {
        this.source = source;
        this.frames = new ArrayList<>(frames);
        this.record = record;
    }

    /**
     * Frames are decoded at 1/sampleSize of their size (1: full size).
     */
    public void setSampleSize(int sampleSize) {
        this.sampleSize = Math.max(1, sampleSize);
    }

    @Override
    public FyuseRecord getRecord() {
        return record;
    }

    @Override
    public FyuseMetadata getMetadata() {
        return record.getMagic();
    }

    @Override
    public int getFrameCount() {
        return frames.size();
    }

    @Override
    public Bitmap loadFrame(int index) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        Bitmap bitmap;
        if (source.isDirectory()) {
            bitmap = BitmapFactory.decodeFile(new File(source, frames.get(index)).getPath(), options);
        } else {
            try (ZipFile zip = new ZipFile(source)) {
                ZipEntry entry = zip.getEntry(frames.get(index));
                if (entry == null) {
                    throw new IOException("no frame " + frames.get(index) + " in " + source);
                }
                try (InputStream in = zip.getInputStream(entry)) {
                    bitmap = BitmapFactory.decodeStream(in, null, options);
                }
            }
        }
        if (bitmap == null) {
            throw new IOException("cannot decode frame " + frames.get(index) + " of " + source);
        }
        return bitmap;
    }
}
