/*
 * Holds integer ids as public static final fields of a final class, for other code to read by
 * name. Most fields get their value from an inline initializer, which makes them compile-time
 * constants that Java copies into every class that reads them. The other 52 are blank finals. The
 * static block at the bottom fills each of them once, so readers fetch those values from this
 * class at run time, after it is initialized. There are no methods, and no value changes once
 * initialization ends.
 */
package app.res;

/**
 * Being final, the class cannot be subclassed, so no subclass can shadow an id. With no declared
 * constructor, Java supplies a public no-argument one, but every member is static, so an instance
 * would carry no data.
 */
public final class ViewIds {

    /**
     * This is a constant variable. A class that reads ViewIds.action0 has the number compiled into
     * itself, so changing it here does not affect that class until it is also recompiled. Such a
     * read also does not cause ViewIds to be initialized.
     */
    public static final int action0 = 2131361806;

    /**
     * This is a blank final, so Java requires the static block to assign it exactly once. Reading
     * ViewIds.action1 from another class loads the value at run time, first running that block if
     * ViewIds is not yet initialized.
     */
    public static final int action1;

    /**
     * Like action1, this takes its value in the static block. It is not a constant expression, so
     * it cannot be a switch case label or an annotation element value; callers must compare it
     * with if-else instead.
     */
    public static final int action2;

    public static final int action_bar = 2131361811;

    public static final int action_bar_activity_content = 2131361812;

    public static final int action_bar_container = 2131361813;

    public static final int action_bar_root = 2131361814;

    public static final int action_bar_spinner = 2131361815;

    public static final int action_bar_subtitle = 2131361816;

    public static final int action_bar_title = 2131361817;

    public static final int action_container = 2131361819;

    public static final int action_context_bar = 2131361820;

    public static final int action_divider = 2131361821;

    public static final int action_image = 2131361822;

    public static final int action_menu_divider = 2131361823;

    public static final int action_menu_presenter = 2131361824;

    public static final int action_mode_bar = 2131361825;

    public static final int action_mode_bar_stub = 2131361826;

    public static final int action_mode_close_button = 2131361827;

    public static final int action_text = 2131361829;

    public static final int actions = 2131361830;

    /**
     * This is declared among the inline constants but only set later in the static block, so its
     * number is not visible here. Its single assignment appears below under the same name, and a
     * second assignment anywhere would fail to compile.
     */
    public static final int actionPanel;

    public static final int activity_chooser_view_content = 2131361833;

    public static final int add = 2131361840;

    public static final int alertTitle = 2131361848;

    public static final int all = 2131361849;

    /**
     * amountCurrency, between these fields, is an inline constant, while amountActionButton,
     * amountCurrencySwitcher and amountTextView are not. Code may switch on amountCurrency but
     * must use if-else comparisons for its three neighbours.
     */
    public static final int amountActionButton;

    public static final int amountCurrency = 2131361853;

    public static final int amountCurrencySwitcher;

    public static final int amountTextView;

    public static final int async = 2131361868;

    public static final int auto = 2131361882;

    public static final int b1 = 2131361886;

    public static final int b2 = 2131361887;

    public static final int b3 = 2131361888;

    public static final int b4 = 2131361889;

    public static final int b5 = 2131361890;

    public static final int b6 = 2131361891;

    public static final int b7 = 2131361892;

    public static final int b8 = 2131361893;

    public static final int b9 = 2131361894;

    public static final int balanceTitle;

    public static final int blocking = 2131361906;

    public static final int bottom = 2131361907;

    public static final int buttonId = 2131361974;

    public static final int buttonPanel = 2131361976;

    public static final int calligraphy_tag_id = 2131361981;

    public static final int cancel_action = 2131361985;

    public static final int center = 2131362000;

    public static final int centerCrop = 2131362001;

    public static final int checkbox = 2131362011;

    public static final int chronometer = 2131362012;

    public static final int container = 2131362139;

    public static final int content = 2131362141;

    public static final int contentPanel = 2131362145;

    public static final int coordinator = 2131362148;

    /**
     * The three ctrl ids get consecutive values in the static block, 2131362156 to 2131362158.
     * Nothing in this class relies on that order, so each should be referred to by name rather
     * than computed from another.
     */
    public static final int ctrlLeft;

    public static final int ctrlMiddle;

    public static final int ctrlRight;

    public static final int currencyCardBadge;

