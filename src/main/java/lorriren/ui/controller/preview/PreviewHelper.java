/*
 * Turns preview-related URIs and files into things the viewer can use, and launches external
 * editors. extractPreviewFileFromUri maps a content, document or file URI to a local File, either
 * by looking up the provider's "_data" column through getDataColumn or by copying the stream into
 * a temp file that isTempPreviewFile later recognises by its prefix and suffix. getScaledBitmap2
 * reads the image bounds, picks a sample size with calculateSample, and decodes into a pooled
 * screen-size bitmap when it can. The launch methods start chooser intents with fixed request
 * codes, so results come back to the calling activity's onActivityResult.
 */
package lorriren.ui.controller.preview;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;

import lorriren.model.data.Media;
import lorriren.model.data.MediaKey;
import lorriren.preview.utils.Constants;
import lorriren.preview.utils.ImagePoolUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import solid.util.ApiSupport;
import solid.util.BitmapUtils;
import solid.util.FileUtils;
import solid.util.IOUtils;

public final class PreviewHelper {
  private final static String TAG = "EPG_" + PreviewHelper.class.getSimpleName();
  private final static String LAUNCH_FULLSCREEN = "launch-fullscreen";
  private static final String ACTION_NEXTGEN_EDIT = "action_nextgen_edit";
  private static final String ACTION_NEXTGEN_TUYA = "action_nextgen_tuya";
  /**
   * Used both when creating temp copies and in isTempPreviewFile, so changing either value changes
   * which files are recognised as temporary copies.
   */
  private static final String TEMP_PREFIX = "content-";
  private static final String TEMP_SUFFIX = ".tmp";

  private PreviewHelper() {
  }

  /**
   * Tries the custom edit action first and falls back to the generic ACTION_EDIT when no activity
   * matches it, so a chooser can still find a standard video editor.
   */
  public static void launchVideoEditor(Activity activity, Uri data, String type) {
    Intent intent = new Intent("com.obtatec.videoeditor.EDIT");
    intent.setDataAndType(data, type).setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    PackageManager pm = activity.getPackageManager();
    List<ResolveInfo> editActivities =
            pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
    if (editActivities.size() == 0) {
      intent.setAction(Intent.ACTION_EDIT);
    }
    try {
      // 4099 is the request code the result arrives with; when no activity handles the chooser the
      // exception is only printed and nothing is launched.
      activity.startActivityForResult(Intent.createChooser(intent, null), 4099);
    } catch (ActivityNotFoundException e) {
      e.printStackTrace();
    }
  }

  /**
   * Unlike the video editor there is no fallback action and no catch, so ActivityNotFoundException
   * reaches the caller; 4098 is the request code.
   */
  public static void launchImageEditor(Activity activity, Uri uri) {
    Intent intent = new Intent(ACTION_NEXTGEN_EDIT);
    intent.setDataAndType(uri, "image/jpeg").setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    intent.putExtra(LAUNCH_FULLSCREEN, true);
    activity.startActivityForResult(Intent.createChooser(intent, null), 4098);
  }

  /**
   * Same pattern as launchImageEditor but accepts any image type and returns under request code
   * 4097.
   */
  public static void launchImageTuya(Activity activity, Uri uri) {
    Intent intent = new Intent(ACTION_NEXTGEN_TUYA);
    intent.setDataAndType(uri, "image/*").setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    intent.putExtra(LAUNCH_FULLSCREEN, true);
    activity.startActivityForResult(Intent.createChooser(intent, null), 4097);
  }

  /**
   * 在List中查找目标的位置
   *
   * @return -1表示没找到
   */
  public static int findIndex(List<Media> mediaList, MediaKey key) {
    // Linear scan that returns the first element whose key equals the given key; both a null list
    // and no match give -1.
    if (mediaList != null) {
      for (int i = 0; i < mediaList.size(); i++) {
        if (mediaList.get(i).getKey().equals(key)) return i;
      }
      return -1;
    }
    return -1;
  }

