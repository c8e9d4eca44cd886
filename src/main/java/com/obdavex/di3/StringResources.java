/*
 * Holds a flat table of int identifiers, one public static final field per name, that other code
 * reads by name instead of repeating a hex literal. Some fields get their value in the declaration
 * and are therefore compile-time constants, copied into every class that reads them. The rest are
 * blank finals that receive their value only when the static initializer at the bottom runs, at
 * first initialization of the class. There are no methods and nothing changes after
 * initialization, and across both kinds of field the values rise strictly with declaration order,
 * so no two fields share a value.
 */
package com.obdavex.di3;

/**
 * Final and holding only static fields, so nothing can extend it and an instance would carry no
 * state. Callers read the fields through the class name, and every value has the same upper digits
 * 0x7f12, with only the low 16 bits varying, from 0x0000 up to 0x081a.
 */
public final class StringResources {
    /**
     * An inline literal makes this a constant variable: javac copies 0x7f120000 into each reading
     * class, so changing the value here only takes effect in those classes once they are
     * recompiled too.
     */
    public static final int abc_action_bar_home_description = 0x7f120000;

    public static final int abc_action_bar_up_description = 0x7f120001;

    public static final int abc_action_menu_overflow_description = 0x7f120002;

    public static final int abc_action_mode_done = 0x7f120003;

    public static final int abc_activity_chooser_view_see_all = 0x7f120004;

    public static final int abc_activitychooserview_choose_application = 0x7f120005;

    public static final int abc_capital_off = 0x7f120006;

    public static final int abc_capital_on = 0x7f120007;

    public static final int abc_font_family_body_1_material = 0x7f120008;

    public static final int abc_font_family_body_2_material = 0x7f120009;

    public static final int abc_font_family_button_material = 0x7f12000a;

    public static final int abc_font_family_caption_material = 0x7f12000b;

    public static final int abc_font_family_display_1_material = 0x7f12000c;

    public static final int abc_font_family_display_2_material = 0x7f12000d;

    public static final int abc_font_family_display_3_material = 0x7f12000e;

    public static final int abc_font_family_display_4_material = 0x7f12000f;

    public static final int abc_font_family_headline_material = 0x7f120010;

    public static final int abc_font_family_menu_material = 0x7f120011;

    public static final int abc_font_family_subhead_material = 0x7f120012;

    public static final int abc_font_family_title_material = 0x7f120013;

    /**
     * The ten fields from here through abc_prepend_shortcut_label take the consecutive values
     * 0x7f120014 to 0x7f12001d with no gaps, so inserting one in the middle would force
     * renumbering its successors to keep the order.
     */
    public static final int abc_menu_alt_shortcut_label = 0x7f120014;

    public static final int abc_menu_ctrl_shortcut_label = 0x7f120015;

    public static final int abc_menu_delete_shortcut_label = 0x7f120016;

    public static final int abc_menu_enter_shortcut_label = 0x7f120017;

    public static final int abc_menu_function_shortcut_label = 0x7f120018;

    public static final int abc_menu_meta_shortcut_label = 0x7f120019;

    public static final int abc_menu_shift_shortcut_label = 0x7f12001a;

    public static final int abc_menu_space_shortcut_label = 0x7f12001b;

    public static final int abc_menu_sym_shortcut_label = 0x7f12001c;

    public static final int abc_prepend_shortcut_label = 0x7f12001d;

    public static final int abc_search_hint = 0x7f12001e;

    public static final int abc_searchview_description_clear = 0x7f12001f;

    public static final int abc_searchview_description_query = 0x7f120020;

    public static final int abc_searchview_description_search = 0x7f120021;

    public static final int abc_searchview_description_submit = 0x7f120022;

    public static final int abc_searchview_description_voice = 0x7f120023;

    public static final int abc_shareactionprovider_share_with = 0x7f120024;

    public static final int abc_shareactionprovider_share_with_application = 0x7f120025;

    public static final int abc_toolbar_collapse_description = 0x7f120026;

    /**
     * The step from 0x7f120026 on the previous field to 0x7f12005e here leaves 0x37 (55) values
     * unused. A new field can sit between two neighbours only if its value also falls inside the
     * gap between theirs; otherwise the ascending order the rest of the table follows breaks.
     */
    public static final int app_name = 0x7f12005e;

    public static final int appbar_scrolling_view_behavior = 0x7f12005f;

    public static final int bottom_sheet_behavior = 0x7f1200e1;

