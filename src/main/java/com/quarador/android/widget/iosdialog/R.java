package com.quarador.android.widget.iosdialog;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int iossheet_in = 2130771998;
        public static final int iossheet_out = 2130771999;

        private anim() {
        }
    }

    public static final class color {
        public static final int ios_bg = 2131099723;
        public static final int ios_blue = 2131099724;
        public static final int ios_btn_normal = 2131099725;
        public static final int ios_btn_press = 2131099726;
        public static final int ios_grey = 2131099727;
        public static final int ios_red = 2131099728;

        private color() {
        }
    }

    public static final class dimen {
        public static final int ios_dialog_radius = 2131166217;
        public static final int ios_sheet_dialog_radius = 2131166218;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int iosdialog_bg = 2131230854;
        public static final int iosdialog_left_btn_normal = 2131230855;
        public static final int iosdialog_left_btn_press = 2131230856;
        public static final int iosdialog_left_btn_selector = 2131230857;
        public static final int iosdialog_right_btn_normal = 2131230858;
        public static final int iosdialog_right_btn_press = 2131230859;
        public static final int iosdialog_right_btn_selector = 2131230860;
        public static final int iosdialog_sigle_btn_normal = 2131230861;
        public static final int iosdialog_sigle_btn_press = 2131230862;
        public static final int iosdialog_sigle_btn_selector = 2131230863;
        public static final int iossheet_bottom_btn_normal = 2131230864;
        public static final int iossheet_bottom_btn_press = 2131230865;
        public static final int iossheet_bottom_btn_selector = 2131230866;
        public static final int iossheet_middle_btn_normal = 2131230867;
        public static final int iossheet_middle_btn_press = 2131230868;
        public static final int iossheet_middle_btn_selector = 2131230869;
        public static final int iossheet_sigle_btn_normal = 2131230870;
        public static final int iossheet_sigle_btn_press = 2131230871;
        public static final int iossheet_sigle_btn_selector = 2131230872;
        public static final int iossheet_top_btn_normal = 2131230873;
        public static final int iossheet_top_btn_press = 2131230874;
        public static final int iossheet_top_btn_selector = 2131230875;

        private drawable() {
        }
    }

    public static final class id {
        public static final int btn_cancel = 2131361833;
        public static final int btn_item = 2131361834;
        public static final int btns_panel = 2131361835;
        public static final int cancel_btn = 2131361837;
        public static final int confirm_btn = 2131361852;
        public static final int dialog_layout = 2131361868;
        public static final int horizontal_line = 2131361913;
        public static final int line = 2131361943;
        public static final int message = 2131361971;
        public static final int message_layout = 2131361972;
        public static final int title = 2131362097;
        public static final int vertical_line = 2131362132;

        private id() {
        }
    }

    public static final class layout {
        public static final int ios_dialog = 2131558454;
        public static final int ios_sheet_dialog = 2131558455;
        public static final int ios_sheet_item = 2131558456;

        private layout() {
        }
    }

    public static final class string {
        public static final int ios_dialog_default_ok = 2131755159;
        public static final int iossheet_cancel = 2131755160;

        private string() {
        }
    }

    public static final class style {
        public static final int ios_dialog_style = 2131821047;
        public static final int ios_sheet_anim = 2131821048;
        public static final int ios_sheet_style = 2131821049;

        private style() {
        }
    }
}
