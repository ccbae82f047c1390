package lorriren.model;

public final class R {

    public static final class drawable {

        public static final int bg_toast = 0x7f020198;
        public static final int toast_frame = 0x7f020248;

    }

    public static final class attr {

        public static final int freezesAnimation = 0x7f0100d9;

        public static final int gifSource = 0x7f0100d7;

        public static final int isOpaque = 0x7f0100d8;

        public static final int add_padding_to_make_square = 0x7f0100ce;
        public static final int grid_color = 0x7f0100ca;
        public static final int grid_opacity = 0x7f0100cc;
        public static final int grid_thickness = 0x7f0100cb;
        public static final int heightProportion = 0x7f0100df;
        public static final int layoutManager = 0x7f0100e1;
        public static final int padding_color = 0x7f0100cd;
        public static final int reverseLayout = 0x7f0100e3;
        public static final int spanCount = 0x7f0100e2;
        public static final int stackFromEnd = 0x7f0100e4;
        public static final int useWidthProportion = 0x7f0100e0;
        public static final int widthProportion = 0x7f0100de;
    }

    public static final class anim {

        public static final int grow_from_bottom_enter = 0x7f050015;
        public static final int grow_from_bottom_exit = 0x7f050016;
        public static final int grow_from_center_enter = 0x7f050017;
        public static final int grow_from_center_exit = 0x7f050018;
    }

    public static final class color {

        public static final int rippelColor = 0x7f0e00a9;

    }

    public static final class dimen {

        public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f0c0111;
        public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f0c0112;
        public static final int item_touch_helper_swipe_escape_velocity = 0x7f0c0113;

    }

    public static final class id {

        public static final int item_touch_helper_previous_elevation = 0x7f0f00a7;
        public static final int path_switcher_tag = 0x7f0f00c2;
        public static final int toolbar = 0x7f0f00c8;

    }

    public static final class string {

        public static final int app_name = 0x7f07004f;
        public static final int lorriren_component_declaration = 0x7f0701e0;

    }

    public static final class style {

        public static final int Animation_GrowBottom = 0x7f080058;
        public static final int Animation_GrowCenter = 0x7f080059;
        public static final int Animation_GrowCenter_Non_Exit = 0x7f08005a;


    }

    public static final class xml {

        public static final int provider_paths = 0x7f060001;
    }

    public static final class styleable {

        public static final int[] GifTextureView = {
                0x7f0100d7, 0x7f0100d8
        };


        public static final int[] GifView = {
                0x7f0100d9
        };

        public static final int GifTextureView_gifSource = 0;
        public static final int GifTextureView_isOpaque = 1;

        public static final int GifView_freezesAnimation = 0;

        public static final int[] ProportionImageView = {
                0x7f0100de, 0x7f0100df, 0x7f0100e0
        };
        public static final int ProportionImageView_widthProportion = 0;
        public static final int ProportionImageView_heightProportion = 1;
        public static final int ProportionImageView_useWidthProportion = 2;

        public static final int[] CropperView = {
                0x7f0100ca, 0x7f0100cb, 0x7f0100cc, 0x7f0100cd,
                0x7f0100ce
        };

        public static final int[] RecyclerView = {0x010100c4, 0x010100f1, 0x7f0100e1, 0x7f0100e2, 0x7f0100e3, 0x7f0100e4};

        public static final int CropperView_grid_color = 0;
        public static final int CropperView_grid_thickness = 1;
        public static final int CropperView_grid_opacity = 2;
        public static final int CropperView_padding_color = 3;
        public static final int CropperView_add_padding_to_make_square = 4;
        public static final int RecyclerView_android_orientation = 0;
        public static final int RecyclerView_android_descendantFocusability = 1;
        public static final int RecyclerView_layoutManager = 2;
        public static final int RecyclerView_spanCount = 3;
        public static final int RecyclerView_reverseLayout = 4;
        public static final int RecyclerView_stackFromEnd = 5;
    }
}
