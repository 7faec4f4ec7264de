package com.scwang.smart.refresh.footer.classics;

/**
 * Drawable resource handles that code in this package can pass to Android resource lookups. Each
 * field holds an int ID, not a drawable. The IDs must match the resource table packaged with the
 * app, so a value edited by hand points at a different drawable or at none, with no compile-time
 * error.
 */
public final class R {

  public static final class drawable {
    /**
     * Android resource IDs use the layout 0xPPTTEEEE: package byte, type byte, then a 16-bit entry
     * index. For 0x7F080154 that is package 0x7F, type 0x08 and entry 0x0154. Every field in this
     * class shares the 0x7F08 prefix, so only the low 16 bits differ between drawables.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 0x7F080154;

    public static int abc_action_bar_item_background_material = 0x7F080155;

    public static int abc_btn_borderless_material = 0x7F080156;

    public static int abc_btn_check_material = 0x7F080157;

    public static int abc_btn_check_material_anim = 0x7F080158;

    public static int abc_btn_check_to_on_mtrl_000 = 0x7F080159;

    public static int abc_btn_check_to_on_mtrl_015 = 0x7F08015A;

    public static int abc_btn_colored_material = 0x7F08015B;

    public static int abc_btn_default_mtrl_shape = 0x7F08015C;

    public static int abc_btn_radio_material = 0x7F08015D;

    public static int abc_btn_radio_material_anim = 0x7F08015E;

    public static int abc_btn_radio_to_on_mtrl_000 = 0x7F08015F;

    public static int abc_btn_radio_to_on_mtrl_015 = 0x7F080160;

    public static int abc_btn_switch_to_on_mtrl_00001 = 0x7F080161;

    public static int abc_btn_switch_to_on_mtrl_00012 = 0x7F080162;

    public static int abc_cab_background_internal_bg = 0x7F080163;

    public static int abc_cab_background_top_material = 0x7F080164;

    public static int abc_cab_background_top_mtrl_alpha = 0x7F080165;

    public static int abc_control_background_material = 0x7F080166;

    public static int abc_dialog_material_background = 0x7F080167;

    public static int abc_edit_text_material = 0x7F080168;

    public static int abc_ic_ab_back_material = 0x7F080169;

    public static int abc_ic_arrow_drop_right_black_24dp = 0x7F08016A;

    public static int abc_ic_clear_material = 0x7F08016B;

    public static int abc_ic_commit_search_api_mtrl_alpha = 0x7F08016C;

    public static int abc_ic_go_search_api_material = 0x7F08016D;

    public static int abc_ic_menu_copy_mtrl_am_alpha = 0x7F08016E;

    public static int abc_ic_menu_cut_mtrl_alpha = 0x7F08016F;

    public static int abc_ic_menu_overflow_material = 0x7F080170;

    public static int abc_ic_menu_paste_mtrl_am_alpha = 0x7F080171;

    public static int abc_ic_menu_selectall_mtrl_alpha = 0x7F080172;

    public static int abc_ic_menu_share_mtrl_alpha = 0x7F080173;

    public static int abc_ic_search_api_material = 0x7F080174;

    public static int abc_ic_voice_search_api_material = 0x7F080175;

    public static int abc_item_background_holo_dark = 0x7F080176;

    public static int abc_item_background_holo_light = 0x7F080177;

    public static int abc_list_divider_material = 0x7F080178;

    public static int abc_list_divider_mtrl_alpha = 0x7F080179;

    public static int abc_list_focused_holo = 0x7F08017A;

    public static int abc_list_longpressed_holo = 0x7F08017B;

    public static int abc_list_pressed_holo_dark = 0x7F08017C;

    public static int abc_list_pressed_holo_light = 0x7F08017D;

    public static int abc_list_selector_background_transition_holo_dark = 0x7F08017E;

    public static int abc_list_selector_background_transition_holo_light = 0x7F08017F;

    public static int abc_list_selector_disabled_holo_dark = 0x7F080180;

    public static int abc_list_selector_disabled_holo_light = 0x7F080181;

    public static int abc_list_selector_holo_dark = 0x7F080182;

    public static int abc_list_selector_holo_light = 0x7F080183;

    public static int abc_menu_hardkey_panel_mtrl_mult = 0x7F080184;

    public static int abc_popup_background_mtrl_mult = 0x7F080185;

    public static int abc_ratingbar_indicator_material = 0x7F080186;

    public static int abc_ratingbar_material = 0x7F080187;

    public static int abc_ratingbar_small_material = 0x7F080188;

    public static int abc_scrubber_control_off_mtrl_alpha = 0x7F080189;

    public static int abc_scrubber_control_to_pressed_mtrl_000 = 0x7F08018A;

    public static int abc_scrubber_control_to_pressed_mtrl_005 = 0x7F08018B;

    public static int abc_scrubber_primary_mtrl_alpha = 0x7F08018C;

    public static int abc_scrubber_track_mtrl_alpha = 0x7F08018D;

    public static int abc_seekbar_thumb_material = 0x7F08018E;

    public static int abc_seekbar_tick_mark_material = 0x7F08018F;

    public static int abc_seekbar_track_material = 0x7F080190;

    public static int abc_spinner_mtrl_am_alpha = 0x7F080191;

    public static int abc_spinner_textfield_background_material = 0x7F080192;

    public static int abc_star_black_48dp = 0x7F080193;

    public static int abc_star_half_black_48dp = 0x7F080194;

    public static int abc_switch_thumb_material = 0x7F080195;

    public static int abc_switch_track_mtrl_alpha = 0x7F080196;

    public static int abc_tab_indicator_material = 0x7F080197;

    public static int abc_tab_indicator_mtrl_alpha = 0x7F080198;

    public static int abc_text_cursor_material = 0x7F080199;

    public static int abc_text_select_handle_left_mtrl = 0x7F08019A;

    public static int abc_text_select_handle_middle_mtrl = 0x7F08019B;

    public static int abc_text_select_handle_right_mtrl = 0x7F08019C;

    public static int abc_textfield_activated_mtrl_alpha = 0x7F08019D;

    public static int abc_textfield_default_mtrl_alpha = 0x7F08019E;

    public static int abc_textfield_search_activated_mtrl_alpha = 0x7F08019F;

    public static int abc_textfield_search_default_mtrl_alpha = 0x7F0801A0;

    public static int abc_textfield_search_material = 0x7F0801A1;

    public static int abc_vector_test = 0x7F0801A2;

    /**
     * The IDs skip from 0x7F0801A2 to 0x7F0801C6 here. The entries in between belong to the same
     * type table but are not listed in this class. Similar jumps come later, for example 0x7F080235
     * to 0x7F0802A4 and 0x7F080532 to 0x7F080534. Filling a gap with a new field needs the ID from
     * the real table, not the next free number.
     */
    public static int avd_hide_password = 0x7F0801C6;