  /**
   * 计算采样率
   */
  public static int calculateSample(BitmapFactory.Options options) {
    // Small webp images are decoded at full size: for example a 1080x1920 webp gives 1, while a
    // 1081x1920 webp goes to computeSampleSize like any other format.
    int sampleSize = 1;
    //小尺寸webp不缩放
    if (options.outMimeType != null && options.outMimeType.contains("webp")
            && Math.min(options.outWidth, options.outHeight) <= 1080
            && Math.max(options.outWidth, options.outHeight) <= 1920) {
      sampleSize = 1;
    } else {
      // Other images are sampled against the screen size from Constants, which sets both the pixel
      // budget and the short-side limit.
      int maxNumOfPixels = Constants.WIDTH * Constants.HEIGHT;
      int minSideLength = Math.min(Constants.WIDTH, Constants.HEIGHT);
      int initialSize = BitmapUtils.computeSampleSize(options, minSideLength, maxNumOfPixels);
      sampleSize = initialSize;
    }
    return sampleSize;
  }

  /**
   * 从本地文件decode屏幕尺寸的Bitmap,尽量复用内存池中的bitmap
   *
   * @return null if fail
   */
  public static Bitmap getScaledBitmap2(String path, Rect expectRct) {
    // Fills expectRct with the source image size as a side effect, even though the returned bitmap
    // may be subsampled; any failure along the way returns null.
    FileInputStream in = null;
    try {
      in = new FileInputStream(path);
      BitmapFactory.Options opts = new BitmapFactory.Options();
      opts.inJustDecodeBounds = true;
      // This bounds-only pass fills outWidth, outHeight and outMimeType without allocating pixels,
      // which calculateSample needs.
      BitmapFactory.decodeFileDescriptor(in.getFD(), null, opts);
      //源图的rect
      expectRct.set(0, 0, opts.outWidth, opts.outHeight);
      int sampleSize = calculateSample(opts);

      // Decoding into the pooled bitmap avoids a new allocation, but it only works when the
      // sampled image fits that bitmap.
      Bitmap bitmap = ImagePoolUtil.getInstance().getScreenSizeBitmap();
      opts.inBitmap = bitmap; //复用屏幕尺寸的bitmap,减少内存分配
      opts.inSampleSize = sampleSize;
      //真正decode
      opts.inJustDecodeBounds = false;

      long start = System.currentTimeMillis();
      try {
        bitmap = BitmapFactory.decodeFileDescriptor(in.getFD(), null, opts);
      } catch (Exception e) {
        opts.inBitmap = null;
        bitmap = BitmapFactory.decodeFileDescriptor(in.getFD(), null, opts);
      }
      Log.i(TAG, "[use time] decode bitmap use " + (System.currentTimeMillis() - start)
              + " sampleSize :" + sampleSize);

      return bitmap;
    } catch (Exception e) {
      e.printStackTrace();
      Log.i(TAG, e.toString());
    } finally {
      IOUtils.close(in);
    }
    return null;
  }

  /**
   * Returns the "_data" column of the first row the query matches, which holds a file path for
   * media-style providers.
   */
  private static String getDataColumn(Context context, Uri uri, String selection,
          String[] selectionArgs) {
    Cursor cursor = null;
    final String column = "_data";
    final String[] projection = { column };
    try {
      cursor = context.getContentResolver()
              .query(uri, projection, selection, selectionArgs, null);
      if (cursor != null && cursor.moveToFirst()) {
        final int column_index = cursor.getColumnIndexOrThrow(column);
        return cursor.getString(column_index);
      }
    } catch (Throwable t) {
      t.printStackTrace();
    } finally {
      IOUtils.close(cursor);
    }
    // A missing row, null cursor or any thrown error all end here with an empty string, which
    // getFileFromPath turns into null.
    return "";
  }

  /**
   * Matches only names that carry both the TEMP_PREFIX and TEMP_SUFFIX used by File.createTempFile
   * in extractPreviewFileFromUri.
   */
  public static boolean isTempPreviewFile(File file) {
    return file != null && file.getName().endsWith(TEMP_SUFFIX) && file.getName()
            .startsWith(TEMP_PREFIX);
  }