    public static final int custom = 2131362160;

    public static final int customPanel = 2131362162;

    public static final int decor_content_parent = 2131362169;

    public static final int defaultStrategy = 2131362170;

    public static final int default_activity_button = 2131362171;

    public static final int design_bottom_sheet = 2131362176;

    public static final int design_menu_item_action_area = 2131362177;

    public static final int design_menu_item_action_area_stub = 2131362178;

    public static final int design_menu_item_text = 2131362179;

    public static final int design_navigation_view = 2131362180;

    /**
     * divider is a blank final, while action_divider and group_divider are inline constants. The
     * names share a word, but these are separate fields with different values.
     */
    public static final int divider;

    public static final int e164 = 2131362197;

    public static final int edit_query = 2131362201;

    public static final int end = 2131362207;

    public static final int end_padder = 2131362209;

    /**
     * etDay and etYear are both set in the static block. Their values, 2131362222 and 2131362243,
     * are not adjacent, so neither can be derived from the other.
     */
    public static final int etDay;

    public static final int etYear;

    public static final int expand_activities_button = 2131362245;

    public static final int expanded_menu = 2131362246;

    public static final int expires;

    public static final int fill = 2131362250;

    public static final int filled = 2131362253;

    public static final int firstItem;

    public static final int fitCenter = 2131362265;

    public static final int fitXY = 2131362266;

    public static final int fixed = 2131362267;

    public static final int forever = 2131362269;

    public static final int ghost_view = 2131362277;

    public static final int gone = 2131362278;

    public static final int group_divider = 2131362279;

    public static final int home = 2131362292;

    /**
     * icon is a blank final, unlike icon_group and right_icon, which are inline constants. Only
     * those two can appear in switch labels.
     */
    public static final int icon;

    public static final int icon_group = 2131362298;

    public static final int image = 2131362325;

    public static final int info = 2131362328;

    public static final int inputExtractAccessories = 2131362334;

    public static final int inputExtractAction = 2131362335;

    public static final int international = 2131362339;

    public static final int invisible = 2131362340;

    public static final int italic = 2131362341;

    public static final int item_clear = 2131362342;

    public static final int item_insert = 2131362343;

    public static final int item_touch_helper_previous_elevation = 2131362344;

    public static final int ivIcon;

    public static final int labeled = 2131362355;

    public static final int largeLabel = 2131362356;

    public static final int layout;

    public static final int left = 2131362365;

    /**
     * line1 and line3 are inline constants with adjacent values, 2131362368 and 2131362369. The
     * digit in a name here is therefore not an offset from line1.
     */
    public static final int line1 = 2131362368;

    public static final int line3 = 2131362369;

    public static final int listMode = 2131362373;

    public static final int list_item = 2131362374;

    public static final int magic = 2131362384;

    public static final int masked = 2131362386;

    public static final int media_actions = 2131362387;

    public static final int message = 2131362390;

    public static final int mini = 2131362398;

    public static final int mtrl_child_content_container = 2131362403;

    public static final int mtrl_internal_children_alpha_tag = 2131362404;

    public static final int multiply = 2131362405;

    public static final int name = 2131362406;

    public static final int national = 2131362408;

    public static final int navigation_header_container = 2131362409;

    public static final int nonExistent = 2131362416;

    public static final int none = 2131362417;

    public static final int normal = 2131362418;

    public static final int notification_background = 2131362419;

    public static final int notification_main_column = 2131362420;

    public static final int notification_main_column_container = 2131362421;

    public static final int outline = 2131362431;

    public static final int packed = 2131362434;

    public static final int parallax = 2131362437;

    public static final int parent = 2131362438;

    public static final int parentPanel = 2131362439;

    public static final int parent_matrix = 2131362440;

    public static final int percent = 2131362458;

    public static final int pi_country_picker_list = 2131362462;

    public static final int pi_search_view = 2131362463;

    public static final int pin = 2131362464;

    public static final int primaryBalance;

    /**
     * progress and progressBar are set in the static block to 2131362470 and 2131362471.
     * progress_circular and progress_horizontal below are inline constants, so related names can
     * differ in whether they are constants.
     */
    public static final int progress;

    public static final int progressBar;

    public static final int progress_circular = 2131362474;

    public static final int progress_horizontal = 2131362476;

    public static final int radio = 2131362478;

    public static final int rfc3966 = 2131362510;

