/*
 * Four int size constants, plus a source-retained IntDef annotation that lets lint check that an
 * int only takes one of them.
 */
package lorriren.ui.spec;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class Avatar {

  public static final int SIZE_LARGE = 1;
  public static final int SIZE_NORMAL = 2;
  public static final int SIZE_SMALL = 3;
  public static final int SIZE_MINI = 4;

  @Retention(RetentionPolicy.SOURCE)
  @IntDef({ SIZE_LARGE, SIZE_NORMAL, SIZE_SMALL, SIZE_MINI })
  public @interface SizeDef {
  }
}
