package androidx.core;

public final class R {

    private R() {}

    public static final class attr {
        public static final int ttcIndex = 0x7f01013f;
        public static final int fontWeight = 0x7f010087;
        public static final int fontVariationSettings = 0x7f010086;
        public static final int fontStyle = 0x7f010085;
        public static final int font = 0x7f01007d;
        public static final int alpha = 0x7f01002a;
        public static final int fontProviderAuthority = 0x7f01007f;
        public static final int fontProviderCerts = 0x7f010080;
        public static final int fontProviderFetchStrategy = 0x7f010081;
        public static final int fontProviderFetchTimeout = 0x7f010082;
        public static final int fontProviderPackage = 0x7f010083;
        public static final int fontProviderQuery = 0x7f010084;

        private attr() {}
    }

    public static final class color {
        public static final int notification_icon_bg_color = 0x7f030041;
        public static final int ripple_material_light = 0x7f03004c;
        public static final int secondary_text_default_material_light = 0x7f03004e;
        public static final int notification_action_color_filter = 0x7f030040;

        private color() {}
    }

    public static final class dimen {
        public static final int notification_large_icon_width = 0x7f040060;
        public static final int notification_subtext_size = 0x7f040067;
        public static final int notification_big_circle_margin = 0x7f04005d;
        public static final int notification_small_icon_size_as_large = 0x7f040066;
        public static final int notification_action_icon_size = 0x7f04005b;
        public static final int notification_small_icon_background_padding = 0x7f040065;
        public static final int notification_right_icon_size = 0x7f040063;
        public static final int notification_media_narrow_margin = 0x7f040062;
        public static final int notification_large_icon_height = 0x7f04005f;
        public static final int notification_main_column_padding_top = 0x7f040061;
        public static final int notification_right_side_padding_top = 0x7f040064;
        public static final int notification_action_text_size = 0x7f04005c;
        public static final int compat_button_inset_horizontal_material = 0x7f04004b;
        public static final int compat_notification_large_icon_max_height = 0x7f040050;
        public static final int notification_content_margin_start = 0x7f04005e;
        public static final int compat_button_inset_vertical_material = 0x7f04004c;
        public static final int compat_control_corner_material = 0x7f04004f;
        public static final int compat_button_padding_horizontal_material = 0x7f04004d;
        public static final int compat_notification_large_icon_max_width = 0x7f040051;
        public static final int compat_button_padding_vertical_material = 0x7f04004e;
        public static final int notification_top_pad_large_text = 0x7f040069;
        public static final int notification_top_pad = 0x7f040068;

        private dimen() {}
    }

    public static final class drawable {
        public static final int notification_icon_background = 0x7f05005d;
        public static final int notification_bg_normal = 0x7f05005b;
        public static final int notification_bg_low_normal = 0x7f050059;
        public static final int notification_bg = 0x7f050057;
        public static final int notification_bg_normal_pressed = 0x7f05005c;
        public static final int notification_bg_low = 0x7f050058;
        public static final int notification_template_icon_bg = 0x7f05005e;
        public static final int notification_action_background = 0x7f050056;
        public static final int notification_tile_bg = 0x7f050060;
        public static final int notification_bg_low_pressed = 0x7f05005a;
        public static final int notify_panel_notification_icon_bg = 0x7f050061;
        public static final int notification_template_icon_low_bg = 0x7f05005f;

        private drawable() {}
    }

    public static final class id {
        public static final int async = 0x7f06001f;
        public static final int forever = 0x7f060040;
        public static final int blocking = 0x7f060022;
        public static final int italic = 0x7f06004c;
        public static final int normal = 0x7f060058;
        public static final int action_container = 0x7f06000e;
        public static final int notification_background = 0x7f060059;
        public static final int action_image = 0x7f060011;
        public static final int line1 = 0x7f06004e;
        public static final int line3 = 0x7f06004f;
        public static final int action_text = 0x7f060017;
        public static final int chronometer = 0x7f06002b;
        public static final int right_icon = 0x7f060064;
        public static final int icon = 0x7f060046;
        public static final int info = 0x7f06004a;
        public static final int icon_group = 0x7f060047;
        public static final int actions = 0x7f060018;
        public static final int time = 0x7f06008d;
        public static final int title = 0x7f06008e;
        public static final int text2 = 0x7f06008a;
        public static final int text = 0x7f060089;
        public static final int notification_main_column_container = 0x7f06005b;
        public static final int right_side = 0x7f060065;
        public static final int notification_main_column = 0x7f06005a;
        public static final int action_divider = 0x7f060010;
        public static final int tag_transition_group = 0x7f060086;
        public static final int tag_unhandled_key_event_manager = 0x7f060087;
        public static final int tag_unhandled_key_listeners = 0x7f060088;