    public static final int right = 2131362511;

    public static final int right_icon = 2131362512;

    public static final int right_side = 2131362513;

    /**
     * The four row fields are blank finals. The static block gives them the consecutive values
     * 2131362524 through 2131362527 in name order.
     */
    public static final int row1;

    public static final int row2;

    public static final int row3;

    public static final int row4;

    public static final int rvBottomSheet;

    public static final int save_image_matrix = 2131362547;

    public static final int save_non_transition_alpha = 2131362548;

    public static final int save_scale_type = 2131362549;

    public static final int screen = 2131362550;

    public static final int scrollIndicatorDown = 2131362553;

    public static final int scrollIndicatorUp = 2131362554;

    public static final int scrollView = 2131362556;

    public static final int scrollable = 2131362558;

    public static final int search_badge = 2131362562;

    public static final int search_bar = 2131362563;

    public static final int search_button = 2131362564;

    public static final int search_close_btn = 2131362565;

    public static final int search_edit_frame = 2131362566;

    public static final int search_go_btn = 2131362567;

    public static final int search_mag_icon = 2131362568;

    public static final int search_plate = 2131362569;

    public static final int search_src_text = 2131362570;

    public static final int search_voice_btn = 2131362571;

    /**
     * firstItem is 2131362258 and secondItem is 2131362575, so these paired names are far apart in
     * value. Code should not step from one to the other arithmetically.
     */
    public static final int secondItem;

    public static final int secondaryAmountTextView;

    public static final int secondaryBalance;

    public static final int section_icon;

    public static final int section_text;

    public static final int section_title;

    public static final int select_dialog_listview = 2131362584;

    public static final int selected = 2131362585;

    public static final int shortcut = 2131362597;

    public static final int smallLabel = 2131362601;

    public static final int snackbar_action = 2131362602;

    public static final int snackbar_text = 2131362603;

    public static final int spacer = 2131362606;

    /**
     * spinMonth and spinner are blank finals set to consecutive values, 2131362608 and 2131362609.
     * split_action_bar, which comes right after them, is an inline constant with value 2131362610.
     */
    public static final int spinMonth;

    public static final int spinner;

    public static final int split_action_bar = 2131362610;

    public static final int spread = 2131362611;

    public static final int spread_inside = 2131362612;

    public static final int src_atop = 2131362613;

    public static final int src_in = 2131362614;

    public static final int src_over = 2131362615;

    public static final int start = 2131362618;

    public static final int status_bar_latest_event_content = 2131362621;

    public static final int stretch = 2131362628;

    public static final int submenuarrow = 2131362631;

    public static final int submit_area = 2131362633;

    public static final int switchAmountCurrencyButton;

    public static final int tabMode = 2131362640;

    public static final int tag_transition_group = 2131362642;

    public static final int tag_unhandled_key_event_manager = 2131362643;

    public static final int tag_unhandled_key_listeners = 2131362644;

    public static final int text = 2131362645;

    /**
     * text is an inline constant, 2131362645, while text1 and text2 are set in the static block to
     * the next two values. Only text can be used as a compile-time constant.
     */
    public static final int text1;

    public static final int text2;

    public static final int textSpacerNoButtons = 2131362649;

    public static final int textSpacerNoTitle = 2131362650;

    public static final int text_input_password_toggle = 2131362655;

    public static final int textinput_counter = 2131362656;

    public static final int textinput_error = 2131362657;

    public static final int textinput_helper_text = 2131362658;

    public static final int time = 2131362660;

    public static final int title = 2131362663;

    public static final int titleDividerNoCustom = 2131362664;

    public static final int title_template = 2131362667;

    public static final int top = 2131362669;

    public static final int topPanel = 2131362670;

    public static final int touch_outside = 2131362674;

    public static final int transition_current_scene = 2131362680;

    public static final int transition_layout_save = 2131362681;

    public static final int transition_position = 2131362682;

    public static final int transition_scene_layoutid_cache = 2131362683;

    public static final int transition_transform = 2131362684;

    public static final int tvAmount;

    /**
     * The four card-number part ids are blank finals. The static block assigns them the
     * consecutive values 2131362696 through 2131362699 in part order.
     */
    public static final int tvCardNumberPart1;

    public static final int tvCardNumberPart2;

    public static final int tvCardNumberPart3;

    public static final int tvCardNumberPart4;

