/*
 * Holds integer handles for drawable resources, one public static final int per drawable name, for
 * Android resource APIs such as Resources.getDrawable or ImageView.setImageResource. Most fields
 * are set by literal initializers, so they are compile-time constants. Three fields (bg_finish_p,
 * get_code_n, get_code_p) are blank finals assigned once in the static initializer at the end.
 * Values rise strictly in the ASCII order of the field names, so no two fields share a value. The
 * class holds no mutable state and cannot be instantiated.
 */
package com.miriria.module_login_register;

/**
 * Being final with a private constructor, the class serves only as a namespace: callers read its
 * fields statically, as in R$drawable.bg_input, and never subclass or construct it.
 */
public final class R$drawable {

    /**
     * A field with a literal initializer is a compile-time constant, so javac copies its value
     * into each class that reads it. If a value here changes, classes compiled against the old
     * value keep it until they are recompiled too.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;

    public static final int abc_action_bar_item_background_material = 0x7f080008;

    public static final int abc_btn_borderless_material = 0x7f080009;

    public static final int abc_btn_check_material = 0x7f08000a;

    public static final int abc_btn_check_material_anim = 0x7f08000b;

    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;

    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;

    /**
     * Each value starts with 0x7f, which leaves the sign bit clear. Every field is therefore a
     * positive int, and callers may treat zero or a negative number as "no drawable" without
     * colliding with an entry here.
     */
    public static final int abc_btn_colored_material = 0x7f08000e;

    public static final int abc_btn_default_mtrl_shape = 0x7f08000f;

    public static final int abc_btn_radio_material = 0x7f080010;

    public static final int abc_btn_radio_material_anim = 0x7f080011;

    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;

    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;

    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080014;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080015;

    public static final int abc_cab_background_internal_bg = 0x7f080016;

    public static final int abc_cab_background_top_material = 0x7f080017;

    public static final int abc_cab_background_top_mtrl_alpha = 0x7f080018;

    public static final int abc_control_background_material = 0x7f080019;

    public static final int abc_dialog_material_background = 0x7f08001a;

    public static final int abc_edit_text_material = 0x7f08001b;

    public static final int abc_ic_ab_back_material = 0x7f08001c;

    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001d;

    public static final int abc_ic_clear_material = 0x7f08001e;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001f;

    public static final int abc_ic_go_search_api_material = 0x7f080020;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080021;

    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080022;


    /**
     * Order follows the names rather than the order in which entries were added. Here
     * abc_ic_menu_cut_mtrl_alpha (0x7f080022) precedes abc_ic_menu_overflow_material (0x7f080024)
     * because 'c' sorts before 'o'.
     */
    public static final int abc_ic_menu_overflow_material = 0x7f080024;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080025;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080026;

    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080027;

    public static final int abc_ic_search_api_material = 0x7f080028;

    public static final int abc_ic_star_black_16dp = 0x7f080029;

    public static final int abc_ic_star_black_36dp = 0x7f08002a;

    public static final int abc_ic_star_black_48dp = 0x7f08002b;

    public static final int abc_ic_star_half_black_16dp = 0x7f08002c;

    public static final int abc_ic_star_half_black_36dp = 0x7f08002d;

    public static final int abc_ic_star_half_black_48dp = 0x7f08002e;

    public static final int abc_ic_voice_search_api_material = 0x7f08002f;

    public static final int abc_item_background_holo_dark = 0x7f080030;

    public static final int abc_item_background_holo_light = 0x7f080031;

    public static final int abc_list_divider_material = 0x7f080032;

    public static final int abc_list_divider_mtrl_alpha = 0x7f080033;

    public static final int abc_list_focused_holo = 0x7f080034;

    public static final int abc_list_longpressed_holo = 0x7f080035;

    public static final int abc_list_pressed_holo_dark = 0x7f080036;

    public static final int abc_list_pressed_holo_light = 0x7f080037;

    public static final int abc_list_selector_background_transition_holo_dark = 0x7f080038;

