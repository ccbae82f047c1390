/*
 * Shows user avatars in ImageViews or Glide targets, choosing between loading a remote image and
 * drawing a coloured letter tile. The constructor fills sizeMap so that each face size code from 1
 * to 4 maps to a pair of pixel sizes, one for the avatar side and one for the letter font. The
 * ImageView overloads store the last User in the view's avatar_tag and skip work when the same
 * user is shown again unchanged. Remote URLs come from the app model's avatar template plus the
 * avatar fid. Fallback tiles come from getTextAvatar.
 */
package lorriren.ui.converter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v4.util.ArrayMap;
import android.support.v4.util.Pair;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;

import lorriren.component.base.R;
import lorriren.model.AppModel;
import lorriren.model.data.User;
import lorriren.presentation.BeanManager;
import lorriren.presentation.glide.GlideUtils;
import lorriren.ui.widget.decor.LetterDrawable;

import java.util.Locale;

import solid.ui.widget.TextDrawable;

public final class AvatarLoader {
  private final Context context;
  private final AppModel appModel;
  /**
   * Maps a face size code to a pair of (avatar side, font size) in pixels; a code that is not
   * registered gives a null pair and the load methods fail on it.
   */
  private final ArrayMap<Integer, Pair<Integer, Integer>> sizeMap;

  public AvatarLoader(Context context) {
    this.context = context;
    appModel = (AppModel) BeanManager.getInstance().get("app_model");
    sizeMap = new ArrayMap<>();
    addSizeToMap(4, R.dimen.avatar_mini_size, R.dimen.avatar_mini_font_size);
    addSizeToMap(3, R.dimen.avatar_small_size, R.dimen.avatar_small_font_size);
    addSizeToMap(2, R.dimen.avatar_normal_size, R.dimen.avatar_normal_font_size);
    addSizeToMap(1, R.dimen.avatar_large_size, R.dimen.avatar_large_font_size);
  }

  /**
   * The text's hashCode stands in for a user id, so the same text always gets the same tile
   * colour.
   */
  public void load(String text, ImageView imageView, int faceSize) {
    Pair<Integer, Integer> pair = sizeMap.get(faceSize);
    imageView.setImageDrawable(getTextAvatar(text.hashCode(), text, pair.first, pair.second));
  }

  public void load(User user, ImageView imageView, int faceSize) {
    Pair<Integer, Integer> pair = sizeMap.get(faceSize);
    int avatarSize = pair.first;
    int fontSize = pair.second;

    User saved = null;
    // The tag remembers the user last drawn into this view, which lets repeated binds, such as in
    // a recycled list, skip reloading.
    if (imageView.getTag(R.id.avatar_tag) != null && imageView.getTag(
            R.id.avatar_tag) instanceof User) {
      saved = (User) imageView.getTag(R.id.avatar_tag);
    }
    if (hasAvatar(user)) {
      // A reload happens only when the view is new, shows another user id, or the avatar fid
      // changed; the tag is set right after the load starts, not when it finishes.
      if (saved == null || saved.id != user.id || !TextUtils.equals(saved.avatarFid, user.avatarFid)) {
        RequestOptions requestOptions = GlideUtils.getRequestOptionsCacheResource()
                .override(avatarSize, avatarSize)
                .centerInside()
                .error(getTextAvatar(user.id, user.getShowName(), avatarSize, fontSize));
        GlideUtils.loadUrl(context,
                getAvatarPath(user), requestOptions,
                imageView);
        imageView.setTag(R.id.avatar_tag, user);
      }
    } else {
      // With no avatar, the letter tile is redrawn only when the id or the shown name differs,
      // since those are all that affect the tile.
      if (saved == null || saved.id != user.id || !saved.getShowName()
              .equals(user.getShowName())) {
        imageView.setImageDrawable(getTextAvatar(user.id, user.getShowName(), avatarSize, fontSize));
        imageView.setTag(R.id.avatar_tag, user);
      }
    }
  }

