/*
 * Stand-in for the phone's native refocus library (jni_image_refocus), behind
 * lorriren.gionee.refocus.bean.MTKRefocusJniModel. No depth-of-field engine: it keeps the picture
 * (its JPEG bytes and, decoded through android.graphics.BitmapFactory, its RGBA pixels at the working
 * size), answers the depth buffers it is asked for (made from the stereo mask the file carries), and
 * gives the picture back unrefocused: the working pixels for a preview, the JPEG for a save.
 * Plain C and JNI only; builds with any gcc on Arm or x86.
 */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

#define FN(name) Java_lorriren_gionee_refocus_bean_MTKRefocusJniModel_##name

static unsigned char *g_jpg;       /* the picture as JPEG */
static size_t g_jpg_len;
static unsigned char *g_pixels;    /* RGBA, g_width x g_height */
static int g_width, g_height;
static unsigned char *g_depth;     /* depth buffer (one byte a point) */
static int g_depth_width, g_depth_height;
static int g_jps_width, g_jps_height, g_mask_width, g_mask_height;

static void free_image(void) {
    free(g_jpg);
    g_jpg = NULL;
    g_jpg_len = 0;
    free(g_pixels);
    g_pixels = NULL;
    g_width = g_height = 0;
}

static void free_depth(void) {
    free(g_depth);
    g_depth = NULL;
    g_depth_width = g_depth_height = 0;
}

static int keep_bytes(JNIEnv *env, jbyteArray array, jint length) {
    jsize n = array == NULL ? 0 : (*env)->GetArrayLength(env, array);
    if (length < 0 || length > n) {
        length = n;
    }
    free(g_jpg);
    g_jpg = malloc(length > 0 ? (size_t) length : 1);
    if (g_jpg == NULL) {
        g_jpg_len = 0;
        return 0;
    }
    (*env)->GetByteArrayRegion(env, array, 0, length, (jbyte *) g_jpg);
    g_jpg_len = (size_t) length;
    return length > 0;
}

static int keep_file(JNIEnv *env, jstring path) {
    const char *p = (*env)->GetStringUTFChars(env, path, NULL);
    FILE *f = p == NULL ? NULL : fopen(p, "rb");
    long size;
    int ok = 0;
    if (p != NULL) {
        (*env)->ReleaseStringUTFChars(env, path, p);
    }
    if (f == NULL) {
        return 0;
    }
    if (fseek(f, 0, SEEK_END) == 0 && (size = ftell(f)) > 0 && fseek(f, 0, SEEK_SET) == 0) {
        free(g_jpg);
        g_jpg = malloc((size_t) size);
        if (g_jpg != NULL && fread(g_jpg, 1, (size_t) size, f) == (size_t) size) {
            g_jpg_len = (size_t) size;
            ok = 1;
        } else {
            free(g_jpg);
            g_jpg = NULL;
            g_jpg_len = 0;
        }
    }
    fclose(f);
    return ok;
}

/* Decodes the kept JPEG to width x height RGBA pixels (BitmapFactory, Bitmap.createScaledBitmap). */
static int decode_pixels(JNIEnv *env, int width, int height) {
    jclass factory, bitmap_class, buffer_class;
    jmethodID decode, scale, copy, wrap;
    jbyteArray data, pixels;
    jobject bitmap, scaled, buffer;
    size_t size;

    free(g_pixels);
    g_pixels = NULL;
    g_width = g_height = 0;
    if (g_jpg == NULL || width <= 0 || height <= 0) {
        return 0;
    }
    size = (size_t) width * (size_t) height * 4;
    factory = (*env)->FindClass(env, "android/graphics/BitmapFactory");
    bitmap_class = (*env)->FindClass(env, "android/graphics/Bitmap");
    buffer_class = (*env)->FindClass(env, "java/nio/ByteBuffer");
    if (factory == NULL || bitmap_class == NULL || buffer_class == NULL) {
        return 0;
    }
    decode = (*env)->GetStaticMethodID(env, factory, "decodeByteArray", "([BII)Landroid/graphics/Bitmap;");
    scale = (*env)->GetStaticMethodID(env, bitmap_class, "createScaledBitmap",
                                      "(Landroid/graphics/Bitmap;IIZ)Landroid/graphics/Bitmap;");
    copy = (*env)->GetMethodID(env, bitmap_class, "copyPixelsToBuffer", "(Ljava/nio/Buffer;)V");
    wrap = (*env)->GetStaticMethodID(env, buffer_class, "wrap", "([B)Ljava/nio/ByteBuffer;");
    if (decode == NULL || scale == NULL || copy == NULL || wrap == NULL) {
        return 0;
    }
    data = (*env)->NewByteArray(env, (jsize) g_jpg_len);
    if (data == NULL) {
        return 0;
    }
    (*env)->SetByteArrayRegion(env, data, 0, (jsize) g_jpg_len, (const jbyte *) g_jpg);
    bitmap = (*env)->CallStaticObjectMethod(env, factory, decode, data, 0, (jint) g_jpg_len);
    if ((*env)->ExceptionCheck(env) || bitmap == NULL) {
        (*env)->ExceptionClear(env);
        return 0;
    }
    scaled = (*env)->CallStaticObjectMethod(env, bitmap_class, scale, bitmap, width, height, JNI_TRUE);
    if ((*env)->ExceptionCheck(env) || scaled == NULL) {
        (*env)->ExceptionClear(env);
        return 0;
    }
    pixels = (*env)->NewByteArray(env, (jsize) size);
    if (pixels == NULL) {
        return 0;
    }
    buffer = (*env)->CallStaticObjectMethod(env, buffer_class, wrap, pixels);
    (*env)->CallVoidMethod(env, scaled, copy, buffer);
    if ((*env)->ExceptionCheck(env)) {
        (*env)->ExceptionClear(env);
        return 0;
    }
    g_pixels = malloc(size);
    if (g_pixels == NULL) {
        return 0;
    }
    (*env)->GetByteArrayRegion(env, pixels, 0, (jsize) size, (jbyte *) g_pixels);
    g_width = width;
    g_height = height;
    return 1;
}