    public static int avd_show_password = 0x7F0801C7;

    public static int btn_checkbox_checked_mtrl = 0x7F080227;

    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7F080228;

    public static int btn_checkbox_unchecked_mtrl = 0x7F080229;

    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7F08022A;

    public static int btn_radio_off_mtrl = 0x7F08022B;

    public static int btn_radio_off_to_on_mtrl_animation = 0x7F08022C;

    public static int btn_radio_on_mtrl = 0x7F08022D;

    public static int btn_radio_on_to_off_mtrl_animation = 0x7F08022E;

    public static int design_fab_background = 0x7F080231;

    public static int design_ic_visibility = 0x7F080232;

    public static int design_ic_visibility_off = 0x7F080233;

    public static int design_password_eye = 0x7F080234;

    public static int design_snackbar_background = 0x7F080235;

    public static int ic_arrow_back_black_24 = 0x7F0802A4;

    public static int ic_clear_black_24 = 0x7F0802AE;

    public static int ic_clock_black_24dp = 0x7F0802AF;

    public static int ic_keyboard_black_24dp = 0x7F0802B4;

    public static int ic_m3_chip_check = 0x7F0802B7;

    public static int ic_m3_chip_checked_circle = 0x7F0802B8;

    public static int ic_m3_chip_close = 0x7F0802B9;

    public static int ic_mtrl_checked_circle = 0x7F0802BA;

    public static int ic_mtrl_chip_checked_black = 0x7F0802BB;

    public static int ic_mtrl_chip_checked_circle = 0x7F0802BC;

    public static int ic_mtrl_chip_close_circle = 0x7F0802BD;

    public static int ic_search_black_24 = 0x7F0802C0;

    public static int m3_avd_hide_password = 0x7F0804F5;

    public static int m3_avd_show_password = 0x7F0804F6;

    public static int m3_bottom_sheet_drag_handle = 0x7F0804F7;

    public static int m3_password_eye = 0x7F0804F8;

    public static int m3_popupmenu_background_overlay = 0x7F0804F9;

    public static int m3_radiobutton_ripple = 0x7F0804FA;

    public static int m3_selection_control_ripple = 0x7F0804FB;

    public static int m3_tabs_background = 0x7F0804FC;

    public static int m3_tabs_line_indicator = 0x7F0804FD;

    public static int m3_tabs_rounded_line_indicator = 0x7F0804FE;

    public static int m3_tabs_transparent_background = 0x7F0804FF;

    public static int material_cursor_drawable = 0x7F080500;