    public static final int abc_list_selector_background_transition_holo_light = 0x7f080039;

    public static final int abc_list_selector_disabled_holo_dark = 0x7f08003a;

    public static final int abc_list_selector_disabled_holo_light = 0x7f08003b;

    public static final int abc_list_selector_holo_dark = 0x7f08003c;

    public static final int abc_list_selector_holo_light = 0x7f08003d;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08003e;

    public static final int abc_popup_background_mtrl_mult = 0x7f08003f;

    public static final int abc_ratingbar_indicator_material = 0x7f080040;

    public static final int abc_ratingbar_material = 0x7f080041;

    public static final int abc_ratingbar_small_material = 0x7f080042;

    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080043;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080044;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080045;

    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080046;

    public static final int abc_scrubber_track_mtrl_alpha = 0x7f080047;

    public static final int abc_seekbar_thumb_material = 0x7f080048;

    public static final int abc_seekbar_tick_mark_material = 0x7f080049;

    public static final int abc_seekbar_track_material = 0x7f08004a;

    public static final int abc_spinner_mtrl_am_alpha = 0x7f08004b;

    public static final int abc_spinner_textfield_background_material = 0x7f08004c;

    public static final int abc_switch_thumb_material = 0x7f08004d;

    public static final int abc_switch_track_mtrl_alpha = 0x7f08004e;

    public static final int abc_tab_indicator_material = 0x7f08004f;

    public static final int abc_tab_indicator_mtrl_alpha = 0x7f080050;

    public static final int abc_text_cursor_material = 0x7f080051;

    public static final int abc_text_select_handle_left_mtrl_dark = 0x7f080052;

    public static final int abc_text_select_handle_left_mtrl_light = 0x7f080053;

    public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f080054;

    public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080055;

    public static final int abc_text_select_handle_right_mtrl_dark = 0x7f080056;

    public static final int abc_text_select_handle_right_mtrl_light = 0x7f080057;

    /**
     * The ordering compares names character by character in ASCII. For example,
     * abc_text_cursor_material (0x7f080051) and its abc_text_select_handle_* neighbours come
     * before abc_textfield_activated_mtrl_alpha (0x7f080058) because '_' (0x5F) sorts before 'f'
     * (0x66).
     */
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f080058;

    public static final int abc_textfield_default_mtrl_alpha = 0x7f080059;

    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f08005a;

    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08005b;

    public static final int abc_textfield_search_material = 0x7f08005c;

    public static final int abc_vector_test = 0x7f08005d;


    public static final int avd_hide_password = 0x7f080061;

    public static final int avd_show_password = 0x7f080062;

    public static final int base_btn_bg = 0x7f080065;

    public static final int bg_base_dialog_shape = 0x7f080066;




    public static final int bg_confirm = 0x7f08006c;

    /**
     * bg_finish_n is a literal constant, while its neighbour bg_finish_p below is not. The two are
     * read the same way at runtime, but only this one can be inlined by the compiler or used where
     * a constant expression is required.
     */
    public static final int bg_finish_n = 0x7f080072;

    /**
     * This blank final gets its value, 0x7f080073, in the static initializer rather than here, so
     * it is not a constant expression. Other classes read it from this class at run time, which
     * triggers class initialization on first access. It cannot serve as a case label in a switch
     * or as an annotation argument, unlike the literal fields. Its value still fits the ordering,
     * between bg_finish_n (0x7f080072) and bg_freeze (0x7f080074).
     */
    public static final int bg_finish_p;

    public static final int bg_freeze = 0x7f080074;

    public static final int bg_gray_5 = 0x7f080075;


    public static final int bg_input = 0x7f080078;

    public static final int bg_inputphone = 0x7f080079;


    public static final int bg_login_stroke = 0x7f08007f;



    public static final int bg_open_vip = 0x7f080081;

    public static final int bg_pay_ali = 0x7f080082;


    public static final int bg_pay_wechat = 0x7f080086;

    public static final int bg_phone = 0x7f080087;


    public static final int bg_shape = 0x7f08008b;


