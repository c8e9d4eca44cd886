/*
 * Maps drawable resource names to fixed int identifiers, so other code can name an image, shape or
 * selector by a constant instead of a string. Every field is a public static final int set from a
 * literal, which makes it a compile-time constant. The Java compiler copies such constants into
 * each class that reads them, so a changed value reaches those callers only once they are
 * recompiled as well. Values rise with each declaration and never repeat, so each value belongs to
 * exactly one name. The class has no methods and no mutable state, and is only read.
 */
package app.res;

/**
 * There is no instance state, so callers read the constants through the class name. Final prevents
 * subclassing, and the values are the only thing callers depend on.
 */
public final class DrawableIds {
    /**
     * Lowest value in the class. Each of the next 83 constants adds one, so abc_vector_test ends
     * the run at 2131230726 + 83 = 2131230809. Because the step is one within a run, a name
     * inserted mid-run without renumbering the later fields would share a value with its
     * neighbour.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230726;
    public static final int abc_action_bar_item_background_material = 2131230727;
    public static final int abc_btn_borderless_material = 2131230728;
    public static final int abc_btn_check_material = 2131230729;
    /**
     * Names that differ only by a numeric suffix, such as _000 and _015, are separate constants
     * with separate values, 2131230730 and 2131230731. The suffix is part of the identifier and
     * has no arithmetic link to the value.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230730;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230731;
    public static final int abc_btn_colored_material = 2131230732;
    public static final int abc_btn_default_mtrl_shape = 2131230733;
    public static final int abc_btn_radio_material = 2131230734;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230735;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230736;
    /**
     * These two values are one apart, 2131230737 and 2131230738, even though the suffixes differ
     * by eleven. Numbering follows declaration order alone.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230737;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230738;
    public static final int abc_cab_background_internal_bg = 2131230739;
    public static final int abc_cab_background_top_material = 2131230740;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230741;
    public static final int abc_control_background_material = 2131230742;
    public static final int abc_dialog_material_background = 2131230743;
    public static final int abc_edit_text_material = 2131230744;
    public static final int abc_ic_ab_back_material = 2131230745;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230746;
    public static final int abc_ic_clear_material = 2131230747;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230748;
    public static final int abc_ic_go_search_api_material = 2131230749;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230750;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230751;
    public static final int abc_ic_menu_overflow_material = 2131230752;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230753;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230754;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230755;
    public static final int abc_ic_search_api_material = 2131230756;
    public static final int abc_ic_star_black_16dp = 2131230757;
    public static final int abc_ic_star_black_36dp = 2131230758;
    public static final int abc_ic_star_black_48dp = 2131230759;
    public static final int abc_ic_star_half_black_16dp = 2131230760;
    public static final int abc_ic_star_half_black_36dp = 2131230761;
    public static final int abc_ic_star_half_black_48dp = 2131230762;
    public static final int abc_ic_voice_search_api_material = 2131230763;
    /**
     * The holo_dark and holo_light variants are declared in pairs with adjacent values, 2131230764
     * and 2131230765. Code choosing by theme must name the constant it wants, since nothing here
     * derives one value from the other.
     */
    public static final int abc_item_background_holo_dark = 2131230764;
    public static final int abc_item_background_holo_light = 2131230765;
    public static final int abc_list_divider_material = 2131230766;
    public static final int abc_list_divider_mtrl_alpha = 2131230767;
    public static final int abc_list_focused_holo = 2131230768;
    public static final int abc_list_longpressed_holo = 2131230769;
    public static final int abc_list_pressed_holo_dark = 2131230770;
    public static final int abc_list_pressed_holo_light = 2131230771;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230772;
    public static final int abc_list_selector_background_transition_holo_light = 2131230773;
    public static final int abc_list_selector_disabled_holo_dark = 2131230774;
    public static final int abc_list_selector_disabled_holo_light = 2131230775;
    public static final int abc_list_selector_holo_dark = 2131230776;
    public static final int abc_list_selector_holo_light = 2131230777;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230778;
    public static final int abc_popup_background_mtrl_mult = 2131230779;
    public static final int abc_ratingbar_indicator_material = 2131230780;
    public static final int abc_ratingbar_material = 2131230781;
    public static final int abc_ratingbar_small_material = 2131230782;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230783;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230784;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230785;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230786;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230787;
    public static final int abc_seekbar_thumb_material = 2131230788;
    public static final int abc_seekbar_tick_mark_material = 2131230789;
    public static final int abc_seekbar_track_material = 2131230790;
    public static final int abc_spinner_mtrl_am_alpha = 2131230791;
    public static final int abc_spinner_textfield_background_material = 2131230792;
    public static final int abc_switch_thumb_material = 2131230793;
    public static final int abc_switch_track_mtrl_alpha = 2131230794;
    public static final int abc_tab_indicator_material = 2131230795;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230796;
    public static final int abc_text_cursor_material = 2131230797;
    public static final int abc_text_select_handle_left_mtrl_dark = 2131230798;
    public static final int abc_text_select_handle_left_mtrl_light = 2131230799;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131230800;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131230801;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131230802;
    public static final int abc_text_select_handle_right_mtrl_light = 2131230803;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230804;
    public static final int abc_textfield_default_mtrl_alpha = 2131230805;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230806;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230807;
    public static final int abc_textfield_search_material = 2131230808;
    /**
     * Last value of the first run, 2131230809. The next constant jumps to 2131230813, so no name
     * in this class holds 2131230810 to 2131230812, and a reverse lookup of those numbers finds
     * nothing here.
     */
    public static final int abc_vector_test = 2131230809;
    /**
     * These two entries form a run of two, 2131230813 and 2131230814.
     */
    public static final int avd_hide_password = 2131230813;
    public static final int avd_show_password = 2131230814;
    public static final int deprecated_ic_pager_forward = 2131230867;
    public static final int deprecated_ic_pager_indicator = 2131230868;
    public static final int deprecated_img_mastercard_colored = 2131230869;
    public static final int deprecated_img_placeholder_qr_code = 2131230870;
    public static final int deprecated_img_visa_colored = 2131230871;
    public static final int design_bottom_navigation_item_background = 2131230872;
    public static final int design_fab_background = 2131230873;
    public static final int design_ic_visibility = 2131230874;
    public static final int design_ic_visibility_off = 2131230875;
    public static final int design_password_eye = 2131230876;
    public static final int design_snackbar_background = 2131230877;
    /**
     * The next gap covers 38 values, 2131230878 to 2131230915. This run of three chip constants
     * then ends at 2131230918.
     */
    public static final int ic_mtrl_chip_checked_black = 2131230916;
    public static final int ic_mtrl_chip_checked_circle = 2131230917;
    public static final int ic_mtrl_chip_close_circle = 2131230918;
    /**
     * A further gap of 23 values, 2131230919 to 2131230941, comes first. A run of 15 constants
     * starts here and ends with notify_panel_notification_icon_bg at 2131230956.
     */
    public static final int mtrl_snackbar_background = 2131230942;
    public static final int mtrl_tabs_default_indicator = 2131230943;
    public static final int navigation_empty_icon = 2131230944;
    public static final int notification_action_background = 2131230945;
    public static final int notification_bg = 2131230946;
    public static final int notification_bg_low = 2131230947;
    /**
     * The _normal and _pressed variants are distinct constants one apart, for example 2131230950
     * and 2131230951 below. Nothing in this class links a pressed entry to its normal one.
     */
    public static final int notification_bg_low_normal = 2131230948;
    public static final int notification_bg_low_pressed = 2131230949;
    public static final int notification_bg_normal = 2131230950;
    public static final int notification_bg_normal_pressed = 2131230951;
    public static final int notification_icon_background = 2131230952;
    public static final int notification_template_icon_bg = 2131230953;
    public static final int notification_template_icon_low_bg = 2131230954;
    public static final int notification_tile_bg = 2131230955;
    public static final int notify_panel_notification_icon_bg = 2131230956;
    /**
     * The widest gap in the class comes just before this pair: 66 values, 2131230957 to
     * 2131231022. The other gaps span 52, 38, 23, 12 and 3 values. The pair itself holds
     * 2131231023 and 2131231024.
     */
    public static final int tooltip_frame_dark = 2131231023;
    public static final int tooltip_frame_light = 2131231024;
    /**
     * A gap of 12 values, 2131231025 to 2131231036, comes first. The longest run starts here and
     * climbs by one across 177 constants to 2131231213 at the last field.
     */
    public static final int wand_account_details_action_bar_background = 2131231037;
    public static final int wand_action_add_funds_sel = 2131231038;
    public static final int wand_action_exchange_sel = 2131231039;
    public static final int wand_action_send_funds_sel = 2131231040;
    public static final int wand_borderless_button_background_disabled = 2131231041;
    public static final int wand_borderless_button_background_enabled = 2131231042;
    public static final int wand_borderless_button_background_sel = 2131231043;
    /**
     * Each button style has _disabled, _enabled and _sel constants in that order, each with its
     * own value. For the colored style these are 2131231044, 2131231045 and 2131231046.
     */
    public static final int wand_colored_button_background_disabled = 2131231044;
    public static final int wand_colored_button_background_enabled = 2131231045;
    public static final int wand_colored_button_background_sel = 2131231046;
    public static final int wand_digit_circle_pin = 2131231047;
    public static final int wand_divider_horizontal_dark = 2131231048;
    public static final int wand_divider_horizontal_light = 2131231049;
    public static final int wand_divider_vertical_dark = 2131231050;
    public static final int wand_divider_vertical_light = 2131231051;
    public static final int wand_ic_account_action_bank_details = 2131231052;
    public static final int wand_ic_account_action_bank_details_warning = 2131231053;
    public static final int wand_ic_account_action_card = 2131231054;
    public static final int wand_ic_account_action_card_warning = 2131231055;
    public static final int wand_ic_account_action_copy_address = 2131231056;
    public static final int wand_ic_account_action_cryptoback = 2131231057;
    public static final int wand_ic_account_action_discount = 2131231058;
    public static final int wand_ic_account_action_invite_friends = 2131231059;
    public static final int wand_ic_account_action_more = 2131231060;
    public static final int wand_ic_account_action_qr_code = 2131231061;
    public static final int wand_ic_account_choice = 2131231062;
    /**
     * For each action, the disabled and enabled icons are one apart, with disabled first. Add
     * funds uses 2131231063 and 2131231064, exchange uses 2131231065 and 2131231066, and send
     * funds uses 2131231067 and 2131231068. A caller that switches on enabled state must refer to
     * both names.
     */
    public static final int wand_ic_action_add_funds_disabled = 2131231063;
    public static final int wand_ic_action_add_funds_enabled = 2131231064;
    public static final int wand_ic_action_exchange_disabled = 2131231065;
    public static final int wand_ic_action_exchange_enabled = 2131231066;
    public static final int wand_ic_action_send_funds_disabled = 2131231067;
    public static final int wand_ic_action_send_funds_enabled = 2131231068;
    public static final int wand_ic_attention = 2131231069;
    public static final int wand_ic_bank_international = 2131231070;
    public static final int wand_ic_bank_local = 2131231071;
    public static final int wand_ic_banner_card = 2131231072;
    public static final int wand_ic_banner_link_card = 2131231073;
    public static final int wand_ic_banner_maintenance = 2131231074;
    public static final int wand_ic_banner_offline = 2131231075;
    public static final int wand_ic_banner_rewards = 2131231076;
    public static final int wand_ic_banner_verification = 2131231077;
    public static final int wand_ic_button_add = 2131231078;
    public static final int wand_ic_button_backspace = 2131231079;
    public static final int wand_ic_button_edit = 2131231080;
    public static final int wand_ic_button_info = 2131231081;
    public static final int wand_ic_button_notifications = 2131231082;
    public static final int wand_ic_button_redeem = 2131231083;
    public static final int wand_ic_button_remove = 2131231084;
    public static final int wand_ic_button_scan_nfc = 2131231085;
    public static final int wand_ic_button_scan_qr_code = 2131231086;
    /**
     * The three show-password states take three consecutive values, 2131231087 to 2131231089. None
     * is derived from another, so a new state needs a new field.
     */
    public static final int wand_ic_button_show_password_disabled = 2131231087;
    public static final int wand_ic_button_show_password_hide = 2131231088;
    public static final int wand_ic_button_show_password_show = 2131231089;
    public static final int wand_ic_cancel_red = 2131231090;
    public static final int wand_ic_card = 2131231091;
    public static final int wand_ic_card_action_add_funds = 2131231092;
    public static final int wand_ic_card_action_block = 2131231093;
    public static final int wand_ic_card_action_card = 2131231094;
    public static final int wand_ic_card_action_copy_number = 2131231095;
    public static final int wand_ic_card_action_more = 2131231096;
    public static final int wand_ic_card_action_show_pin = 2131231097;
    public static final int wand_ic_card_action_support = 2131231098;
    public static final int wand_ic_card_action_unblock = 2131231099;
    public static final int wand_ic_card_action_withdraw_funds = 2131231100;
    public static final int wand_ic_card_activate = 2131231101;
    public static final int wand_ic_card_activity = 2131231102;
    public static final int wand_ic_card_havent_received = 2131231103;
    public static final int wand_ic_card_link_new = 2131231104;
    public static final int wand_ic_card_mastercard = 2131231105;
    public static final int wand_ic_card_visa = 2131231106;
    public static final int wand_ic_chat_send_message = 2131231107;
    public static final int wand_ic_chat_support_agent = 2131231108;
    public static final int wand_ic_chat_upload_photo = 2131231109;
    public static final int wand_ic_chevron = 2131231110;
    public static final int wand_ic_chevron_down = 2131231111;
    public static final int wand_ic_delete_red = 2131231112;
    /**
     * Each file type has plain, _disabled and _error forms in that order. The image forms are
     * 2131231113 to 2131231115, and the pdf forms are 2131231116 to 2131231118.
     */
    public static final int wand_ic_file_type_image = 2131231113;
    public static final int wand_ic_file_type_image_disabled = 2131231114;
    public static final int wand_ic_file_type_image_error = 2131231115;
    public static final int wand_ic_file_type_pdf = 2131231116;
    public static final int wand_ic_file_type_pdf_disabled = 2131231117;
    public static final int wand_ic_file_type_pdf_error = 2131231118;
    public static final int wand_ic_fingerprint = 2131231119;
    public static final int wand_ic_help = 2131231120;
    public static final int wand_ic_launcher_foreground = 2131231121;
    public static final int wand_ic_menu_add = 2131231122;
    public static final int wand_ic_menu_back = 2131231123;
    public static final int wand_ic_menu_close = 2131231124;
    public static final int wand_ic_menu_delete = 2131231125;
    public static final int wand_ic_menu_done = 2131231126;
    public static final int wand_ic_menu_edit = 2131231127;
    public static final int wand_ic_menu_info = 2131231128;
    public static final int wand_ic_menu_logout = 2131231129;
    public static final int wand_ic_menu_search = 2131231130;
    public static final int wand_ic_menu_share = 2131231131;
    public static final int wand_ic_menu_support = 2131231132;
    /**
     * The notification icons run from 2131231133 to 2131231147, fifteen values. A caller that maps
     * event kinds to icons must choose among these names itself, because the class offers no
     * lookup from a kind to a value.
     */
    public static final int wand_ic_notification_account = 2131231133;
    public static final int wand_ic_notification_add_funds = 2131231134;
    public static final int wand_ic_notification_atm = 2131231135;
    public static final int wand_ic_notification_card_blocked = 2131231136;
    public static final int wand_ic_notification_card_negative = 2131231137;
    public static final int wand_ic_notification_card_pending = 2131231138;
    public static final int wand_ic_notification_card_positive = 2131231139;
    public static final int wand_ic_notification_default = 2131231140;
    public static final int wand_ic_notification_exchange = 2131231141;
    public static final int wand_ic_notification_merchant = 2131231142;
    public static final int wand_ic_notification_rewards = 2131231143;
    public static final int wand_ic_notification_send_funds = 2131231144;
    public static final int wand_ic_notification_verification_account_negative = 2131231145;
    public static final int wand_ic_notification_verification_account_positive = 2131231146;
    public static final int wand_ic_notification_verification_address = 2131231147;
    public static final int wand_ic_order_card_cancel = 2131231148;
    public static final int wand_ic_order_card_reorder = 2131231149;
    public static final int wand_ic_order_card_support = 2131231150;
    public static final int wand_ic_photo_camera = 2131231151;
    public static final int wand_ic_placeholder_image_picker_doc = 2131231152;
    public static final int wand_ic_placeholder_qr_code = 2131231153;
    public static final int wand_ic_placeholder_upload_avatar = 2131231154;
    public static final int wand_ic_qr_code = 2131231155;
    public static final int wand_ic_repeat_red = 2131231156;
    /**
     * The settings icons occupy 2131231157 to 2131231169, thirteen values in name order starting
     * with the plain wand_ic_settings entry.
     */
    public static final int wand_ic_settings = 2131231157;
    public static final int wand_ic_settings_about = 2131231158;
    public static final int wand_ic_settings_accounts = 2131231159;
    public static final int wand_ic_settings_cards = 2131231160;
    public static final int wand_ic_settings_contact_us = 2131231161;
    public static final int wand_ic_settings_help = 2131231162;
    public static final int wand_ic_settings_linked_cards = 2131231163;
    public static final int wand_ic_settings_logout = 2131231164;
    public static final int wand_ic_settings_profile = 2131231165;
    public static final int wand_ic_settings_ref_currency = 2131231166;
    public static final int wand_ic_settings_security = 2131231167;
    public static final int wand_ic_settings_terms_and_conditions = 2131231168;
    public static final int wand_ic_settings_verification = 2131231169;
    public static final int wand_ic_stable_coin = 2131231170;
    public static final int wand_ic_stat_notification_invert_s = 2131231171;
    public static final int wand_ic_transfer_another_person = 2131231172;
    public static final int wand_ic_transfer_business = 2131231173;
    public static final int wand_ic_transfer_myself = 2131231174;
    public static final int wand_img_card = 2131231175;
    public static final int wand_img_contact_support = 2131231176;
    public static final int wand_img_device_confirmation = 2131231177;
    public static final int wand_img_discount = 2131231178;
    public static final int wand_img_email_confirmation = 2131231179;
    public static final int wand_img_frozen = 2131231180;
    public static final int wand_img_info_error = 2131231181;
    public static final int wand_img_info_success = 2131231182;
    public static final int wand_img_linked_card_confirmation = 2131231183;
    public static final int wand_img_maintenance = 2131231184;
    public static final int wand_img_nfc_scan = 2131231185;
    public static final int wand_img_placeholder_additional_docs = 2131231186;
    public static final int wand_img_placeholder_poa = 2131231187;
    public static final int wand_img_placeholder_poi = 2131231188;
    public static final int wand_img_placeholder_selfie_photo = 2131231189;
    public static final int wand_img_placeholder_selfie_video = 2131231190;
    public static final int wand_img_region_unavailable = 2131231191;
    public static final int wand_img_stable_coin_trustline = 2131231192;
    public static final int wand_img_supported_cards_n_technologies = 2131231193;
    public static final int wand_img_update_app = 2131231194;
    public static final int wand_img_upload_document_info = 2131231195;
    public static final int wand_img_verification = 2131231196;
    public static final int wand_img_waiting_list = 2131231197;
    public static final int wand_img_waiting_list_card = 2131231198;
    /**
     * This name breaks the alphabetical order of the entries around it, yet its value 2131231199
     * is still one more than the line above. Values therefore follow declaration order, not name
     * order. Re-sorting the fields by name would keep each value but break the rising sequence
     * that holds everywhere else.
     */
    public static final int wand_img_obdavex_logo = 2131231199;
    public static final int wand_password_toggle_sel = 2131231200;
    public static final int wand_photo_foreground = 2131231201;
    public static final int wand_scan_overlay_background = 2131231202;
    /**
     * The theme variants dark, light_colored and light take 2131231203, 2131231204 and 2131231205.
     * A caller picks among them by theme explicitly.
     */
    public static final int wand_selectable_item_background_dark_theme = 2131231203;
    public static final int wand_selectable_item_background_light_colored_theme = 2131231204;
    public static final int wand_selectable_item_background_light_theme = 2131231205;
    public static final int wand_shape_white_with_border = 2131231206;
    public static final int wand_spinner_sel = 2131231207;
    public static final int wand_splash_background = 2131231208;
    public static final int wand_tab_background = 2131231209;
    public static final int wand_transaction_card_background_dark_theme = 2131231210;
    public static final int wand_transaction_card_background_light_theme = 2131231211;
    public static final int wand_transaction_image_container_background = 2131231212;
    /**
     * Highest value in the class, 2131231213. Continuing the sequence gives 2131231214. Every
     * value here stays below the smallest font identifier, 2131296256, so the two sets never
     * overlap.
     */
    public static final int wand_vector_ic_information = 2131231213;
}