    public static final int tvDescription;

    public static final int tvPosition;

    public static final int tvSecondaryAmount;

    public static final int tvSecondaryValue;

    public static final int tvTitle;

    public static final int tvValue;

    public static final int txtHintTwoLinesButton;

    public static final int txtMessageTwoLinesButton;

    public static final int uniform = 2131362749;

    public static final int unlabeled = 2131362750;

    public static final int up = 2131362752;

    public static final int view_offset_helper = 2131362779;

    public static final int viewpump_tag_id = 2131362800;

    public static final int visible = 2131362801;

    /**
     * vgActionFrame is declared after visible, yet its value, 2131362765, is lower than visible's
     * 2131362801. The order of declarations does not follow the order of values.
     */
    public static final int vgActionFrame;

    public static final int wrap = 2131362812;

    public static final int wrap_content = 2131362813;

    /**
     * The twelve inline constants from here to the end of the field list have consecutive values,
     * 2131362817 through 2131362828, in declaration order. Each is copied into the classes that
     * read it.
     */
    public static final int zxing_back_button = 2131362817;

    public static final int zxing_barcode_scanner = 2131362818;

    public static final int zxing_barcode_surface = 2131362819;

    public static final int zxing_camera_error = 2131362820;

    public static final int zxing_decode = 2131362821;

    public static final int zxing_decode_failed = 2131362822;

    public static final int zxing_decode_succeeded = 2131362823;

    public static final int zxing_possible_result_points = 2131362824;

    public static final int zxing_preview_failed = 2131362825;

    public static final int zxing_prewiew_size_ready = 2131362826;

    public static final int zxing_status_view = 2131362827;

    /**
     * This is the last field declaration. All that follows is the static block that fills in the
     * blank finals declared above.
     */
    public static final int zxing_viewfinder_view = 2131362828;

    // Assigned here rather than inline, so these ids are not compile-time constants
    static {
        // This block runs once, when ViewIds is first initialized, for example on the first read
        // of any blank final here. Each of the 52 blank finals above gets exactly one assignment.
        // The compiler rejects the class if one is left unassigned or assigned twice.
        action1 = 2131361807;
        action2 = 2131361808;
        actionPanel = 2131361810;
        amountActionButton = 2131361852;
        amountCurrencySwitcher = 2131361854;
        amountTextView = 2131361857;
        balanceTitle = 2131361897;
        ctrlLeft = 2131362156;
        ctrlMiddle = 2131362157;
        ctrlRight = 2131362158;
        currencyCardBadge = 2131362159;
        divider = 2131362189;
        etDay = 2131362222;
        etYear = 2131362243;
        expires = 2131362249;
        firstItem = 2131362258;
        icon = 2131362296;
        ivIcon = 2131362349;
        layout = 2131362357;
        primaryBalance = 2131362468;
        progress = 2131362470;
        progressBar = 2131362471;
        // The row ids are assigned in name order, each one greater than the last. The block keeps
        // this ascending pattern in the assignments that follow it as well.
        row1 = 2131362524;
        row2 = 2131362525;
        row3 = 2131362526;
        row4 = 2131362527;
        rvBottomSheet = 2131362533;
        secondItem = 2131362575;
        secondaryAmountTextView = 2131362576;
        secondaryBalance = 2131362577;
        section_icon = 2131362580;
        section_text = 2131362581;
        section_title = 2131362582;
        spinMonth = 2131362608;
        spinner = 2131362609;
        switchAmountCurrencyButton = 2131362637;
        text1 = 2131362646;
        text2 = 2131362647;
        tvAmount = 2131362689;
        // These four assignments give the card-number parts adjacent values. Changing one of them
        // does not change the others.
        tvCardNumberPart1 = 2131362696;
        tvCardNumberPart2 = 2131362697;
        tvCardNumberPart3 = 2131362698;
        tvCardNumberPart4 = 2131362699;
        tvDescription = 2131362705;
        tvPosition = 2131362726;
        tvSecondaryAmount = 2131362733;
        tvSecondaryValue = 2131362736;
        tvTitle = 2131362741;
        tvValue = 2131362742;
        txtHintTwoLinesButton = 2131362745;
        txtMessageTwoLinesButton = 2131362747;
        // This is the last assignment. No statement in this block reads another field, so
        // reordering the assignments would not change any value.
        vgActionFrame = 2131362765;
    }
}