    public static final int bg_tip_n = 0x7f08008d;

    public static final int bg_tip_p = 0x7f08008e;


    public static final int bg_up = 0x7f080090;

    public static final int bg_vip_default = 0x7f080091;

    public static final int bg_vip_n = 0x7f080092;

    public static final int bg_vip_p = 0x7f080093;


    public static final int bg_white_15 = 0x7f080096;


    public static final int bg_white_corners10 = 0x7f08009a;


    /**
     * The name ordering puts every bg_ entry before every bga_ entry, because '_' (0x5F) sorts
     * before 'a' (0x61). So bg_white_corners10 is 0x7f08009a and bga_adapter_divider_shape is the
     * larger 0x7f08009e.
     */
    public static final int bga_adapter_divider_shape = 0x7f08009e;

    public static final int bga_adapter_white_gray = 0x7f08009f;

    public static final int bga_refresh_loding = 0x7f0800a0;

    public static final int brvah_sample_footer_loading = 0x7f0800a1;

    public static final int brvah_sample_footer_loading_progress = 0x7f0800a2;


    public static final int btn_checkbox_checked_mtrl = 0x7f0800a6;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800a7;

    public static final int btn_checkbox_unchecked_mtrl = 0x7f0800a8;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800a9;


    public static final int btn_radio_off_mtrl = 0x7f0800b0;

    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800b1;

    public static final int btn_radio_on_mtrl = 0x7f0800b2;

    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800b3;


    public static final int design_bottom_navigation_item_background = 0x7f0800d1;

    public static final int design_fab_background = 0x7f0800d2;

    public static final int design_ic_visibility = 0x7f0800d3;

    public static final int design_ic_visibility_off = 0x7f0800d4;

    public static final int design_password_eye = 0x7f0800d5;

    public static final int design_snackbar_background = 0x7f0800d6;



    /**
     * Like bg_finish_p, this is a blank final assigned in the static initializer (0x7f0800ee), so
     * it is read at run time and is not usable as a switch case label. It sorts before
     * ic_arrow_drop_down_white_24dp (0x7f0800f5) because 'g' precedes 'i'.
     */
    public static final int get_code_n;

    /**
     * Assigned 0x7f0800ef in the static initializer, one above get_code_n because "_n" sorts
     * before "_p". The same non-constant rules apply as for get_code_n.
     */
    public static final int get_code_p;

    public static final int ic_arrow_drop_down_white_24dp = 0x7f0800f5;



    public static final int ic_check_white_18dp = 0x7f0800f6;

    public static final int ic_empty_dracula = 0x7f0800f7;

    public static final int ic_empty_zhihu = 0x7f0800f8;

    public static final int ic_gif = 0x7f0800f9;

    public static final int ic_launcher_background = 0x7f0800fa;

    public static final int ic_launcher_foreground = 0x7f0800fb;

    /**
     * Names that differ only deep inside still follow the character order. ic_mtrl_checked_circle
     * (0x7f0800fc) precedes ic_mtrl_chip_checked_black (0x7f0800fd) because at the first
     * difference 'e' sorts before 'i'.
     */
    public static final int ic_mtrl_checked_circle = 0x7f0800fc;

    public static final int ic_mtrl_chip_checked_black = 0x7f0800fd;

    public static final int ic_mtrl_chip_checked_circle = 0x7f0800fe;

    public static final int ic_mtrl_chip_close_circle = 0x7f0800ff;

    public static final int ic_photo_camera_white_24dp = 0x7f080100;



    public static final int ic_play_circle_outline_white_48dp = 0x7f080101;

    public static final int ic_preview_radio_off = 0x7f080102;

    public static final int ic_preview_radio_on = 0x7f080103;





    public static final int material_ic_calendar_black_24dp = 0x7f08013f;

    public static final int material_ic_clear_black_24dp = 0x7f080140;

    public static final int material_ic_edit_black_24dp = 0x7f080141;

    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f080142;

    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080143;

    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f080144;

    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f080145;


    public static final int mtrl_dialog_background = 0x7f080146;