/* Keeps the depth map the caller read from the file, width points a row. */
static void keep_depth(JNIEnv *env, jbyteArray depth, jint size, int width) {
    jsize n = depth == NULL ? 0 : (*env)->GetArrayLength(env, depth);
    free_depth();
    if (size < 0 || size > n) {
        size = n;
    }
    if (size <= 0) {
        return;
    }
    g_depth = malloc((size_t) size);
    if (g_depth == NULL) {
        return;
    }
    (*env)->GetByteArrayRegion(env, depth, 0, size, (jbyte *) g_depth);
    g_depth_width = width > 0 && width <= size ? width : size;
    g_depth_height = size / g_depth_width;
}

/* Makes a depth map from the stereo mask: one byte a mask point, the mask's own values. */
static void make_depth(JNIEnv *env, jbyteArray mask, jint mask_size, int mask_width, int mask_height) {
    jsize n = mask == NULL ? 0 : (*env)->GetArrayLength(env, mask);
    size_t size;
    free_depth();
    if (mask_size < 0 || mask_size > n) {
        mask_size = n;
    }
    if (mask_width <= 0 || mask_height <= 0) {
        mask_width = mask_size;
        mask_height = 1;
    }
    size = (size_t) mask_width * (size_t) mask_height;
    if (size == 0 || mask_size <= 0) {
        return;
    }
    g_depth = calloc(size, 1);
    if (g_depth == NULL) {
        return;
    }
    (*env)->GetByteArrayRegion(env, mask, 0, (jsize) (size < (size_t) mask_size ? size : (size_t) mask_size),
                               (jbyte *) g_depth);
    g_depth_width = mask_width;
    g_depth_height = mask_height;
}

JNIEXPORT void JNICALL FN(nativeImageRefocus)(JNIEnv *env, jclass cls, jint jpsWidth, jint jpsHeight,
        jint maskWidth, jint maskHeight, jint posX, jint posY, jint viewWidth, jint viewHeight,
        jint orientation, jint mainCamPos, jint touchX, jint touchY, jint refocusMode, jint depthRotation) {
    g_jps_width = jpsWidth;
    g_jps_height = jpsHeight;
    g_mask_width = maskWidth;
    g_mask_height = maskHeight;
}

JNIEXPORT jboolean JNICALL FN(nativeInitRefocusWithDepthMap)(JNIEnv *env, jclass cls, jstring path,
        jint targetWidth, jint targetHeight, jint orientation, jbyteArray depth, jint depthSize,
        jint jpsWidth, jint jpsHeight) {
    keep_depth(env, depth, depthSize, g_mask_width);
    return keep_file(env, path) && decode_pixels(env, targetWidth, targetHeight) ? JNI_TRUE : JNI_FALSE;
}

JNIEXPORT jboolean JNICALL FN(nativeInitRefocusWithDepthMapUseJpgBuf)(JNIEnv *env, jclass cls,
        jbyteArray jpg, jint jpgSize, jint targetWidth, jint targetHeight, jint orientation,
        jbyteArray depth, jint depthSize, jint jpsWidth, jint jpsHeight) {
    keep_depth(env, depth, depthSize, g_mask_width);
    return keep_bytes(env, jpg, jpgSize) && decode_pixels(env, targetWidth, targetHeight) ? JNI_TRUE : JNI_FALSE;
}

JNIEXPORT jboolean JNICALL FN(nativeInitRefocusNoDepthMap)(JNIEnv *env, jclass cls, jstring path,
        jint targetWidth, jint targetHeight, jint orientation, jbyteArray jps, jint jpsSize,
        jint jpsWidth, jint jpsHeight, jbyteArray mask, jint maskSize, jint maskWidth, jint maskHeight) {
    g_jps_width = jpsWidth;
    g_jps_height = jpsHeight;
    make_depth(env, mask, maskSize, maskWidth, maskHeight);
    return g_depth != NULL && keep_file(env, path) && decode_pixels(env, targetWidth, targetHeight)
           ? JNI_TRUE : JNI_FALSE;
}

