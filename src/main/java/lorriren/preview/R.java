package lorriren.preview;

/**
 * Resource ids used by the viewer classes of this package tree. Values match the other R classes
 * of the app, so the same resource is reached from every package.
 */
public final class R {
    public static final class mipmap {
        public static final int icon_details_play_normal = 0x7f030002;
    }
}