  /**
   * Same caching rules as the other ImageView overload, but the given drawable resource replaces
   * the letter tile, both as the Glide error image and when the user has no avatar.
   */
  public void load(User user, ImageView imageView, @DrawableRes int errorResId, int faceSize) {
    Pair<Integer, Integer> pair = sizeMap.get(faceSize);
    int avatarSize = pair.first;

    User saved = null;
    if (imageView.getTag(R.id.avatar_tag) != null && imageView.getTag(
            R.id.avatar_tag) instanceof User) {
      saved = (User) imageView.getTag(R.id.avatar_tag);
    }
    if (hasAvatar(user)) {
      if (saved == null || saved.id != user.id || !TextUtils.equals(saved.avatarFid, user.avatarFid)) {
        RequestOptions requestOptions = GlideUtils.getRequestOptionsCacheResource()
                .override(avatarSize, avatarSize)
                .centerInside()
                .error(ResourcesCompat.getDrawable(context.getResources(), errorResId,
                        context.getTheme()));
        GlideUtils.loadUrl(context,
                getAvatarPath(user), requestOptions,
                imageView);
        imageView.setTag(R.id.avatar_tag, user);
      }
    } else {
      // Here the plain name is compared instead of the shown name.
      if (saved == null || saved.id != user.id || !saved.name.equals(user.name)) {
        imageView.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), errorResId,
                context.getTheme()));
        imageView.setTag(R.id.avatar_tag, user);
      }
    }
  }

  /**
   * No tag check here and no size override on the remote request; without an avatar the letter
   * tile is handed to the target at once, with a null transition.
   */
  public void load(@NonNull User user, @NonNull SimpleTarget<Drawable> simpleTarget,
          int faceSize) {
    Pair<Integer, Integer> pair = sizeMap.get(faceSize);
    int avatarSize = pair.first;
    int fontSize = pair.second;

    if (hasAvatar(user)) {
      RequestOptions requestOptions = GlideUtils.getRequestOptionsCacheResource();
      GlideUtils.loadUrl(context,
              getAvatarPath(user), requestOptions,
              simpleTarget,
              null);
    } else {
      Drawable drawable = getTextAvatar(user.id, user.getShowName(), avatarSize, fontSize);
      simpleTarget.onResourceReady(drawable, null);
    }
  }

  private void addSizeToMap(int faceSize, @DimenRes int dimenAvatarSize,
          @DimenRes int dimenAvatarTextSize) {
    sizeMap.put(faceSize,
            Pair.create(context.getResources().getDimensionPixelSize(dimenAvatarSize),
                    context.getResources().getDimensionPixelSize(dimenAvatarTextSize)));
  }

  private boolean hasAvatar(User user) {
    return !TextUtils.isEmpty(user.avatarFid);
  }

  /**
   * Appending the fid makes the URL change whenever the avatar changes.
   */
  private String getAvatarPath(User user) {
    String fidPath = "";
    if (!TextUtils.isEmpty(user.avatarFid)) {
      fidPath = "?fid=" + user.avatarFid;
    }
    return appModel.getUriTemplate(AppModel.Property.TemplateAvatarUri).resolve(user) + fidPath;
  }

  private Drawable getTextAvatar(long userId, String name, int size, int fontsize) {
    int[] colors = context.getResources().getIntArray(R.array.avatar_font_bg_array);
    // The remainder can be negative for negative ids: for example, an id of -7 with 5 colours
    // gives -2, which is shifted to index 3.
    int position = (int) (userId % colors.length);
    if (position < 0) {
      position += colors.length;
    }
    int color = colors[position];

    TextDrawable textDrawable = new TextDrawable(context);
    textDrawable.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontsize);
    textDrawable.setTextColor(0xFFFFFFFF);
    // An empty name shows "!"; otherwise only the first character is shown, upper-cased in the
    // default locale.
    if (TextUtils.isEmpty(name)) {
      textDrawable.setText("!");
    } else {
      textDrawable.setText(name.substring(0, 1).toUpperCase(Locale.getDefault()));
    }

    GradientDrawable shape = new GradientDrawable();
    shape.setShape(GradientDrawable.RECTANGLE);
    shape.setSize(size, size);
    shape.setColor(color);
    return new LetterDrawable(textDrawable, shape);
  }
}
