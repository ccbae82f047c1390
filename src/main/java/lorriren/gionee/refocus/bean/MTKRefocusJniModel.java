/*
 * Refocuses stereo photos by joining XmpOperator, which reads stereo debug info, depth data, JPS
 * and mask bytes and the clear image from a JPEG, with static native methods that do the pixel
 * work. The intended order is: the five-argument initRefocusImage first, which parses the debug
 * info, opens a native session, creates and writes back a depth map if the file has none, and then
 * loads the depth map. After that, generateRefocusImage fills mBitmap, getBitmap returns it,
 * saveRefocusImage writes the result, and release frees both sides. Fields such as
 * mStereoDebugInfo, mDepthBuffer and mTargetWidth/mTargetHeight carry state between these steps,
 * and the static SLOCK serialises init, depth reading and release.
 */
package lorriren.gionee.refocus.bean;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.Rect;
import android.net.Uri;

import lorriren.component.refocus.util.StereoImageHelper;
import lorriren.gionee.refocus.xmp.XmpOperator;

import java.io.File;
import java.nio.ByteBuffer;

import solid.util.L;

public class MTKRefocusJniModel extends RefocusBean {
    private static final String TAG = "EPG_MTKRefocusJniModel";

    /**
     * Each mode maps to an int passed to the native layer: REFOCUS_MODE_FULL becomes 0 and
     * REFOCUS_MODE_DEPTH_AND_XMP becomes 2.
     */
    public static enum RefocusMode { REFOCUS_MODE_FULL, REFOCUS_MODE_DEPTH_AND_XMP}
    /**
     * Preview sizes are divided by this to get the working bitmap size; for example, a 1440x1080
     * preview gives a 720x540 bitmap. The same value goes to nativeSaveRefocusImage.
     */
    public static final int INSAMPLESIZE = 2;

    /**
     * ARGB_8888 stores four bytes per pixel, which matches the TEMP_NUM4 factor used to size the
     * pixel buffer in generateRefocusImage.
     */
    private final Bitmap.Config mConfig = Bitmap.Config.ARGB_8888;

    private static final int TEMP_NUM4 = 4;

    /**
     * Both depth init paths set these. generateRefocusImage sizes its buffer and bitmap from them,
     * so it must run after a successful five-argument init.
     */
    private int mTargetWidth;
    private int mTargetHeight;

    /**
     * Reallocated on each generateRefocusImage call. It only stages bytes from tempBuffer into the
     * bitmap.
     */
    private ByteBuffer mBitmapBuf;

    private XmpOperator.StereoDebugInfo mStereoDebugInfo;
    private XmpOperator.DepthBufferInfo mDepthBufferInfo = null;
    /**
     * Holds depth bytes read from the file or produced natively by saveDepthBufToJpg. When it is
     * null, initRefocusWithDepthMap returns false while native support is on.
     */
    private byte[] mDepthBuffer = null;//tmpDepthBuffer_SAVE
    private int mDepthBufferWidth;
    private int mDepthBufferHeight;
    private final XmpOperator mXmpOperator = new XmpOperator();
    /**
     * Computed from the same support check as the library load. Native calls below are skipped
     * when it is false, and initRefocusWithDepthMap then reports success without doing any work.
     */
    public static boolean navtiveEnable = StereoImageHelper.isStereoImageSupport();
    private String sourcePath;
    private Uri sourceUri;
    private Context context;
    /**
     * The native methods are static and take no instance, so one class-wide lock serialises init,
     * depth reading and release across all instances.
     */
    public static final Object SLOCK = new Object();

    static {
        // The library is loaded only where stereo images are supported, so the native methods are
        // bound only on those devices.
        if (StereoImageHelper.isStereoImageSupport()) {
            System.loadLibrary("jni_image_refocus");
        }
    }

    /**
     * Only initialises the XMP reader. It sets no debug info, native session or target size, so it
     * does not prepare for generateRefocusImage.
     */
    @Override
    public boolean initRefocusImage(String filePath) {
        synchronized (SLOCK) {
            // The result of XmpOperator.initialize is passed back unchanged; the branches only add
            // a log line on failure.
            boolean result = mXmpOperator.initialize(filePath);
            if (!result) {
                L.d(TAG, "mXmpOperator.initialize fail!!!!!");
                result = false;
            } else {
                result = true;
            }
            return result;
        }
    }

