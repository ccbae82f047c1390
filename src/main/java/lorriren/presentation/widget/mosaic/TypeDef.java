/*
 * Constants for the RecyclerView item view types in the mosaic, which MosaicView sizes recycle
 * pools for, plus section type codes checked by lint through the SectionType annotation.
 */
package lorriren.presentation.widget.mosaic;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class TypeDef {
    public static final int TYPE_MEDIA = 0;
    public static final int TYPE_MEDIA_PLACEHOLDER = 2;
    public static final int TYPE_HEADER = 16;
    public static final int TYPE_LOADMORE = 17;

    public static final int TYPE_FOOTER = 18;

    @IntDef({SECTION_TYPE_NORMAL, SECTION_TYPE_TRAVEL})
    @Retention(RetentionPolicy.SOURCE)
    public @interface SectionType {
    }

    public static final int SECTION_TYPE_NORMAL = 0x00000100;
    public static final int SECTION_TYPE_TRAVEL = 0x00000101;
    /**
     * Equals 0x100, the bit set in both section type values, so a masked test matches either of
     * them.
     */
    public static final int SECTION_TYPE_MASK = 0x01 << 8;
}
