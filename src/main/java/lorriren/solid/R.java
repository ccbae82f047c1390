package lorriren.solid;

public final class R {
    public static final class drawable {
        public static final int bg_toast = 2130837912;
        public static final int toast_frame = 2130838088;
    }
    public static final class style {
        public static final int Animation_GrowBottom = 2131230808;
        public static final int Animation_GrowCenter = 2131230809;
        public static final int Animation_GrowCenter_Non_Exit = 2131230810;
    }
    public static final class id {
        public static final int item_touch_helper_previous_elevation = 2131689639;
        public static final int path_switcher_tag = 2131689666;
        public static final int toolbar = 2131689672;
    }
    public static final class xml {
        public static final int provider_paths = 2131099649;
    }
    public static final class color {
        public static final int rippelColor = 2131624105;
    }
    public static final class attr {
        public static final int add_padding_to_make_square = 2130772174;
        public static final int freezesAnimation = 2130772185;
        public static final int gifSource = 2130772183;
        public static final int grid_color = 2130772170;
        public static final int grid_opacity = 2130772172;
        public static final int grid_thickness = 2130772171;
        public static final int heightProportion = 2130772191;
        public static final int isOpaque = 2130772184;
        public static final int layoutManager = 2130772193;
        public static final int padding_color = 2130772173;
        public static final int reverseLayout = 2130772195;
        public static final int spanCount = 2130772194;
        public static final int stackFromEnd = 2130772196;
        public static final int useWidthProportion = 2130772192;
        public static final int widthProportion = 2130772190;
    }
    public static final class anim {
        public static final int grow_from_bottom_enter = 2131034133;
        public static final int grow_from_bottom_exit = 2131034134;
        public static final int grow_from_center_enter = 2131034135;
        public static final int grow_from_center_exit = 2131034136;
    }
    public static final class styleable {
        public static final int[] CropperView = {2130772170, 2130772171, 2130772172, 2130772173, 2130772174};
        public static final int CropperView_add_padding_to_make_square = 4;
        public static final int CropperView_grid_color = 0;
        public static final int CropperView_grid_opacity = 2;
        public static final int CropperView_grid_thickness = 1;
        public static final int CropperView_padding_color = 3;
        public static final int[] GifTextureView = {2130772183, 2130772184};
        public static final int GifTextureView_gifSource = 0;
        public static final int GifTextureView_isOpaque = 1;
        public static final int[] GifView = {2130772185};
        public static final int GifView_freezesAnimation = 0;
        public static final int[] ProportionImageView = {2130772190, 2130772191, 2130772192};
        public static final int ProportionImageView_heightProportion = 1;
        public static final int ProportionImageView_useWidthProportion = 2;
        public static final int ProportionImageView_widthProportion = 0;
        public static final int[] RecyclerView = {16842948, 16842993, 2130772193, 2130772194, 2130772195, 2130772196};
        public static final int RecyclerView_android_descendantFocusability = 1;
        public static final int RecyclerView_android_orientation = 0;
        public static final int RecyclerView_layoutManager = 2;
        public static final int RecyclerView_reverseLayout = 4;
        public static final int RecyclerView_spanCount = 3;
        public static final int RecyclerView_stackFromEnd = 5;
    }
    public static final class dimen {
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131493137;
        public static final int item_touch_helper_swipe_escape_max_velocity = 2131493138;
        public static final int item_touch_helper_swipe_escape_velocity = 2131493139;
    }
}