    /**
     * Full setup under SLOCK. It returns false if the XMP reader cannot open the file or if
     * loading the depth map fails.
     */
    @Override
    public boolean initRefocusImage(Context context, Uri uri,
                                    final String absolutePath, int previewWidth,
                                    int previewHeight) {
        synchronized (SLOCK) {
            // Kept so that updateContent can refresh the media row after saveDepthBufToJpg
            // rewrites the file.
            this.context = context;
            this.sourcePath = absolutePath;
            this.sourceUri = uri;
            boolean result = mXmpOperator.initialize(absolutePath);
            if (!result) {
                L.d(TAG, "mXmpOperator.initialize fail!!!!!");
                return false;
            }

            // parse mDepthBuffer && set targetWidth and heigth
            mStereoDebugInfo = mXmpOperator
                    .getStereoDebugInfoFromFile(absolutePath);
            L.d(TAG, "StereoDebugInfo:"
                    + mStereoDebugInfo.toString());
            // The switch below is fixed to REFOCUS_MODE_FULL, so refocusMode ends up as 0.
            int refocusMode = 0;

            switch (RefocusMode.REFOCUS_MODE_FULL) {
                case REFOCUS_MODE_FULL:
                    refocusMode = 0;
                    break;
                case REFOCUS_MODE_DEPTH_AND_XMP:
                    refocusMode = 2;
                    break;
            }
            L.d(TAG, "navtiveEnable=" + navtiveEnable);
            // The native session is set up from the file's JPS and mask sizes, view size,
            // orientation, camera position and first touch point before either depth path runs.
            if (navtiveEnable) {
                //native image refocus : decode jps picture and resize images
                nativeImageRefocus(mStereoDebugInfo.jpsWidth,
                        mStereoDebugInfo.jpsHeight,
                        mStereoDebugInfo.maskWidth,
                        mStereoDebugInfo.maskHeight,
                        mStereoDebugInfo.posX, mStereoDebugInfo.posY,
                        mStereoDebugInfo.viewWidth,
                        mStereoDebugInfo.viewHeight,
                        mStereoDebugInfo.orientation,
                        mStereoDebugInfo.mainCamPos,
                        mStereoDebugInfo.touchCoordX1st,
                        mStereoDebugInfo.touchCoordY1st,
                        refocusMode, mStereoDebugInfo.depthRotation);
            }
            //use image size which is sampled 2 times
            int bitmapTargetWidth = previewWidth / INSAMPLESIZE;
            // Integer division truncates: a height of 1081 gives 540.
            int bitmapTargetHeight = previewHeight / INSAMPLESIZE;

            //如果图片没有深度数据，先生成深度数据
            if (!getDepthInfoFromFile(absolutePath)) {
                //generate depthMap
                initRefocusNoDepthMap(absolutePath, bitmapTargetWidth,
                        bitmapTargetHeight);
                // The second setup reuses the exact parameters of the first, so the fresh session
                // matches the same stereo info before the depth map is loaded.
                if (navtiveEnable) {
                    nativeRelease();
                    //memory optimization: after generation, release native image refocus resource.
                    nativeImageRefocus(mStereoDebugInfo.jpsWidth,
                            mStereoDebugInfo.jpsHeight,
                            mStereoDebugInfo.maskWidth,
                            mStereoDebugInfo.maskHeight,
                            mStereoDebugInfo.posX, mStereoDebugInfo.posY,
                            mStereoDebugInfo.viewWidth,
                            mStereoDebugInfo.viewHeight,
                            mStereoDebugInfo.orientation,
                            mStereoDebugInfo.mainCamPos,
                            mStereoDebugInfo.touchCoordX1st,
                            mStereoDebugInfo.touchCoordY1st,
                            refocusMode, mStereoDebugInfo.depthRotation);
                }
            }

            // The depth buffer comes either from the file, via getDepthInfoFromFile, or from the
            // one just generated, because saveDepthBufToJpg stores it in mDepthBuffer.
            boolean ret = initRefocusWithDepthMap(absolutePath,
                    bitmapTargetWidth, bitmapTargetHeight);

            if (!ret) {
                L.d(TAG, "initRefocus depth fail!!!!!");
                return false;
            }
            return true;
        }

    }