JNIEXPORT jboolean JNICALL FN(nativeInitRefocusNoDepthMapUseJpgBuf)(JNIEnv *env, jclass cls,
        jbyteArray jpg, jint jpgSize, jint targetWidth, jint targetHeight, jint orientation,
        jbyteArray jps, jint jpsSize, jint jpsWidth, jint jpsHeight, jbyteArray mask, jint maskSize,
        jint maskWidth, jint maskHeight) {
    g_jps_width = jpsWidth;
    g_jps_height = jpsHeight;
    make_depth(env, mask, maskSize, maskWidth, maskHeight);
    return g_depth != NULL && keep_bytes(env, jpg, jpgSize) && decode_pixels(env, targetWidth, targetHeight)
           ? JNI_TRUE : JNI_FALSE;
}

JNIEXPORT jint JNICALL FN(nativeGetDepthBufferSize)(JNIEnv *env, jclass cls) {
    return g_depth == NULL ? 0 : g_depth_width * g_depth_height;
}

JNIEXPORT jint JNICALL FN(nativeGetDepthBufferWidth)(JNIEnv *env, jclass cls) {
    return g_depth_width;
}

JNIEXPORT jint JNICALL FN(nativeGetDepthBufferHeight)(JNIEnv *env, jclass cls) {
    return g_depth_height;
}

/* The depth map written into the file's XMP is the same map. */
JNIEXPORT jint JNICALL FN(nativeGetXMPDepthBufferSize)(JNIEnv *env, jclass cls) {
    return g_depth == NULL ? 0 : g_depth_width * g_depth_height;
}

JNIEXPORT jint JNICALL FN(nativeGetXMPDepthBufferWidth)(JNIEnv *env, jclass cls) {
    return g_depth_width;
}

JNIEXPORT jint JNICALL FN(nativeGetXMPDepthBufferHeight)(JNIEnv *env, jclass cls) {
    return g_depth_height;
}

/* The meta buffer covers the stereo (JPS) image. */
JNIEXPORT jint JNICALL FN(nativeGetMetaBufferWidth)(JNIEnv *env, jclass cls) {
    return g_jps_width;
}

JNIEXPORT jint JNICALL FN(nativeGetMetaBufferHeight)(JNIEnv *env, jclass cls) {
    return g_jps_height;
}

JNIEXPORT void JNICALL FN(nativeSaveDepthMapInfo)(JNIEnv *env, jclass cls, jbyteArray depth, jbyteArray xmpDepth) {
    jsize size = g_depth == NULL ? 0 : g_depth_width * g_depth_height;
    jsize n;
    if (depth != NULL) {
        n = (*env)->GetArrayLength(env, depth);
        (*env)->SetByteArrayRegion(env, depth, 0, n < size ? n : size, (const jbyte *) g_depth);
    }
    if (xmpDepth != NULL) {
        n = (*env)->GetArrayLength(env, xmpDepth);
        (*env)->SetByteArrayRegion(env, xmpDepth, 0, n < size ? n : size, (const jbyte *) g_depth);
    }
}

/* The picture at the working size, unrefocused. */
JNIEXPORT jboolean JNICALL FN(nativeGenerateRefocusImage)(JNIEnv *env, jclass cls, jbyteArray out,
        jint x, jint y, jint dof) {
    jsize n, size;
    if (g_pixels == NULL || out == NULL) {
        return JNI_FALSE;
    }
    n = (*env)->GetArrayLength(env, out);
    size = g_width * g_height * 4;
    (*env)->SetByteArrayRegion(env, out, 0, n < size ? n : size, (const jbyte *) g_pixels);
    return JNI_TRUE;
}

/* Writes the picture as a JPEG, unrefocused, without the stereo and depth data (APP15 segments). */
JNIEXPORT void JNICALL FN(nativeSaveRefocusImage)(JNIEnv *env, jclass cls, jstring path, jint inSampleSize) {
    const char *p;
    FILE *f;
    size_t pos = 2;
    if (g_jpg == NULL || g_jpg_len < 4) {
        return;
    }
    p = (*env)->GetStringUTFChars(env, path, NULL);
    if (p == NULL) {
        return;
    }
    f = fopen(p, "wb");
    (*env)->ReleaseStringUTFChars(env, path, p);
    if (f == NULL) {
        return;
    }
    fwrite(g_jpg, 1, 2, f);
    while (pos + 4 <= g_jpg_len && g_jpg[pos] == 0xFF && g_jpg[pos + 1] >= 0xE0 && g_jpg[pos + 1] <= 0xEF) {
        size_t length = ((size_t) g_jpg[pos + 2] << 8) | g_jpg[pos + 3];
        if (length < 2 || pos + 2 + length > g_jpg_len) {
            break;
        }
        if (g_jpg[pos + 1] != 0xEF) {
            fwrite(g_jpg + pos, 1, 2 + length, f);
        }
        pos += 2 + length;
    }
    fwrite(g_jpg + pos, 1, g_jpg_len - pos, f);
    fclose(f);
}

JNIEXPORT void JNICALL FN(nativeRelease)(JNIEnv *env, jclass cls) {
    free_image();
    free_depth();
}