  /**
   * Returns null for a null URI, an unresolvable path, a scheme that is neither content nor file,
   * or any error; a content URI that matches no known provider is copied into tempDir instead.
   */
  @Nullable
  public static File extractPreviewFileFromUri(Context context, Uri uri, File tempDir) {
    if (uri == null) {
      return null;
    }
    File file = null;
    try {
      boolean isDocumentUri = false;
      // When document-provider support is off, isDocumentUri stays false, so document URIs skip
      // the branches below and end up in the temp-copy path.
      if (ApiSupport.DOCUMENT_PROVIDER) {
        isDocumentUri = DocumentsContract.isDocumentUri(context, uri);
      }

      String scheme = uri.getScheme();
      String authority = uri.getAuthority();
      String realUriPath = uri.getPath();

      // A missing scheme or the file scheme is treated as a plain path and returned directly.
      if (!TextUtils.isEmpty(scheme) && !ContentResolver.SCHEME_FILE.equals(scheme)) {
        // The plain media and downloads authorities are checked before the document authorities
        // and are resolved through the "_data" column.
        if (ContentResolver.SCHEME_CONTENT.equals(scheme) && "media".equals(authority)) {
          file = getFileFromPath(getDataColumn(context, uri, null, null));
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme) && "downloads".equals(authority)) {
          file = getFileFromPath(getDataColumn(context, uri, null, null));
        } else if (isDocumentUri && "com.android.externalstorage.documents".equals(authority)) {
          // For example, the id "primary:DCIM/a.jpg" becomes the external storage directory plus
          // "/DCIM/a.jpg"; a volume that is not primary leaves file null.
          final String docId = DocumentsContract.getDocumentId(uri);
          final String[] split = docId.split(":");
          final String type = split[0];
          if ("primary".equalsIgnoreCase(type)) {
            file =
                    getFileFromPath(Environment.getExternalStorageDirectory() + "/" + split[1]);
          }
        } else if (isDocumentUri && "com.android.providers.downloads.documents".equals(authority)) {
          // The document id is parsed as a long and appended to the public downloads URI, so an id
          // that is not numeric throws and the method returns null.
          final String id = DocumentsContract.getDocumentId(uri);
          final Uri contentUri = ContentUris.withAppendedId(
                  Uri.parse("content://downloads/public_downloads"), Long.valueOf(id));
          file = getFileFromPath(getDataColumn(context, contentUri, null, null));
        } else if (isDocumentUri && "com.android.providers.media.documents".equals(authority)) {
          // For example, "image:42" queries the images table with _id=42; any other type leaves
          // contentUri null, the lookup yields an empty path, and the result is null.
          final String docId = DocumentsContract.getDocumentId(uri);
          final String[] split = docId.split(":");
          final String type = split[0];

          Uri contentUri = null;
          if ("image".equals(type)) {
            contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
          } else if ("video".equals(type)) {
            contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
          }

          final String selection = "_id=?";
          final String[] selectionArgs = new String[] { split[1] };

          file = getFileFromPath(getDataColumn(context, contentUri, selection, selectionArgs));
        } else {
          // Only the content scheme is copied here; any other non-file scheme leaves file null.
          if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            // A directory that cannot be created is only logged, and createTempFile then throws,
            // which leads to a null result.
            if (!tempDir.exists() && tempDir.mkdirs() == false) {
              Log.e(TAG, "temp dir not exist: " + tempDir.getAbsolutePath());
            }

            Log.i(TAG, "try create temp file in dir: " + tempDir.getAbsolutePath());
            InputStream in = null;
            OutputStream out = null;
            try {
              in = context.getContentResolver().openInputStream(uri);
              // The caller owns this copy and can tell it apart from real files with
              // isTempPreviewFile.
              file = File.createTempFile(TEMP_PREFIX, TEMP_SUFFIX, tempDir);
              out = new FileOutputStream(file);

              FileUtils.copyFile(in, out);
            } finally {
              IOUtils.close(in);
              IOUtils.close(out);
            }
          }
        }
      } else {
        return getFileFromPath(realUriPath);
      }
    } catch (Throwable e) {
      // Throwable is caught so that provider, parsing and IO errors all end as a null result.
      e.printStackTrace();
      file = null;
    }
    return file;
  }

  @Nullable
  private static File getFileFromPath(@Nullable String path) {
    // Both null and empty paths become null, which is how the "" returned by getDataColumn turns
    // into "no file".
    return TextUtils.isEmpty(path) ? null : new File(path);
  }
}