    /**
     * Chooses the first focus point as fractions of the preview size. A detected face comes first,
     * then the recorded first touch point, then the 0.5/0.5 centre. Example: a face rect of
     * 100..300 by 200..400 on a 1000x800 preview has its centre at (200,300), which returns (0.2,
     * 0.375).
     */
    @Override
    public PointF getFirstRefocusPoint(final String filePath, int previewWidth, int previewHeight) {
        L.d(TAG, "getFirstRefocusPoint");
        float xCoordFactor = DEFAULT_X_COORD_FACTOR;
        float yCoordFactor = DEFAULT_Y_COORD_FACTOR;
        Rect faceRect = getDefaultFaceRect(previewWidth, previewHeight);
        if (faceRect != null) {
            int faceCenterX = (faceRect.left + faceRect.right) / 2;
            int faceCenterY = (faceRect.top + faceRect.bottom) / 2;
            L.d(TAG, "<requestFirstRefocus> faceRect " + faceRect
                    + ", faceCenterX " + faceCenterX + ", faceCenterY "
                    + faceCenterY);
            xCoordFactor = (float) faceCenterX / previewWidth;
            yCoordFactor = (float) faceCenterY / previewHeight;
        } else if (mStereoDebugInfo != null) {
            float xCoord = (float) mStereoDebugInfo.touchCoordX1st;
            float yCoord = (float) mStereoDebugInfo.touchCoordY1st;
            // The bounds are strict, so a touch at 0 or exactly at the width or height falls
            // through to the centre default.
            if (xCoord > 0 && xCoord < previewWidth && yCoord > 0
                    && yCoord < previewHeight) {
                L.d(TAG, "<requestFirstRefocus> xCoord " + xCoord
                        + ", yCoord " + yCoord);
                return new PointF(xCoord / previewWidth, yCoord / previewHeight);
            }
        }
        // faceRect is non-null only in the face branch, so this log marks the centre fallback.
        if (faceRect == null) {
            L.d(TAG, "<requestFirstRefocus> refocus to image center");
        }
        return new PointF(xCoordFactor, yCoordFactor);
    }

    /**
     * Frees the XMP reader and the native session under the same lock that init uses, so a release
     * cannot interleave with an init.
     */
    @Override
    public void release() {
        synchronized (SLOCK) {
            if (mXmpOperator != null) {
                mXmpOperator.deInitialize();
            }
            if (navtiveEnable) {
                nativeRelease();
            }
        }
    }

    /**
     * Produces a new refocused bitmap at the half-size target. Example: a touch at (800,600)
     * becomes (400,300). With a 720x540 target, the buffer is 720*540*4 = 1,555,200 bytes.
     */
    @Override
    public void generateRefocusImage(int xCoord, int yCoord, int dofValue) {
        //use image size which is sampled 2 times
        int bitmapXCoord = xCoord / 2;
        int bitmapYCoord = yCoord / 2;

        //use native capability to refocus image instead
        long millTime2;
        millTime2 = System.currentTimeMillis();
        // Four bytes per pixel, matching ARGB_8888.
        int pixels = mTargetWidth * mTargetHeight * TEMP_NUM4;
        mBitmapBuf = ByteBuffer.allocate(pixels);
        long millTime5 = System.currentTimeMillis();
        // Each call replaces mBitmap with a new bitmap; getBitmap returns this latest one.
        mBitmap = Bitmap.createBitmap(mTargetWidth, mTargetHeight, mConfig);
        L.d(TAG, "1. ssCreatBmp Time = "
                + (System.currentTimeMillis() - millTime5) + "|| width = "
                + mTargetWidth + "  *  height = " + mTargetHeight);
        byte[] tempBuffer = new byte[pixels];

        long millTime3 = System.currentTimeMillis();
        L.d(TAG, "2. Performance Create Bitmap Time = "
                + (millTime3 - millTime2));
        L.d(TAG,
                "3. generateRefocusImage,begin  x " + bitmapXCoord + " y "
                        + bitmapYCoord + " dofValue " + dofValue);
        long stTime = System.currentTimeMillis();
        // When native support is off, tempBuffer stays all zeros and the bitmap is filled with
        // zero bytes.
        if (navtiveEnable) {
            nativeGenerateRefocusImage(tempBuffer, bitmapXCoord, bitmapYCoord,
                    dofValue);
        }
        long pendTime = System.currentTimeMillis();
        L.d(TAG,
                "4. Performance  DepthInfoJni.generateRefocusImage pend time ="
                        + (pendTime - stTime));
        long spendTime = System.currentTimeMillis();
        mBitmapBuf.put(tempBuffer);
        // put leaves the position at the end of the buffer. Rewinding lets copyPixelsFromBuffer
        // read the whole buffer from the start instead of finding no remaining bytes.
        mBitmapBuf.rewind();
        mBitmap.copyPixelsFromBuffer(mBitmapBuf);
        L.d(TAG,
                           "End: Performance bmpRewind Spend Time =     "
                                   + (System.currentTimeMillis() - spendTime));
    }

