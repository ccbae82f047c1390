package lorriren.component.refocus.util;

import android.graphics.Rect;

import lorriren.model.data.LocalMedia;
import lorriren.model.data.Media;

import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import solid.util.SystemPropertyUtils;

/**
 * Refocus (dual-camera depth photo) support: whether the phone takes such photos, whether a media is
 * one, and where a face the camera found lies in the preview.
 */
public class StereoImageHelper {

    /**
     * Set to "1" on phones whose camera takes stereo (dual-camera) photos.
     */
    private static final String PROP_STEREO_CAMERA = "ro.mtk_cam_stereo_camera_support";

    /**
     * The camera gives face bounds in [-1000, 1000] on both axes, whatever the picture size.
     */
    private static final int FACE_COORD_MIN = -1000;
    private static final int FACE_COORD_RANGE = 2000;

    private static final int APP15 = 0xEF;
    private static final String TAG_JPS = "JPSDATA\0";
    private static final String TAG_DEPTH = "DEPTHBF\0";

    public static boolean isStereoImageSupport() {
        return "1".equals(SystemPropertyUtils.get(PROP_STEREO_CAMERA));
    }

    /**
     * A media is a stereo image when its "r" extra is set (the media store's refocus column), or when
     * its local file carries the stereo image or depth data of a dual-camera shot.
     */
    public static boolean isStereoImage(Media media) {
        if (media == null || !isStereoImageSupport()) {
            return false;
        }
        return media.isExtraEnable("r")
                || (media instanceof LocalMedia && hasStereoData(((LocalMedia) media).localPath));
    }

    /**
     * Maps a face rectangle in camera face coordinates to preview pixels, e.g. (-500, -500, 0, 0) on a
     * 1000x2000 preview gives (250, 500, 500, 1000).
     */
    public static Rect getFaceRect(int previewWidth, int previewHeight, int left, int top, int right, int bottom) {
        return new Rect(toPreview(left, previewWidth), toPreview(top, previewHeight),
                toPreview(right, previewWidth), toPreview(bottom, previewHeight));
    }

    private static int toPreview(int faceCoord, int previewLength) {
        return (int) ((long) (faceCoord - FACE_COORD_MIN) * previewLength / FACE_COORD_RANGE);
    }

    /**
     * Reads only the JPEG's header segments: true when an APP15 segment holds the stereo (JPS) image or
     * the depth buffer.
     */
    private static boolean hasStereoData(String path) {
        if (path == null) {
            return false;
        }
        try (DataInputStream in = new DataInputStream(new FileInputStream(path))) {
            if (in.readUnsignedByte() != 0xFF || in.readUnsignedByte() != 0xD8) {
                return false;
            }
            while (in.readUnsignedByte() == 0xFF) {
                int marker = in.readUnsignedByte();
                if (marker < 0xE0 || marker > APP15) {
                    return false;
                }
                int length = in.readUnsignedShort() - 2;
                if (marker == APP15 && length >= 8) {
                    byte[] tag = new byte[8];
                    in.readFully(tag);
                    String name = new String(tag, StandardCharsets.US_ASCII);
                    if (TAG_JPS.equals(name) || TAG_DEPTH.equals(name)) {
                        return true;
                    }
                    length -= 8;
                }
                in.skipBytes(length);
            }
        } catch (IOException e) {
            return false;
        }
        return false;
    }
}