    public static final int character_counter_content_description = 0x7f120163;

    public static final int character_counter_pattern = 0x7f120164;

    /**
     * The eleven fields from here to com_appboy_recommendation_free run without gaps from
     * 0x7f120178 to 0x7f120188, and the next value, 0x7f12018b, belongs to a blank final set
     * later.
     */
    public static final int com_appboy_api_key = 0x7f120178;

    public static final int com_appboy_custom_endpoint = 0x7f120179;

    public static final int com_appboy_feed_connection_error_body = 0x7f12017a;

    public static final int com_appboy_feed_connection_error_title = 0x7f12017b;

    public static final int com_appboy_feed_empty = 0x7f12017c;

    public static final int com_appboy_feedback_form_cancel = 0x7f12017d;

    public static final int com_appboy_feedback_form_email = 0x7f12017e;

    public static final int com_appboy_feedback_form_empty_email = 0x7f12017f;

    public static final int com_appboy_feedback_form_invalid_email = 0x7f120180;

    public static final int com_appboy_feedback_form_invalid_message = 0x7f120181;

    public static final int com_appboy_feedback_form_is_bug = 0x7f120182;

    public static final int com_appboy_feedback_form_message = 0x7f120183;

    public static final int com_appboy_feedback_form_send = 0x7f120184;

    public static final int com_appboy_image_is_read_tag_key = 0x7f120185;

    public static final int com_appboy_image_lru_cache_image_url_key = 0x7f120186;

    public static final int com_appboy_image_resize_tag_key = 0x7f120187;

    public static final int com_appboy_recommendation_free = 0x7f120188;

    /**
     * A blank final: Java requires exactly one assignment to it in the static block below, which
     * gives 0x7f12018b. That lies between com_appboy_recommendation_free (0x7f120188) and the
     * following field (0x7f12018c), so the table stays ordered even though its values are written
     * in two places.
     */
    public static final int common_error_undefined;

    /**
     * Unlike common_error_undefined just above, this field is a constant expression, so it may
     * serve as a case label in a switch or as an annotation argument, where the blank final may
     * not.
     */
    public static final int common_google_play_services_enable_button = 0x7f12018c;

    public static final int common_google_play_services_enable_text = 0x7f12018d;

    public static final int common_google_play_services_enable_title = 0x7f12018e;

    public static final int common_google_play_services_install_button = 0x7f12018f;

    public static final int common_google_play_services_install_text = 0x7f120190;

    public static final int common_google_play_services_install_title = 0x7f120191;

    public static final int common_google_play_services_notification_channel_name = 0x7f120192;

    public static final int common_google_play_services_notification_ticker = 0x7f120193;

    public static final int common_google_play_services_unknown_issue = 0x7f120194;

    public static final int common_google_play_services_unsupported_text = 0x7f120195;

    public static final int common_google_play_services_update_button = 0x7f120196;

    public static final int common_google_play_services_update_text = 0x7f120197;

    public static final int common_google_play_services_update_title = 0x7f120198;

    public static final int common_google_play_services_updating_text = 0x7f120199;

    public static final int common_google_play_services_wear_update_text = 0x7f12019a;

    public static final int common_open_on_phone = 0x7f12019b;

    public static final int common_signin_button_text = 0x7f12019c;

    public static final int common_signin_button_text_long = 0x7f12019d;

    public static final int fab_transformation_scrim_behavior = 0x7f12023d;

    public static final int fab_transformation_sheet_behavior = 0x7f12023e;

    public static final int fcm_fallback_notification_channel_label = 0x7f120240;

    public static final int hide_bottom_view_on_scroll_behavior = 0x7f120260;

    /**
     * Four consecutive values, 0x7f120294 to 0x7f120297, after a gap from 0x7f120260 on the
     * previous field.
     */
    public static final int joda_time_android_date_time = 0x7f120294;

    public static final int joda_time_android_preposition_for_date = 0x7f120295;

    public static final int joda_time_android_preposition_for_time = 0x7f120296;

    public static final int joda_time_android_relative_time = 0x7f120297;

    /**
     * Nine fields in a row from 0x7f1202a2 to 0x7f1202aa; the next values, 0x7f1202fd and
     * 0x7f1202fe, go to the two blank finals that follow.
     */
    public static final int library_android_database_sqlcipher_author = 0x7f1202a2;

    public static final int library_android_database_sqlcipher_authorWebsite = 0x7f1202a3;