    public static int material_ic_calendar_black_24dp = 0x7F080501;

    public static int material_ic_clear_black_24dp = 0x7F080502;

    public static int material_ic_edit_black_24dp = 0x7F080503;

    public static int material_ic_keyboard_arrow_left_black_24dp = 0x7F080504;

    public static int material_ic_keyboard_arrow_next_black_24dp = 0x7F080505;

    public static int material_ic_keyboard_arrow_previous_black_24dp = 0x7F080506;

    public static int material_ic_keyboard_arrow_right_black_24dp = 0x7F080507;

    public static int material_ic_menu_arrow_down_black_24dp = 0x7F080508;

    public static int material_ic_menu_arrow_up_black_24dp = 0x7F080509;

    public static int mtrl_bottomsheet_drag_handle = 0x7F08050E;

    public static int mtrl_checkbox_button = 0x7F08050F;

    public static int mtrl_checkbox_button_checked_unchecked = 0x7F080510;

    public static int mtrl_checkbox_button_icon = 0x7F080511;

    public static int mtrl_checkbox_button_icon_checked_indeterminate = 0x7F080512;

    public static int mtrl_checkbox_button_icon_checked_unchecked = 0x7F080513;

    public static int mtrl_checkbox_button_icon_indeterminate_checked = 0x7F080514;

    public static int mtrl_checkbox_button_icon_indeterminate_unchecked = 0x7F080515;

    public static int mtrl_checkbox_button_icon_unchecked_checked = 0x7F080516;

    public static int mtrl_checkbox_button_icon_unchecked_indeterminate = 0x7F080517;

    public static int mtrl_checkbox_button_unchecked_checked = 0x7F080518;

    public static int mtrl_dialog_background = 0x7F080519;

    public static int mtrl_dropdown_arrow = 0x7F08051A;

    public static int mtrl_ic_arrow_drop_down = 0x7F08051B;

    public static int mtrl_ic_arrow_drop_up = 0x7F08051C;

    public static int mtrl_ic_cancel = 0x7F08051D;

    public static int mtrl_ic_check_mark = 0x7F08051E;

    public static int mtrl_ic_checkbox_checked = 0x7F08051F;

    public static int mtrl_ic_checkbox_unchecked = 0x7F080520;

    public static int mtrl_ic_error = 0x7F080521;

    public static int mtrl_ic_indeterminate = 0x7F080522;

    public static int mtrl_navigation_bar_item_background = 0x7F080523;

    public static int mtrl_popupmenu_background = 0x7F080524;

    public static int mtrl_popupmenu_background_overlay = 0x7F080525;

    public static int mtrl_switch_thumb = 0x7F080526;

    public static int mtrl_switch_thumb_checked = 0x7F080527;

    public static int mtrl_switch_thumb_checked_pressed = 0x7F080528;

    public static int mtrl_switch_thumb_checked_unchecked = 0x7F080529;

    public static int mtrl_switch_thumb_pressed = 0x7F08052A;

    public static int mtrl_switch_thumb_pressed_checked = 0x7F08052B;

    public static int mtrl_switch_thumb_pressed_unchecked = 0x7F08052C;

    public static int mtrl_switch_thumb_unchecked = 0x7F08052D;

    public static int mtrl_switch_thumb_unchecked_checked = 0x7F08052E;

    public static int mtrl_switch_thumb_unchecked_pressed = 0x7F08052F;

    public static int mtrl_switch_track = 0x7F080530;

    public static int mtrl_switch_track_decoration = 0x7F080531;

    public static int mtrl_tabs_default_indicator = 0x7F080532;

    public static int navigation_empty_icon = 0x7F080534;

    public static int notification_action_background = 0x7F080535;

    public static int notification_bg = 0x7F080536;

    public static int notification_bg_low = 0x7F080537;

    public static int notification_bg_low_normal = 0x7F080538;

    public static int notification_bg_low_pressed = 0x7F080539;

    public static int notification_bg_normal = 0x7F08053A;

    public static int notification_bg_normal_pressed = 0x7F08053B;

    public static int notification_icon_background = 0x7F08053C;

    public static int notification_template_icon_bg = 0x7F08053E;

    public static int notification_template_icon_low_bg = 0x7F08053F;

    public static int notification_tile_bg = 0x7F080540;

    public static int notify_panel_notification_icon_bg = 0x7F080541;

    /**
     * This ID, 0x7F080660, is far above its neighbour 0x7F080541. Entries in the same type table are
     * not contiguous across the fields listed here.
     */
    public static int test_level_drawable = 0x7F080660;

    public static int tooltip_frame_dark = 0x7F080661;

    public static int tooltip_frame_light = 0x7F080662;
  }
}
