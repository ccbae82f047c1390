package lorriren.component.account;

public final class R {
    public static final class array {
        public static final int upload_avatar_options = 0x7f090002;
    }
    public static final class drawable {
        public static final int default_avatar = 0x7f02019f;
    }
    public static final class id {
        public static final int user_avatar = 0x7f0f01ec;
        public static final int profile_bg = 0x7f0f01ed;
        public static final int name_item = 0x7f0f01ee;
        public static final int mobile_item = 0x7f0f01ef;
        public static final int btn_logout = 0x7f0f01f0;
    }
    public static final class layout {
        public static final int controller_my_setting = 0x7f040063;
    }
    public static final class string {
        public static final int modify_fail = 0x7f0700d5;
        public static final int modify_success = 0x7f0700d7;
        public static final int personal_mobile_template = 0x7f070200;
        public static final int personal_name_template = 0x7f070201;
        public static final int profile = 0x7f0700f9;
        public static final int upload_avatar_title = 0x7f070136;
        public static final int username_required = 0x7f070137;
    }
}
