/*
 * Table of named int identifiers with no logic. Each is a compile-time constant, so any class that
 * reads one has the number inlined at compile time and must be rebuilt if a value changes. Values
 * rise strictly with each declaration, and declarations follow character order of the names, so no
 * two names share a value.
 */
package adapters.library;

/**
 * The class is final and has only static fields, so it acts purely as a namespace and no instance
 * carries state.
 */
public final class ViewIds
{
    /**
     * The action bar and action mode names sit close together in value because they sort together
     * by name. Finding one does not give the others by adding a fixed step.
     */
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
    public static final int activity_chooser_view_content = 2131361833;
    public static final int add = 2131361840;
    /**
     * Dialog panel names such as alertTitle, buttonPanel, contentPanel, customPanel, parentPanel
     * and topPanel are spread through the table by name order rather than grouped.
     */
    public static final int alertTitle = 2131361848;
    public static final int async = 2131361868;
    public static final int blocking = 2131361906;
    public static final int bottom = 2131361907;
    public static final int buttonPanel = 2131361976;
    public static final int checkbox = 2131362011;
    public static final int chronometer = 2131362012;
    public static final int content = 2131362141;
    public static final int contentPanel = 2131362145;
    public static final int custom = 2131362160;
    public static final int customPanel = 2131362162;
    public static final int decor_content_parent = 2131362169;
    public static final int default_activity_button = 2131362171;
    public static final int edit_query = 2131362201;
    public static final int end = 2131362207;
    public static final int expand_activities_button = 2131362245;
    public static final int expanded_menu = 2131362246;
    public static final int forever = 2131362269;
    public static final int group_divider = 2131362279;
    public static final int home = 2131362292;
    public static final int icon = 2131362296;
    public static final int icon_group = 2131362298;
    public static final int image = 2131362325;
    public static final int info = 2131362328;
    public static final int italic = 2131362341;
    public static final int item_touch_helper_previous_elevation = 2131362344;
    public static final int left = 2131362365;
    /**
     * line1 and line3 differ by exactly one, so they are adjacent values.
     */
    public static final int line1 = 2131362368;
    public static final int line3 = 2131362369;
    public static final int listMode = 2131362373;
    public static final int list_item = 2131362374;
    public static final int message = 2131362390;
    /**
     * multiply, src_atop, src_in and src_over are plain int identifiers like every other entry
     * here and carry no behavior of their own.
     */
    public static final int multiply = 2131362405;
    public static final int none = 2131362417;
    public static final int normal = 2131362418;
    /**
     * The three notification names take consecutive values.
     */
    public static final int notification_background = 2131362419;
    public static final int notification_main_column = 2131362420;
    public static final int notification_main_column_container = 2131362421;
    public static final int parentPanel = 2131362439;
    public static final int progress_circular = 2131362474;
    public static final int progress_horizontal = 2131362476;
    public static final int radio = 2131362478;
    public static final int right = 2131362511;
    public static final int right_icon = 2131362512;
    public static final int right_side = 2131362513;
    public static final int screen = 2131362550;
    public static final int scrollIndicatorDown = 2131362553;
    public static final int scrollIndicatorUp = 2131362554;
    public static final int scrollView = 2131362556;
    /**
     * The ten search names from search_badge to search_voice_btn take ten consecutive values.
     */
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
    public static final int section_title = 2131362582;
    public static final int select_dialog_listview = 2131362584;
    public static final int shortcut = 2131362597;
    public static final int spacer = 2131362606;
    public static final int split_action_bar = 2131362610;
    public static final int src_atop = 2131362613;
    public static final int src_in = 2131362614;
    public static final int src_over = 2131362615;
    public static final int start = 2131362618;
    public static final int submenuarrow = 2131362631;
    public static final int submit_area = 2131362633;
    public static final int tabMode = 2131362640;
    /**
     * The three tag_ names take consecutive values, in the same order as their names.
     */
    public static final int tag_transition_group = 2131362642;
    public static final int tag_unhandled_key_event_manager = 2131362643;
    public static final int tag_unhandled_key_listeners = 2131362644;
    public static final int text = 2131362645;
    public static final int text2 = 2131362647;
    public static final int textSpacerNoButtons = 2131362649;
    public static final int textSpacerNoTitle = 2131362650;
    public static final int time = 2131362660;
    public static final int title = 2131362663;
    public static final int titleDividerNoCustom = 2131362664;
    public static final int title_template = 2131362667;
    public static final int top = 2131362669;
    public static final int topPanel = 2131362670;
    public static final int uniform = 2131362749;
    public static final int up = 2131362752;
    /**
     * wrap_content is an identifier value like the rest and holds no size.
     */
    public static final int wrap_content = 2131362813;
}