    public static final int library_android_database_sqlcipher_isOpenSource = 0x7f1202a4;

    public static final int library_android_database_sqlcipher_libraryDescription = 0x7f1202a5;

    public static final int library_android_database_sqlcipher_libraryName = 0x7f1202a6;

    public static final int library_android_database_sqlcipher_libraryVersion = 0x7f1202a7;

    public static final int library_android_database_sqlcipher_libraryWebsite = 0x7f1202a8;

    public static final int library_android_database_sqlcipher_licenseLink = 0x7f1202a9;

    public static final int library_android_database_sqlcipher_repositoryLink = 0x7f1202aa;

    /**
     * This and the next field are blank finals assigned 0x7f1202fd and 0x7f1202fe in the static
     * block, sitting between 0x7f1202aa above and 0x7f12032a on
     * mtrl_chip_close_icon_content_description below.
     */
    public static final int memword_setup_validation_error_hint_contains_memo;

    public static final int memword_setup_validation_error_memo_invalid_chars;

    /**
     * From here on, the inline values climb in larger jumps, for example 0x7f12032a to 0x7f12045c,
     * which is 0x132 apart.
     */
    public static final int mtrl_chip_close_icon_content_description = 0x7f12032a;

    public static final int password_toggle_content_description = 0x7f12045c;

    /**
     * The five path_password fields take 0x7f12045d to 0x7f120460, directly after
     * password_toggle_content_description at 0x7f12045c.
     */
    public static final int path_password_eye = 0x7f12045d;

    public static final int path_password_eye_mask_strike_through = 0x7f12045e;

    public static final int path_password_eye_mask_visible = 0x7f12045f;

    public static final int path_password_strike_through = 0x7f120460;

    public static final int search_menu_title = 0x7f1204e6;

    public static final int status_bar_notification_info_overflow = 0x7f120562;

    /**
     * The 52 validated_field_name fields starting here are all blank finals except
     * validated_field_name_id_number_us. The static block fills them in declaration order from
     * 0x7f1205af upward, leaving out 0x7f1205ca, which that one field holds inline, so together
     * they cover 0x7f1205af to 0x7f1205e2 without gaps.
     */
    public static final int validated_field_name_account_number;

    public static final int validated_field_name_address_line1;

    public static final int validated_field_name_address_line2;

    public static final int validated_field_name_amount;

    public static final int validated_field_name_apartment;

    public static final int validated_field_name_bic;

    public static final int validated_field_name_building;

    public static final int validated_field_name_building_or_apartment;

    public static final int validated_field_name_card_number;

    public static final int validated_field_name_card_pan;

    public static final int validated_field_name_cardholder;

    public static final int validated_field_name_city;

    public static final int validated_field_name_code;

    public static final int validated_field_name_company_name;

    public static final int validated_field_name_country;

    public static final int validated_field_name_crypto_address;

    public static final int validated_field_name_cvv;

    public static final int validated_field_name_date_of_birth;

    public static final int validated_field_name_description;

    public static final int validated_field_name_destination_tag;

    public static final int validated_field_name_email;

    public static final int validated_field_name_expiration_date;

    public static final int validated_field_name_federation_address;

    public static final int validated_field_name_first_name;

    public static final int validated_field_name_full_name;

    public static final int validated_field_name_iban;

    public static final int validated_field_name_id_number;

    /**
     * Its inline value 0x7f1205ca is one above validated_field_name_id_number (0x7f1205c9) and one
     * below validated_field_name_last_name (0x7f1205cb), both set in the static block. Editing any
     * of the three must keep them distinct, since nothing here checks for two fields sharing a
     * value.
     */
    public static final int validated_field_name_id_number_us = 0x7f1205ca;

    public static final int validated_field_name_last_name;

    public static final int validated_field_name_memorable_word;

    public static final int validated_field_name_memorable_word_hint;

    public static final int validated_field_name_nationality;

    public static final int validated_field_name_nickname;

    public static final int validated_field_name_occupation;

    public static final int validated_field_name_old_password;

    public static final int validated_field_name_password;

    public static final int validated_field_name_phone_number;

    public static final int validated_field_name_pin;

    public static final int validated_field_name_poi_doc_number;

    public static final int validated_field_name_postcode;

    public static final int validated_field_name_postcode_or_street;

    public static final int validated_field_name_repeated_password;

    public static final int validated_field_name_sort_code;