    public static final int mtrl_dropdown_arrow = 0x7f080147;

    public static final int mtrl_ic_arrow_drop_down = 0x7f080148;

    public static final int mtrl_ic_arrow_drop_up = 0x7f080149;

    public static final int mtrl_ic_cancel = 0x7f08014a;

    public static final int mtrl_ic_error = 0x7f08014b;

    public static final int mtrl_popupmenu_background = 0x7f08014c;

    public static final int mtrl_popupmenu_background_dark = 0x7f08014d;

    public static final int mtrl_tabs_default_indicator = 0x7f08014e;

    public static final int navigation_empty_icon = 0x7f08014f;


    public static final int notification_action_background = 0x7f080152;

    public static final int notification_bg = 0x7f080153;

    public static final int notification_bg_low = 0x7f080154;

    public static final int notification_bg_low_normal = 0x7f080155;

    public static final int notification_bg_low_pressed = 0x7f080156;

    public static final int notification_bg_normal = 0x7f080157;

    public static final int notification_bg_normal_pressed = 0x7f080158;

    public static final int notification_icon_background = 0x7f080159;

    public static final int notification_template_icon_bg = 0x7f08015a;

    public static final int notification_template_icon_low_bg = 0x7f08015b;

    public static final int notification_tile_bg = 0x7f08015c;

    public static final int notify_panel_notification_icon_bg = 0x7f08015d;


    public static final int quit_dialog_bg = 0x7f080167;

    /**
     * quit_dialog_bg (0x7f080167) and quit_diamiss (0x7f080168) share the prefix "quit_dia". The
     * next letters, 'l' and 'm', decide their order, so this field is the larger.
     */
    public static final int quit_diamiss = 0x7f080168;


    public static final int selector_pickerview_btn = 0x7f080171;

    public static final int test_custom_background = 0x7f080183;

    public static final int tooltip_frame_dark = 0x7f080184;

    public static final int tooltip_frame_light = 0x7f080185;

    /**
     * The umcsdk_ entries form one run in ascending order, from umcsdk_check_image (0x7f080187) to
     * umcsdk_uncheck_image (0x7f080198). Each suffix keeps its place in that order, so a new entry
     * would shift the values of the entries after it.
     */
    public static final int umcsdk_check_image = 0x7f080187;

    public static final int umcsdk_exception_bg = 0x7f080188;

    public static final int umcsdk_exception_icon = 0x7f080189;

    public static final int umcsdk_get_smscode_btn_bg = 0x7f08018a;

    public static final int umcsdk_load_complete_w = 0x7f08018b;

    public static final int umcsdk_load_dot_white = 0x7f08018c;

    public static final int umcsdk_login_btn_bg = 0x7f08018d;

    public static final int umcsdk_login_btn_normal = 0x7f08018e;

    public static final int umcsdk_login_btn_press = 0x7f08018f;

    public static final int umcsdk_login_btn_unable = 0x7f080190;

    public static final int umcsdk_mobile_logo = 0x7f080191;

    public static final int umcsdk_return_bg = 0x7f080192;

    public static final int umcsdk_shape_input = 0x7f080193;

    public static final int umcsdk_sms_normal = 0x7f080194;

    public static final int umcsdk_sms_press = 0x7f080195;

    public static final int umcsdk_sms_unable = 0x7f080196;

    public static final int umcsdk_toast_bg = 0x7f080197;

    public static final int umcsdk_uncheck_image = 0x7f080198;




    public static final int vip_price_select_item = 0x7f08019f;

    public static final int vip_price_unselect_item = 0x7f0801a0;

    public static final int white_10 = 0x7f0801a1;

    public static final int white_top_radius = 0x7f0801a2;

    static {
        bg_finish_p = 0x7f080073;
        get_code_n = 0x7f0800ee;
        get_code_p = 0x7f0800ef;
    }

    /**
     * The private constructor stops code outside the class from creating instances. Together with
     * the final class modifier, it keeps the class a pure holder of static values.
     */
    private R$drawable() {}
}
