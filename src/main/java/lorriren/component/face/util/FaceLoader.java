/*
 * Loads avatar images into ImageViews at one of four preset sizes. The constructor resolves each
 * size code to a pair of pixel sizes, avatar first and font second. load looks up that pair and,
 * for a non-empty URL, loads it through Glide resized to a square of the avatar size; otherwise it
 * shows a fallback drawable.
 */
package lorriren.component.face.util;

import android.content.Context;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.v4.util.ArrayMap;
import android.support.v4.util.Pair;
import android.text.TextUtils;
import android.widget.ImageView;

import lorriren.component.face.R;
import lorriren.model.data.People;
import lorriren.presentation.glide.GlideUtils;

public final class FaceLoader {

  private final Context context;
  private final ArrayMap<Integer, Pair<Integer, Integer>> sizeMap;

  public FaceLoader(Context context) {
    this.context = context;
    this.sizeMap = new ArrayMap<>();
    // Size codes run from 4 for mini down to 1 for large, so a smaller code means a bigger avatar.
    addSizeToMap(4, R.dimen.avatar_mini_size, R.dimen.avatar_mini_font_size);
    addSizeToMap(3, R.dimen.avatar_small_size, R.dimen.avatar_small_font_size);
    addSizeToMap(2, R.dimen.avatar_normal_size, R.dimen.avatar_normal_font_size);
    addSizeToMap(1, R.dimen.avatar_large_size, R.dimen.avatar_large_font_size);
  }

  public void load(String url, ImageView target, int size, @DrawableRes int defaultResId) {
    // Only codes 1 to 4 are mapped; any other value returns null and the unboxing on the next line
    // throws NullPointerException.
    Pair<Integer, Integer> sizeInfo = sizeMap.get(size);
    int avatarSize = sizeInfo.first;

    // A null or empty URL skips Glide entirely and sets the default drawable straight away.
    if (!TextUtils.isEmpty(url)) {
      GlideUtils.loadUrl(
          context, url, GlideUtils.getRequestOptionsCacheResource()
              .override(avatarSize, avatarSize)
              .centerInside()
              .placeholder(R.drawable.default_image),
          target);
    } else {
      target.setImageResource(defaultResId);
    }
  }

  public void load(String url, ImageView target, int size) {
    load(url, target, size, R.drawable.default_image);
  }

  public void load(People people, ImageView target, int size) {
    // people must not be null; a null url on it still falls back to the default image.
    load(people.url, target, size, R.drawable.default_image);
  }

  /**
   * Dimensions are converted to whole pixels once here, so later loads do no resource lookups.
   */
  private void addSizeToMap(int sizeDef, @DimenRes int avatarSizeRes, @DimenRes int fontSizeRes) {
    this.sizeMap.put(sizeDef, Pair.create(
        context.getResources().getDimensionPixelSize(avatarSizeRes),
        context.getResources().getDimensionPixelSize(fontSizeRes)));
  }
}