    public static final int validated_field_name_source_account;

    public static final int validated_field_name_source_amount;

    public static final int validated_field_name_state;

    public static final int validated_field_name_street;

    public static final int validated_field_name_target_account;

    public static final int validated_field_name_target_amount;

    public static final int validated_field_name_unique_memo;

    public static final int validated_field_name_verification_code;

    public static final int validated_field_name_verification_status;

    /**
     * The inline 0x7f1205e3 is one above validated_field_name_verification_status (0x7f1205e2, set
     * in the static block), so the last validated_field_name field and this one sit side by side
     * although they are initialized in different places.
     */
    public static final int validation_error_address_contains_illegal_char = 0x7f1205e3;

    /**
     * This and most of the validation_error fields below are blank finals. The static block
     * numbers them from 0x7f1205e4, skipping the values that the few inline fields in this group
     * already hold.
     */
    public static final int validation_error_amount_above_maximum_n_format;

    public static final int validation_error_amount_below_minimum_n_format;

    public static final int validation_error_bank_transfer_out_account_number;

    public static final int validation_error_bank_transfer_out_company_name;

    public static final int validation_error_bank_transfer_out_description;

    public static final int validation_error_bank_transfer_out_email;

    public static final int validation_error_bank_transfer_out_first_name;

    public static final int validation_error_bank_transfer_out_last_name;

    public static final int validation_error_bank_transfer_out_phone;

    public static final int validation_error_bank_transfer_out_sort_code;

    public static final int validation_error_card_number;

    public static final int validation_error_cardholder;

    public static final int validation_error_cvv;

    public static final int validation_error_empty_amount;

    public static final int validation_error_empty_value;

    public static final int validation_error_exp_date;

    /**
     * These two inline values, 0x7f1205f4 and 0x7f1205f5, fill the gap between
     * validation_error_exp_date (0x7f1205f3) and validation_error_invalid_crypto_address
     * (0x7f1205f6), both assigned in the static block.
     */
    public static final int validation_error_hide_unhide_wrong_amount_of_accs_with_fiat = 0x7f1205f4;

    public static final int validation_error_hide_unhide_wrong_amount_of_accs_without_fiat = 0x7f1205f5;

    public static final int validation_error_invalid_crypto_address;

    public static final int validation_error_invalid_date_of_birth;

    /**
     * 0x7f1205f8 sits between validation_error_invalid_date_of_birth (0x7f1205f7) and
     * validation_error_invalid_email (0x7f1205f9).
     */
    public static final int validation_error_invalid_destination_tag = 0x7f1205f8;

    public static final int validation_error_invalid_email;

    public static final int validation_error_invalid_federation_address;

    public static final int validation_error_invalid_number;

    public static final int validation_error_invalid_phone_number;

    public static final int validation_error_invalid_unique_memo;

    public static final int validation_error_last_4_digits;

    public static final int validation_error_length_above_maximum_n_format;

    public static final int validation_error_length_below_minimum_n_format;

    public static final int validation_error_length_not_equal_n_format;

    public static final int validation_error_linked_card_confirmation_code_invalid_chars;

    /**
     * The thirteen validation_error_onpex_transfer_out fields from here are blank finals numbered
     * 0x7f120603 to 0x7f12060f in the static block, one per field, in the same order as declared
     * here.
     */
    public static final int validation_error_onpex_transfer_out_address_line_1;

    public static final int validation_error_onpex_transfer_out_address_line_2;

    public static final int validation_error_onpex_transfer_out_bic;

    public static final int validation_error_onpex_transfer_out_city;

    public static final int validation_error_onpex_transfer_out_company_name;

    public static final int validation_error_onpex_transfer_out_country;

    public static final int validation_error_onpex_transfer_out_description;

    public static final int validation_error_onpex_transfer_out_email;

    public static final int validation_error_onpex_transfer_out_first_name;

    public static final int validation_error_onpex_transfer_out_iban;

    public static final int validation_error_onpex_transfer_out_last_name;

    public static final int validation_error_onpex_transfer_out_phone_number;

    public static final int validation_error_onpex_transfer_out_postal_code;

    public static final int validation_error_passwords_not_match;

    /**
     * Holds 0x7f120611 inline, the only value between validation_error_passwords_not_match
     * (0x7f120610) and validation_error_postcode_contains_illegal_char (0x7f120612).
     */
    public static final int validation_error_payment_system = 0x7f120611;