        private id() {}
    }

    public static final class integer {
        public static final int status_bar_notification_info_maxnum = 0x7f070005;

        private integer() {}
    }

    public static final class layout {
        public static final int notification_template_part_time = 0x7f08002c;
        public static final int notification_action_tombstone = 0x7f08001f;
        public static final int notification_action = 0x7f08001e;
        public static final int notification_template_part_chronometer = 0x7f08002b;
        public static final int notification_template_icon_group = 0x7f080027;
        public static final int notification_template_custom_big = 0x7f080026;

        private layout() {}
    }

    public static final class string {
        public static final int status_bar_notification_info_overflow = 0x7f0b0031;

        private string() {}
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification_Time = 0x7f0c00f2;
        public static final int TextAppearance_Compat_Notification_Info = 0x7f0c00ed;
        public static final int TextAppearance_Compat_Notification_Line2 = 0x7f0c00ef;
        public static final int TextAppearance_Compat_Notification_Title = 0x7f0c00f4;
        public static final int TextAppearance_Compat_Notification = 0x7f0c00ec;
        public static final int Widget_Compat_NotificationActionContainer = 0x7f0c015e;
        public static final int Widget_Compat_NotificationActionText = 0x7f0c015f;

        private style() {}
    }

    public static final class styleable {
        public static final int[] ColorStateListItem = new int[] {
            0x10101a5, 0x101031f, 0x7f01002a
        };
        public static final int GradientColor_android_startColor = 0;
        public static final int GradientColor_android_type = 2;
        public static final int GradientColor_android_gradientRadius = 5;
        public static final int GradientColor_android_endColor = 1;
        public static final int GradientColor_android_startX = 8;
        public static final int GradientColor_android_centerColor = 7;
        public static final int GradientColor_android_centerY = 4;
        public static final int GradientColor_android_endX = 10;
        public static final int GradientColor_android_tileMode = 6;
        public static final int GradientColor_android_startY = 9;
        public static final int GradientColor_android_centerX = 3;
        public static final int GradientColor_android_endY = 11;
        public static final int[] FontFamily = new int[] {
            0x7f01007f, 0x7f010080, 0x7f010081, 0x7f010082, 0x7f010083, 0x7f010084
        };
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_fontStyle = 6;
        public static final int FontFamilyFont_font = 5;
        public static final int FontFamilyFont_android_ttcIndex = 3;
        public static final int FontFamilyFont_fontVariationSettings = 7;
        public static final int FontFamilyFont_fontWeight = 8;
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_ttcIndex = 9;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int[] GradientColor = new int[] {
            0x101019d, 0x101019e, 0x10101a1, 0x10101a2,
            0x10101a3, 0x10101a4, 0x1010201, 0x101020b,
            0x1010510, 0x1010511, 0x1010512, 0x1010513
        };
        public static final int[] FontFamilyFont = new int[] {
            0x1010532, 0x1010533, 0x101053f,
            0x101056f, 0x1010570, 0x7f01007d,
            0x7f010085, 0x7f010086, 0x7f010087,
            0x7f01013f
        };
        public static final int ColorStateListItem_android_alpha = 1;
        public static final int ColorStateListItem_android_color = 0;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        public static final int[] GradientColorItem = new int[] {
            0x10101a5, 0x1010514
        };
        public static final int ColorStateListItem_alpha = 2;
        public static final int GradientColorItem_android_offset = 1;
        public static final int GradientColorItem_android_color = 0;

        private styleable() {}
    }
}
