package com.beltevik.sdk.viewer.ext.localfyuse.data.reader;

import android.graphics.BitmapFactory;

import com.beltevik.sdk.common.Size;
import com.beltevik.sdk.common.ext.ProcessedFyuse;
import com.beltevik.sdk.common.ext.util.FyuseUtils;
import com.beltevik.sdk.viewer.ext.localfyuse.FyuseConverter;
import com.beltevik.sdk.viewer.internal.load.content.FyuseContent;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Stand-in for the 3-D photo SDK's reader of a capture stored on the phone: a folder or zip archive
 * with the metadata file and the frames (see FyuseUtils).
 */
public class LocalFyuseReader {

    /**
     * Reads the capture's metadata and lists its frames; throws when the file is no capture or holds
     * no frame.
     */
    public FyuseContent read(File file) throws IOException {
        if (!FyuseUtils.isTaggedAsFyuse(file)) {
            throw new IOException(file + " is no 3-D capture");
        }
        String metadata;
        List<String> frames = new ArrayList<>();
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        if (file.isDirectory()) {
            metadata = readText(new FileInputStream(new File(file, FyuseUtils.METADATA)));
            String[] names = file.list();
            for (String name : names == null ? new String[0] : names) {
                if (FyuseUtils.isFrameName(name) && new File(file, name).isFile()) {
                    frames.add(name);
                }
            }
            Collections.sort(frames);
            if (!frames.isEmpty()) {
                BitmapFactory.decodeFile(new File(file, frames.get(0)).getPath(), bounds);
            }
        } else {
            try (ZipFile zip = new ZipFile(file)) {
                metadata = readText(zip.getInputStream(zip.getEntry(FyuseUtils.METADATA)));
                Enumeration<? extends ZipEntry> entries = zip.entries();
                while (entries.hasMoreElements()) {
                    ZipEntry entry = entries.nextElement();
                    if (FyuseUtils.isFrameName(entry.getName())) {
                        frames.add(entry.getName());
                    }
                }
                Collections.sort(frames);
                if (!frames.isEmpty()) {
                    try (InputStream in = zip.getInputStream(zip.getEntry(frames.get(0)))) {
                        BitmapFactory.decodeStream(in, null, bounds);
                    }
                }
            }
        }
        if (frames.isEmpty()) {
            throw new IOException(file + " holds no frame");
        }
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("cannot decode the first frame of " + file);
        }
        JSONObject meta;
        try {
            meta = new JSONObject(metadata);
        } catch (JSONException e) {
            throw new IOException("bad metadata in " + file, e);
        }
        ProcessedFyuse fyuse = new ProcessedFyuse(meta, frames.size(), new Size(bounds.outWidth, bounds.outHeight));
        return new FyuseContent(file, frames, FyuseConverter.convert(file.getName(), fyuse));
    }

    private static String readText(InputStream stream) throws IOException {
        try (InputStream in = stream) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toString(StandardCharsets.UTF_8.name());
        }
    }
}