    public static final int validation_error_postcode_contains_illegal_char;

    public static final int validation_error_profile_invalid_id_number;

    /**
     * 0x7f120614 sits between validation_error_profile_invalid_id_number (0x7f120613) and
     * validation_error_profile_invalid_poi_doc_number (0x7f120615), the same pairing as
     * validated_field_name_id_number_us above.
     */
    public static final int validation_error_profile_invalid_id_number_us = 0x7f120614;

    public static final int validation_error_profile_invalid_poi_doc_number;

    public static final int validation_error_profile_invalid_value;

    /**
     * The jump from 0x7f120616 on validation_error_profile_invalid_value to 0x7f120817 here leaves
     * 0x200 (512) values unused. The four zxing fields then run without gaps up to 0x7f12081a, the
     * largest value in the class.
     */
    public static final int zxing_app_name = 0x7f120817;

    public static final int zxing_button_ok = 0x7f120818;

    public static final int zxing_msg_camera_framework_bug = 0x7f120819;

    public static final int zxing_msg_default_status = 0x7f12081a;

    static {
        // Runs once, when the class is first initialized, for example on the first read of any
        // blank final above. Reading an inline constant from another class is compiled to a
        // literal and does not trigger this block. Each assignment is an independent literal, and
        // no field reads another, so their order here does not affect the results.
        common_error_undefined = 0x7f12018b;
        memword_setup_validation_error_hint_contains_memo = 0x7f1202fd;
        memword_setup_validation_error_memo_invalid_chars = 0x7f1202fe;
        // The 51 assignments from here to validated_field_name_verification_status step by one
        // from 0x7f1205af to 0x7f1205e2, except that 0x7f1205ca is skipped between id_number and
        // last_name because it belongs to the inline validated_field_name_id_number_us.
        validated_field_name_account_number = 0x7f1205af;
        validated_field_name_address_line1 = 0x7f1205b0;
        validated_field_name_address_line2 = 0x7f1205b1;
        validated_field_name_amount = 0x7f1205b2;
        validated_field_name_apartment = 0x7f1205b3;
        validated_field_name_bic = 0x7f1205b4;
        validated_field_name_building = 0x7f1205b5;
        validated_field_name_building_or_apartment = 0x7f1205b6;
        validated_field_name_card_number = 0x7f1205b7;
        validated_field_name_card_pan = 0x7f1205b8;
        validated_field_name_cardholder = 0x7f1205b9;
        validated_field_name_city = 0x7f1205ba;
        validated_field_name_code = 0x7f1205bb;
        validated_field_name_company_name = 0x7f1205bc;
        validated_field_name_country = 0x7f1205bd;
        validated_field_name_crypto_address = 0x7f1205be;
        validated_field_name_cvv = 0x7f1205bf;
        validated_field_name_date_of_birth = 0x7f1205c0;
        validated_field_name_description = 0x7f1205c1;
        validated_field_name_destination_tag = 0x7f1205c2;
        validated_field_name_email = 0x7f1205c3;
        validated_field_name_expiration_date = 0x7f1205c4;
        validated_field_name_federation_address = 0x7f1205c5;
        validated_field_name_first_name = 0x7f1205c6;
        validated_field_name_full_name = 0x7f1205c7;
        validated_field_name_iban = 0x7f1205c8;
        validated_field_name_id_number = 0x7f1205c9;
        // 0x7f1205cb follows 0x7f1205c9 on the line above; the missing 0x7f1205ca is the inline
        // validated_field_name_id_number_us.
        validated_field_name_last_name = 0x7f1205cb;
        validated_field_name_memorable_word = 0x7f1205cc;
        validated_field_name_memorable_word_hint = 0x7f1205cd;
        validated_field_name_nationality = 0x7f1205ce;
        validated_field_name_nickname = 0x7f1205cf;
        validated_field_name_occupation = 0x7f1205d0;
        validated_field_name_old_password = 0x7f1205d1;
        validated_field_name_password = 0x7f1205d2;
        validated_field_name_phone_number = 0x7f1205d3;
        validated_field_name_pin = 0x7f1205d4;
        validated_field_name_poi_doc_number = 0x7f1205d5;
        validated_field_name_postcode = 0x7f1205d6;
        validated_field_name_postcode_or_street = 0x7f1205d7;
        validated_field_name_repeated_password = 0x7f1205d8;
        validated_field_name_sort_code = 0x7f1205d9;
        validated_field_name_source_account = 0x7f1205da;
        validated_field_name_source_amount = 0x7f1205db;
        validated_field_name_state = 0x7f1205dc;
        validated_field_name_street = 0x7f1205dd;
        validated_field_name_target_account = 0x7f1205de;
        validated_field_name_target_amount = 0x7f1205df;
        validated_field_name_unique_memo = 0x7f1205e0;
        validated_field_name_verification_code = 0x7f1205e1;
        validated_field_name_verification_status = 0x7f1205e2;
        // The validation_error assignments begin at 0x7f1205e4, because 0x7f1205e3 is held inline
        // by validation_error_address_contains_illegal_char.
        validation_error_amount_above_maximum_n_format = 0x7f1205e4;
        validation_error_amount_below_minimum_n_format = 0x7f1205e5;
        validation_error_bank_transfer_out_account_number = 0x7f1205e6;
        validation_error_bank_transfer_out_company_name = 0x7f1205e7;
        validation_error_bank_transfer_out_description = 0x7f1205e8;
        validation_error_bank_transfer_out_email = 0x7f1205e9;
        validation_error_bank_transfer_out_first_name = 0x7f1205ea;
        validation_error_bank_transfer_out_last_name = 0x7f1205eb;
        validation_error_bank_transfer_out_phone = 0x7f1205ec;
        validation_error_bank_transfer_out_sort_code = 0x7f1205ed;
        validation_error_card_number = 0x7f1205ee;
        validation_error_cardholder = 0x7f1205ef;
        validation_error_cvv = 0x7f1205f0;
        validation_error_empty_amount = 0x7f1205f1;
        validation_error_empty_value = 0x7f1205f2;
        validation_error_exp_date = 0x7f1205f3;
        // 0x7f1205f6 follows 0x7f1205f3 on validation_error_exp_date because the inline
        // hide_unhide pair holds 0x7f1205f4 and 0x7f1205f5. Two lines down, 0x7f1205f8 is skipped
        // in the same way for validation_error_invalid_destination_tag.
        validation_error_invalid_crypto_address = 0x7f1205f6;
        validation_error_invalid_date_of_birth = 0x7f1205f7;
        validation_error_invalid_email = 0x7f1205f9;
        validation_error_invalid_federation_address = 0x7f1205fa;
        validation_error_invalid_number = 0x7f1205fb;
        validation_error_invalid_phone_number = 0x7f1205fc;
        validation_error_invalid_unique_memo = 0x7f1205fd;
        validation_error_last_4_digits = 0x7f1205fe;
        validation_error_length_above_maximum_n_format = 0x7f1205ff;
        validation_error_length_below_minimum_n_format = 0x7f120600;
        validation_error_length_not_equal_n_format = 0x7f120601;
        validation_error_linked_card_confirmation_code_invalid_chars = 0x7f120602;
        validation_error_onpex_transfer_out_address_line_1 = 0x7f120603;
        validation_error_onpex_transfer_out_address_line_2 = 0x7f120604;
        validation_error_onpex_transfer_out_bic = 0x7f120605;
        validation_error_onpex_transfer_out_city = 0x7f120606;
        validation_error_onpex_transfer_out_company_name = 0x7f120607;
        validation_error_onpex_transfer_out_country = 0x7f120608;
        validation_error_onpex_transfer_out_description = 0x7f120609;
        validation_error_onpex_transfer_out_email = 0x7f12060a;
        validation_error_onpex_transfer_out_first_name = 0x7f12060b;
        validation_error_onpex_transfer_out_iban = 0x7f12060c;
        validation_error_onpex_transfer_out_last_name = 0x7f12060d;
        validation_error_onpex_transfer_out_phone_number = 0x7f12060e;
        validation_error_onpex_transfer_out_postal_code = 0x7f12060f;
        // Ends at 0x7f120610, and the next assignment gives 0x7f120612, leaving 0x7f120611 to the
        // inline validation_error_payment_system.
        validation_error_passwords_not_match = 0x7f120610;
        validation_error_postcode_contains_illegal_char = 0x7f120612;
        validation_error_profile_invalid_id_number = 0x7f120613;
        validation_error_profile_invalid_poi_doc_number = 0x7f120615;
        // The final assignment, 0x7f120616, is the highest value set in this block. A blank final
        // added to the declarations must get its single assignment here, or the class fails to
        // compile.
        validation_error_profile_invalid_value = 0x7f120616;
    }
}