    @Override
    public Bitmap getBitmap() {
        return mBitmap;
    }

    /**
     * Saving is done entirely by the native side, which receives the sample size. Without native
     * support, this only logs the elapsed time.
     */
    @Override
    public void saveRefocusImage(String targetImagePath) {
        long startTime = System.currentTimeMillis();
        if (navtiveEnable) {
            nativeSaveRefocusImage(targetImagePath, INSAMPLESIZE);
        }
        L.d(TAG, "performance saveRefocusImage costs "
                + (System.currentTimeMillis() - startTime));
    }

    /**
     * Returns true only when the file yields depth info whose depthData is non-null. Only in that
     * case are the cached depth width and height updated.
     */
    public boolean getDepthInfoFromFile(final String targetFilePath) {
        L.d(TAG, "getDepthInfoFromFile");
        synchronized (SLOCK) {
            mDepthBufferInfo = mXmpOperator
                    .getDepthBufferInfoFromFile(targetFilePath);
            if (mDepthBufferInfo != null) {
                // Assigned even when null, so a buffer left from an earlier file does not survive
                // a failed read.
                mDepthBuffer = mDepthBufferInfo.depthData;

                if (mDepthBuffer != null) {
                    mDepthBufferWidth = mDepthBufferInfo.depthBufferWidth;
                    mDepthBufferHeight = mDepthBufferInfo.depthBufferHeight;
                    L.d(TAG, "getDepthInfoFromFile return true");
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Sets the target size, then loads the depth map into the native session. The clear-image
     * bytes are passed in memory when XmpOperator can supply them; otherwise the file path is
     * passed.
     */
    private boolean initRefocusWithDepthMap(final String targetFilePath,
                                                 int targetWidth, int targetHeight) {
        L.d(TAG, "initRefocusWithDepthMap");
        mTargetWidth = targetWidth;
        mTargetHeight = targetHeight;
        boolean initResult = false;

        byte[] jpgBuf = mXmpOperator.getClearImage(targetFilePath);

        if (navtiveEnable) {

            // Without a depth buffer there is nothing to load, so this reports failure.
            if (mDepthBuffer == null) {
                initResult = false;
            } else if (jpgBuf != null) {
                initResult = nativeInitRefocusWithDepthMapUseJpgBuf(jpgBuf, jpgBuf.length,
                        targetWidth, targetHeight, mStereoDebugInfo.orientation, mDepthBuffer,
                        mDepthBuffer.length, mStereoDebugInfo.jpsWidth, mStereoDebugInfo.jpsHeight);
            } else {
                initResult = nativeInitRefocusWithDepthMap(targetFilePath, targetWidth, targetHeight,
                        mStereoDebugInfo.orientation, mDepthBuffer,
                        mDepthBuffer.length, mStereoDebugInfo.jpsWidth, mStereoDebugInfo.jpsHeight);
            }

            L.d(TAG, "<initRefocusWithDepthMap> initResult: "
                    + initResult);
        } else {
            initResult = true;
        }
        return initResult;
    }

    /**
     * Creates a depth map for a file that has none. It needs both the JPS data and the JPS mask
     * from the file and returns false if either is missing. On native success, it writes the
     * result back through saveDepthBufToJpg.
     */
    public boolean initRefocusNoDepthMap(final String targetFilePath,
                                         int targetWidth, int targetHeight) {
        L.d(TAG, "initRefocusNoDepthMap");
        int jpsBufferSize = 0;
        int maskBufferSize = 0;
        boolean ret = false;
        boolean initResult = false;
        mTargetWidth = targetWidth;
        mTargetHeight = targetHeight;
        byte[] jpsBuffer = mXmpOperator.getJpsDataFromJpgFile(targetFilePath);
        if (jpsBuffer != null) {
            jpsBufferSize = jpsBuffer.length;
            L.d(TAG, "jpsBufferSize:" + jpsBufferSize);
            byte[] maskBuffer = mXmpOperator.getJpsMaskFromJpgFile(targetFilePath);
            if (maskBuffer != null) {
                maskBufferSize = maskBuffer.length;
                //initialize Jpg buf, which will speed up jpg decode.
                byte[] jpgBuf = mXmpOperator.getClearImage(targetFilePath);
                // When native support is off, initResult stays false, so this method returns
                // false.
                if (navtiveEnable) {
                    if (jpgBuf != null) {
                        initResult = nativeInitRefocusNoDepthMapUseJpgBuf(jpgBuf, jpgBuf.length, targetWidth,
                                targetHeight, mStereoDebugInfo.orientation, jpsBuffer,
                                jpsBufferSize, mStereoDebugInfo.jpsWidth,
                                mStereoDebugInfo.jpsHeight, maskBuffer,
                                maskBufferSize, mStereoDebugInfo.maskWidth,
                                mStereoDebugInfo.maskHeight);
                    } else {
                        initResult = nativeInitRefocusNoDepthMap(targetFilePath,
                                targetWidth, targetHeight,
                                mStereoDebugInfo.orientation, jpsBuffer,
                                jpsBufferSize, mStereoDebugInfo.jpsWidth,
                                mStereoDebugInfo.jpsHeight, maskBuffer,
                                maskBufferSize, mStereoDebugInfo.maskWidth,
                                mStereoDebugInfo.maskHeight);
                    }

                }

                // Depth is written back only after a successful native init, because
                // saveDepthBufToJpg reads its sizes and data from the native session.
                if (!initResult) {
                    L.d(TAG, "<initRefocusNoDepthMap> initRefocusNoDepthMap error!!");
                    ret = false;
                } else {
                    ret = saveDepthBufToJpg(targetFilePath);
                }
            } else {
                L.d(TAG, "<initRefocusNoDepthMap> null mask buffer");
                return false;
            }
        } else {
            L.d(TAG, "<initRefocusNoDepthMap> null jps buffer");
            return false;
        }
        return ret;
    }

    /**
     * Copies the depth map from the native session into a new DepthBufferInfo. It writes that into
     * the JPEG through XmpOperator and caches the buffer and its size for initRefocusWithDepthMap.
     * It then refreshes the media row, since the file has changed.
     */
    private boolean saveDepthBufToJpg(final String targetFilePath) {
        boolean result = true;
        int depthBufferSize = nativeGetDepthBufferSize();
        int xmpDepthBufferSize = nativeGetXMPDepthBufferSize();
        int depthBufferWidth = nativeGetDepthBufferWidth();
        int depthBufferHeight = nativeGetDepthBufferHeight();
        int xmpDepthBufferWidth = nativeGetXMPDepthBufferWidth();
        int xmpDepthBufferHeight = nativeGetXMPDepthBufferHeight();
        int metaBufferWidth = nativeGetMetaBufferWidth();
        int metaBufferHeight = nativeGetMetaBufferHeight();
        // A size of zero or less means the native side produced no depth data, so nothing is
        // written and false is returned.
        if (depthBufferSize > 0 && xmpDepthBufferSize > 0) {
            byte[] depthBuffer = new byte[depthBufferSize];
            byte[] xmpDepthBuffer = new byte[xmpDepthBufferSize];
            mDepthBufferInfo = new XmpOperator.DepthBufferInfo();
            if (navtiveEnable) {
                // Both arrays are allocated above at the sizes the native side reported, and the
                // native call fills them.
                nativeSaveDepthMapInfo(depthBuffer, xmpDepthBuffer);
            }
            mDepthBufferInfo.depthData = depthBuffer;
            mDepthBufferInfo.xmpDepthData = xmpDepthBuffer;
            mDepthBufferInfo.depthBufferHeight = depthBufferHeight;
            mDepthBufferInfo.depthBufferWidth = depthBufferWidth;
            mDepthBufferInfo.xmpDepthHeight = xmpDepthBufferHeight;
            mDepthBufferInfo.xmpDepthWidth = xmpDepthBufferWidth;
            mDepthBufferInfo.metaBufferHeight = metaBufferHeight;
            mDepthBufferInfo.metaBufferWidth = metaBufferWidth;
            mXmpOperator.writeDepthBufferToJpg(targetFilePath, mDepthBufferInfo,
                    true);
            mDepthBufferWidth = depthBufferWidth;
            mDepthBufferHeight = depthBufferHeight;
            // Caching here lets the following initRefocusWithDepthMap call use the new depth
            // without reading the file again.
            mDepthBuffer = depthBuffer;
            updateContent();
        } else {
            result = false;
            L.d(TAG, "<initRefocusNoDepthMap> depthbuffer<=0, error!!");
        }
        return result;
    }

    /**
     * Uses only the first entry of the face list, scaled to preview coordinates by
     * StereoImageHelper. It returns null when there is no debug info or the face count is below
     * one.
     */
    public Rect getDefaultFaceRect(int previewWidth, int previewHeight) {
        Rect faceRect = null;
        if (mStereoDebugInfo != null && mStereoDebugInfo.faceCount >= 1) {
            XmpOperator.FaceDetectionInfo fdInfo = mStereoDebugInfo.fdInfoArray.get(0);
            faceRect = StereoImageHelper.getFaceRect(previewWidth, previewHeight,
                    fdInfo.mFaceLeft, fdInfo.mFaceTop, fdInfo.mFaceRight,
                    fdInfo.mFaceBottom);
        }
        return faceRect;
    }

    /**
     * Refreshes the media-store row for the source URI with new timestamps and the file's current
     * size. It returns null and updates nothing when the context or URI is missing or the file
     * does not exist.
     */
    public Uri updateContent() {
        File file = new File(sourcePath);
        if (context == null || sourceUri == null || file == null || !file.exists()) {
            return null;
        }
        // Divided by 1000 because the date_modified and date_added columns are written in seconds.
        long time = System.currentTimeMillis() / 1000;
        final ContentValues values = new ContentValues();
        values.put("date_modified", time);
        values.put("date_added", time);
        values.put("_size", file.length());
        L.d(TAG, "updateContent file.length()=" + file.length());
        context.getContentResolver().update(sourceUri,
                values, null, null);
        return sourceUri;
    }

    /**
     * The view width and height from the debug info are passed in the revBufferWidth and
     * revBufferHeigh slots.
     */
    private static native void nativeImageRefocus(int jpsWidth, int jpsHeight,
                                                  int maskWidth, int maskHeight, int posX, int posY,
                                                  int revBufferWidth, int revBufferHeigh, int orientation,
                                                  int mainCamPos, int touchCoordX1st, int touchCoordY1st,
                                                  int refocusMode, int depthRotation);

    /**
     * The caller allocates both arrays using nativeGetDepthBufferSize and
     * nativeGetXMPDepthBufferSize.
     */
    private static native void nativeSaveDepthMapInfo(byte[] depthBuffer, byte[] xmpDepthBuffer);

    /**
     * The caller sizes tempBuffer to mTargetWidth*mTargetHeight*4 bytes and copies it into an
     * ARGB_8888 bitmap.
     */
    private static native boolean nativeGenerateRefocusImage(byte[] tempBuffer,
                                                             int bitmapXCoord, int bitmapYCoord, int dofValue);

    private static native void nativeRelease();

    private static native void nativeSaveRefocusImage(String targetImagePath, int inSampleSize);

    private static native boolean nativeInitRefocusWithDepthMap(final String targetFilePath,
                                                                int targetWidth, int targetHeight, int orientation,
                                                                byte[] tmpDepthBufferSAVE, int tmpDepthBufferSize, int jpsWidth, int jpsHeight);

    private static native boolean nativeInitRefocusNoDepthMap(final String targetFilePath,
                                                              int targetWidth, int targetHeight, int orientation,
                                                              byte[] jpsBuffer, int jpsBufferSize,
                                                              int jpsWidth, int jpsHeight, byte[] maskBuffer,
                                                              int maskBufferSize, int maskWidth,
                                                              int maskHeight);

    /**
     * These size getters are read in saveDepthBufToJpg after nativeInitRefocusNoDepthMap, or its
     * JPEG-buffer variant, has succeeded.
     */
    private static native int nativeGetDepthBufferSize();

    private static native int nativeGetXMPDepthBufferSize();

    private static native int nativeGetDepthBufferWidth();

    private static native int nativeGetDepthBufferHeight();

    private static native int nativeGetXMPDepthBufferWidth();

    private static native int nativeGetXMPDepthBufferHeight();

    private static native int nativeGetMetaBufferWidth();

    private static native int nativeGetMetaBufferHeight();

    private static native boolean nativeInitRefocusNoDepthMapUseJpgBuf(byte[] jpgBuf,
                                                                       int jpgBufSize, int targetWidth, int targetHeight, int orientation, byte[] jpsBuffer,
                                                                       int jpsBufferSize, int jpsWidth, int jpsHeight, byte[] maskBuffer,
                                                                       int maskBufferSize, int maskWidth, int maskHeight);

    private static native boolean nativeInitRefocusWithDepthMapUseJpgBuf(byte[] jpgBuf,
                                                                         int jpgBufSize,
                                                                         int targetWidth,
                                                                         int targetHeight,
                                                                         int orientation,
                                                                         byte[] tmpDepthBufferSAVE,
                                                                         int tmpDepthBufferSize,
                                                                         int jpsWidth,
                                                                         int jpsHeight);

}
