/*
 * Holds a flat table of int ids as public static final fields, with no methods and no behaviour
 * beyond class initialization. Most fields take their value from an int literal in the
 * declaration. The rest are declared blank and get their value from the static block at the end,
 * which runs once when the class is first initialized. In declaration order the values run from
 * 2131361792 for ALT up to 2131362828 for the last declared field, one apart. So every id is
 * distinct, and each deferred value fills the slot between its inline neighbours. Callers only
 * read these fields; being final, none can be reassigned after initialization.
 */
package com.obdavex;

/**
 * The class is final, so no subclass can add ids or hide these under the same names. No
 * constructor is written, so Java supplies a public no-argument one. Every member is static,
 * though, so an instance would carry no data, and all reads go through the class name.
 */
public final class ViewIds {
    /**
     * ALT opens the sequence at 2131361792, and each later declaration is one higher in the order
     * written. These values sit near the top of the int range, where Integer.MAX_VALUE is
     * 2147483647, so arithmetic on them wraps. For example, ALT + CTRL is 4262723585 in exact
     * terms but evaluates to -32243711 as an int. Treat them as opaque keys to compare with ==,
     * not numbers to add, subtract or average.
     */
    public static final int ALT = 2131361792;
    public static final int CTRL = 2131361793;
    public static final int FUNCTION = 2131361794;
    public static final int META = 2131361795;
    public static final int SHIFT = 2131361796;
    public static final int SYM = 2131361797;
    /**
     * acceptTermsLabel is the first blank final. It has no initializer, so Java requires the
     * static block to assign it exactly once, which it does with 2131361798, the value right after
     * SYM's 2131361797. It is not a constant variable, so a read from another class is resolved at
     * run time and first causes ViewIds to be initialized. It also cannot serve as a switch case
     * label or as an annotation element value, since both need a constant expression.
     */
    public static final int acceptTermsLabel;
    public static final int accountActionsBar;
    public static final int accountActionsBarContainer;
    public static final int accountCard;
    /**
     * account_details_content keeps an inline literal, 2131361802, which makes it a compile-time
     * constant. Code in other classes that reads it gets the number copied in when that code is
     * compiled, and does not touch this class at run time. Changing the literal here therefore
     * reaches those readers only when they are compiled again. The blank finals around it differ:
     * their current values are always read from this class.
     */
    public static final int account_details_content = 2131361802;
    public static final int account_info = 2131361803;
    /**
     * accountsRecyclerView is deferred, and its static-block value 2131361804 lands between
     * account_info at 2131361803 and accounts_content at 2131361805. The two ways of declaring a
     * field therefore share one gap-free numbering, not two separate ranges.
     */
    public static final int accountsRecyclerView;
    public static final int accounts_content = 2131361805;
    public static final int action0 = 2131361806;
    public static final int action1 = 2131361807;
    public static final int action2 = 2131361808;
    public static final int actionAllActivities;
    public static final int actionPanel;
    public static final int action_bar = 2131361811;
    public static final int action_bar_activity_content = 2131361812;
    public static final int action_bar_container = 2131361813;
    public static final int action_bar_root = 2131361814;
    public static final int action_bar_spinner = 2131361815;
    public static final int action_bar_subtitle = 2131361816;
    public static final int action_bar_title = 2131361817;
    public static final int action_bottom_container = 2131361818;
    public static final int action_container = 2131361819;
    public static final int action_context_bar = 2131361820;
    public static final int action_divider = 2131361821;
    public static final int action_image = 2131361822;
    public static final int action_menu_divider = 2131361823;
    public static final int action_menu_presenter = 2131361824;
    public static final int action_mode_bar = 2131361825;
    public static final int action_mode_bar_stub = 2131361826;
    public static final int action_mode_close_button = 2131361827;
    public static final int action_search = 2131361828;
    public static final int action_text = 2131361829;
    public static final int actions = 2131361830;
    public static final int actionsList;
    /**
     * activityScrollView is deferred at 2131361832 and has no numeric link to the inline
     * scrollView (2131362556) or contentScrollView (2131362146). Ids whose names share a word are
     * spread through the sequence by where they are declared, not grouped by meaning.
     */
    public static final int activityScrollView;
    public static final int activity_chooser_view_content = 2131361833;
    public static final int activity_contact_zendesk_root = 2131361834;
    public static final int activity_network_no_connectivity = 2131361835;
    public static final int activity_request_fragment = 2131361836;
    public static final int activity_request_list_add_icon = 2131361837;
    public static final int activity_request_view_root = 2131361838;
    /**
     * activity_root is deferred at 2131361839, between activity_request_view_root at 2131361838
     * and add at 2131361840. Among the underscore-joined activity_ fields it is the only blank
     * one. So a read of it from another class is the only read in that group that makes ViewIds
     * initialize.
     */
    public static final int activity_root;
    public static final int add = 2131361840;
    public static final int add_comment_button = 2131361841;
    public static final int addressSearchView;
    public static final int addressView;
    public static final int address_view_details_container = 2131361844;
    public static final int adjust_height = 2131361845;
    public static final int adjust_width = 2131361846;
    public static final int agent_name = 2131361847;
    public static final int alertTitle = 2131361848;
    public static final int all = 2131361849;
    public static final int alternativeDocument = 2131361850;
    public static final int always = 2131361851;
    public static final int amountActionButton = 2131361852;
    public static final int amountCurrency = 2131361853;
    public static final int amountCurrencySwitcher = 2131361854;
    /**
     * Four consecutive deferred fields, amountInputViewBase through amountTotal, receive
     * 2131361855 to 2131361858 from the static block, in the order declared. The inline
     * amountsContainer then continues at 2131361859. Whether a field is blank or initialized does
     * not change where its value falls in the sequence.
     */
    public static final int amountInputViewBase;
    public static final int amountInputWidget;
    public static final int amountTextView;
    public static final int amountTotal;
    public static final int amountsContainer = 2131361859;
    public static final int app_bar_layout = 2131361860;
    public static final int appboy_content_cards_swipe_container = 2131361861;
    public static final int appboy_feed_swipe_container = 2131361862;
    public static final int arrow = 2131361863;
    public static final int article_attachment_row_filename_text = 2131361864;
    public static final int article_attachment_row_filesize_text = 2131361865;
    public static final int article_title = 2131361866;
    public static final int article_voting_container = 2131361867;
    public static final int async = 2131361868;
    public static final int attach_button = 2131361869;
    public static final int attachment_delete = 2131361870;
    public static final int attachment_document = 2131361871;
    public static final int attachment_icon = 2131361872;
    public static final int attachment_image = 2131361873;
    public static final int attachment_image_container = 2131361874;
    public static final int attachment_inline_container = 2131361875;
    public static final int attachment_inline_image = 2131361876;
    public static final int attachment_inline_progressbar = 2131361877;
    public static final int attachment_name = 2131361878;
    public static final int attachment_progress = 2131361879;
    public static final int attachment_size = 2131361880;
    public static final int attachment_thumbnail = 2131361881;
    public static final int auto = 2131361882;
    /**
     * avatar (2131361883) and avatarWrapper (2131361884) are deferred, while avatar_icon right
     * after them is the inline 2131361885. A name that starts like another does not imply a shared
     * value or a shared declaration form, so each field must be checked on its own.
     */
    public static final int avatar;
    public static final int avatarWrapper;
    public static final int avatar_icon = 2131361885;
    public static final int b1 = 2131361886;
    public static final int b2 = 2131361887;
    public static final int b3 = 2131361888;
    public static final int b4 = 2131361889;
    public static final int b5 = 2131361890;
    public static final int b6 = 2131361891;
    public static final int b7 = 2131361892;
    public static final int b8 = 2131361893;
    public static final int b9 = 2131361894;
    public static final int bBottomAction;
    public static final int background = 2131361896;
    public static final int balanceTitle = 2131361897;
    public static final int bankCard;
    public static final int barrier = 2131361899;
    public static final int barrierCredentials = 2131361900;
    public static final int beginning = 2131361901;
    public static final int belvedere_dialog_listview = 2131361902;
    public static final int belvedere_dialog_row_image = 2131361903;
    public static final int belvedere_dialog_row_text = 2131361904;
    public static final int bgContainer = 2131361905;
    public static final int blocking = 2131361906;
    public static final int bottom = 2131361907;
    public static final int bottomPanel = 2131361908;
    public static final int bottomSeparator = 2131361909;
    public static final int bottomSheet = 2131361910;
    public static final int bottom_left = 2131361911;
    public static final int bottom_right = 2131361912;
    public static final int browser_actions_header_text = 2131361913;
    public static final int browser_actions_menu_item_icon = 2131361914;
    public static final int browser_actions_menu_item_text = 2131361915;
    public static final int browser_actions_menu_items = 2131361916;
    public static final int browser_actions_menu_view = 2131361917;
    /**
     * The btn-prefixed run mixes both forms. btnAddBitcoin (2131361922) and btnSendBitcoin
     * (2131361954) are inline constants. Every other field from btnAccept (2131361918) to btnTerms
     * (2131361961) is blank and assigned in the static block. A switch statement may name the two
     * inline ones as case labels; the others can only be matched with explicit == tests.
     */
    public static final int btnAccept;
    public static final int btnAccounts;
    public static final int btnAction;
    public static final int btnActivate;
    public static final int btnAddBitcoin = 2131361922;
    public static final int btnCallToAction;
    public static final int btnConfirm;
    public static final int btnConfirmAddress;
    public static final int btnConfirmWithdraw;
    public static final int btnContactSupport;
    public static final int btnCountries;
    public static final int btnDone;
    public static final int btnEnterManually;
    public static final int btnExchange;
    public static final int btnForgotPassword;
    public static final int btnGetVerify;
    public static final int btnHelp;
    public static final int btnHint;
    public static final int btnInfoPickDocument;
    public static final int btnInfoTakePhoto;
    public static final int btnInternationalFunds;
    public static final int btnLocalFunds;
    public static final int btnLogin;
    public static final int btnMoreAboutFee;
    public static final int btnNewsFeed;
    public static final int btnNextArrow;
    public static final int btnOccupation;
    public static final int btnOpenEmail;
    public static final int btnPasteAddress;
    public static final int btnPolicy;
    public static final int btnPos;
    public static final int btnPromo;
    public static final int btnRedeem;
    public static final int btnResendEmail;
    public static final int btnScanQrCode;
    public static final int btnSecondaryAction;
    public static final int btnSendBitcoin = 2131361954;
    public static final int btnSendRecovery;
    public static final int btnSettings;
    public static final int btnShare;
    public static final int btnSignUp;
    public static final int btnSkip;
    public static final int btnSwitch;
    public static final int btnTerms;
    public static final int bubbleArrow = 2131361962;
    public static final int bubbleContainer = 2131361963;
    public static final int bubbleRoot = 2131361964;
    public static final int bubbleSubtitle = 2131361965;
    public static final int bubbleThirdTitle = 2131361966;
    public static final int bubbleTitle = 2131361967;
    public static final int bullet = 2131361968;
    public static final int bulletTitle = 2131361969;
    public static final int bulletsContainer = 2131361970;
    /**
     * button is deferred at 2131361971, while the neighbouring buttonBackground, buttonBorder and
     * buttonId are inline from 2131361972 on. A read of button from another class runs the ViewIds
     * static initializer if it has not yet run. A read of buttonBackground does not, because that
     * value was already fixed into the reading class when it was compiled.
     */
    public static final int button;
    public static final int buttonBackground = 2131361972;
    public static final int buttonBorder = 2131361973;
    public static final int buttonId = 2131361974;
    public static final int buttonLayoutContainer = 2131361975;
    public static final int buttonPanel = 2131361976;
    public static final int buttonText = 2131361977;
    public static final int button_primary = 2131361978;
    public static final int button_secondary = 2131361979;
    public static final int buttons_content = 2131361980;
    public static final int calligraphy_tag_id = 2131361981;
    public static final int cameraView = 2131361982;
    public static final int cancelButton = 2131361983;
    /**
     * cancelNewsLettersCheckBox is deferred at 2131361984, one below the inline cancel_action at
     * 2131361985 and one above cancelButton at 2131361983. Case and underscores in these names
     * have no bearing on their order or values.
     */
    public static final int cancelNewsLettersCheckBox;
    public static final int cancel_action = 2131361985;
    public static final int captureButton = 2131361986;
    public static final int captureButtonViewStub = 2131361987;
    public static final int captureFrame = 2131361988;
    /**
     * cardActionsBar through cardNumberEditTextWrapper are six deferred fields taking 2131361989
     * to 2131361994, and cardView is the inline constant 2131361995 right after them.
     * cardNumberEditTextLayout and cardNumberEditTextWrapper are distinct ids one apart, so
     * neither name can stand in for the other.
     */
    public static final int cardActionsBar;
    public static final int cardHolderEditText;
    public static final int cardHolderEditTextWrapper;
    public static final int cardNumberEditText;
    public static final int cardNumberEditTextLayout;
    public static final int cardNumberEditTextWrapper;
    public static final int cardView = 2131361995;
    public static final int category_title = 2131361996;
    public static final int cbCountry;
    public static final int cbFlatCorrectness;
    public static final int cbTerms;
    public static final int center = 2131362000;
    public static final int centerCrop = 2131362001;
    public static final int center_horizontal = 2131362002;
    public static final int center_vertical = 2131362003;
    public static final int cgReferral;
    public static final int chains = 2131362005;
    public static final int challenge = 2131362006;
    public static final int challengesContainer = 2131362007;
    public static final int chat_fragment_container = 2131362008;
    public static final int chat_log_container = 2131362009;
    public static final int chat_reply_icon = 2131362010;
    public static final int checkbox = 2131362011;
    public static final int chronometer = 2131362012;
    public static final int cio_container = 2131362013;
    public static final int cio_keyboard_button = 2131362014;
    public static final int cio_overlay_view = 2131362015;
    public static final int cio_preview_container = 2131362016;
    public static final int cio_toolbar = 2131362017;
    public static final int cio_ui_bar = 2131362018;
    public static final int circlesContainer = 2131362019;
    public static final int circular = 2131362020;
    public static final int clamp = 2131362021;
    public static final int clip_horizontal = 2131362022;
    public static final int clip_vertical = 2131362023;
    /**
     * codeInput (2131362024) and codeInputView (2131362025) are two deferred ids, and cvvCodeInput
     * and verificationCodeInput further down are two more. No two of the four share a value, so an
     * equality test against one of them never matches another.
     */
    public static final int codeInput;
    public static final int codeInputView;
    public static final int collapseActionView = 2131362026;
    public static final int com_appboy_banner_image_card_imageview_stub = 2131362027;
    public static final int com_appboy_captioned_image_card_domain = 2131362028;
    public static final int com_appboy_captioned_image_card_image = 2131362029;
    public static final int com_appboy_captioned_image_card_imageview_stub = 2131362030;
    public static final int com_appboy_captioned_image_card_title_container = 2131362031;
    public static final int com_appboy_captioned_image_description = 2131362032;
    public static final int com_appboy_captioned_image_title = 2131362033;
    public static final int com_appboy_content_cards = 2131362034;
    public static final int com_appboy_content_cards_action_hint = 2131362035;
    public static final int com_appboy_content_cards_banner_image_card_image_container = 2131362036;
    public static final int com_appboy_content_cards_captioned_image_card_image_container = 2131362037;
    public static final int com_appboy_content_cards_captioned_image_description = 2131362038;
    public static final int com_appboy_content_cards_captioned_image_title = 2131362039;
    public static final int com_appboy_content_cards_network_unavailable = 2131362040;
    public static final int com_appboy_content_cards_pinned_icon = 2131362041;
    public static final int com_appboy_content_cards_recycler = 2131362042;
    public static final int com_appboy_content_cards_short_news_card_description = 2131362043;
    public static final int com_appboy_content_cards_short_news_card_image_container = 2131362044;
    public static final int com_appboy_content_cards_short_news_card_title = 2131362045;
    public static final int com_appboy_content_cards_text_announcement_card_description = 2131362046;
    public static final int com_appboy_content_cards_text_announcement_card_title = 2131362047;
    public static final int com_appboy_content_cards_unread_bar = 2131362048;
    public static final int com_appboy_feed = 2131362049;
    public static final int com_appboy_feed_empty_feed = 2131362050;
    public static final int com_appboy_feed_loading_spinner = 2131362051;
    public static final int com_appboy_feed_network_error = 2131362052;
    public static final int com_appboy_feed_root = 2131362053;
    public static final int com_appboy_feed_transparent_full_bounds_container_view = 2131362054;
    public static final int com_appboy_feedback = 2131362055;
    public static final int com_appboy_feedback_body = 2131362056;
    public static final int com_appboy_feedback_cancel = 2131362057;
    public static final int com_appboy_feedback_email = 2131362058;
    public static final int com_appboy_feedback_is_bug = 2131362059;
    public static final int com_appboy_feedback_message = 2131362060;
    public static final int com_appboy_feedback_navigation_bar = 2131362061;
    public static final int com_appboy_feedback_root = 2131362062;
    public static final int com_appboy_feedback_scroll = 2131362063;
    public static final int com_appboy_feedback_send = 2131362064;
    public static final int com_appboy_inappmessage_full = 2131362065;
    public static final int com_appboy_inappmessage_full_button_dual_one = 2131362066;
    public static final int com_appboy_inappmessage_full_button_dual_two = 2131362067;
    public static final int com_appboy_inappmessage_full_button_layout_dual = 2131362068;
    public static final int com_appboy_inappmessage_full_button_layout_single = 2131362069;
    public static final int com_appboy_inappmessage_full_button_single_one = 2131362070;
    public static final int com_appboy_inappmessage_full_close_button = 2131362071;
    public static final int com_appboy_inappmessage_full_frame = 2131362072;
    public static final int com_appboy_inappmessage_full_header_text = 2131362073;
    public static final int com_appboy_inappmessage_full_imageview = 2131362074;
    public static final int com_appboy_inappmessage_full_message = 2131362075;
    public static final int com_appboy_inappmessage_full_scrollview = 2131362076;
    public static final int com_appboy_inappmessage_full_text_layout = 2131362077;
    public static final int com_appboy_inappmessage_html_full = 2131362078;
    public static final int com_appboy_inappmessage_html_full_webview = 2131362079;
    public static final int com_appboy_inappmessage_modal = 2131362080;
    public static final int com_appboy_inappmessage_modal_button_dual_one = 2131362081;
    public static final int com_appboy_inappmessage_modal_button_dual_two = 2131362082;
    public static final int com_appboy_inappmessage_modal_button_layout_dual = 2131362083;
    public static final int com_appboy_inappmessage_modal_button_layout_single = 2131362084;
    public static final int com_appboy_inappmessage_modal_button_single_one = 2131362085;
    public static final int com_appboy_inappmessage_modal_close_button = 2131362086;
    public static final int com_appboy_inappmessage_modal_container = 2131362087;
    public static final int com_appboy_inappmessage_modal_frame = 2131362088;
    public static final int com_appboy_inappmessage_modal_graphic_bound = 2131362089;
    public static final int com_appboy_inappmessage_modal_header_text = 2131362090;
    public static final int com_appboy_inappmessage_modal_icon = 2131362091;
    public static final int com_appboy_inappmessage_modal_image_layout = 2131362092;
    public static final int com_appboy_inappmessage_modal_imageview = 2131362093;
    public static final int com_appboy_inappmessage_modal_message = 2131362094;
    public static final int com_appboy_inappmessage_modal_scrollview = 2131362095;
    public static final int com_appboy_inappmessage_modal_text_and_button_layout = 2131362096;
    public static final int com_appboy_inappmessage_modal_text_layout = 2131362097;
    public static final int com_appboy_inappmessage_slideup = 2131362098;
    public static final int com_appboy_inappmessage_slideup_chevron = 2131362099;
    public static final int com_appboy_inappmessage_slideup_container = 2131362100;
    public static final int com_appboy_inappmessage_slideup_icon = 2131362101;
    public static final int com_appboy_inappmessage_slideup_image_layout = 2131362102;
    public static final int com_appboy_inappmessage_slideup_imageview = 2131362103;
    public static final int com_appboy_inappmessage_slideup_message = 2131362104;
    public static final int com_appboy_newsfeed_item_read_indicator_image_switcher = 2131362105;
    public static final int com_appboy_short_news_card_description = 2131362106;
    public static final int com_appboy_short_news_card_domain = 2131362107;
    public static final int com_appboy_short_news_card_image = 2131362108;
    public static final int com_appboy_short_news_card_imageview_stub = 2131362109;
    public static final int com_appboy_short_news_card_title = 2131362110;
    public static final int com_appboy_story_button_next = 2131362111;
    public static final int com_appboy_story_button_previous = 2131362112;
    public static final int com_appboy_story_full_layout = 2131362113;
    public static final int com_appboy_story_image_view = 2131362114;
    public static final int com_appboy_story_relative_layout = 2131362115;
    public static final int com_appboy_story_text_view = 2131362116;
    public static final int com_appboy_story_text_view_container = 2131362117;
    public static final int com_appboy_story_text_view_small = 2131362118;
    public static final int com_appboy_story_text_view_small_container = 2131362119;
    public static final int com_appboy_stubbed_feed_image_view = 2131362120;
    public static final int com_appboy_stubbed_feed_image_view_parent = 2131362121;
    public static final int com_appboy_text_announcement_card_description = 2131362122;
    public static final int com_appboy_text_announcement_card_domain = 2131362123;
    public static final int com_appboy_text_announcement_card_title = 2131362124;
    public static final int com_appboy_webview_activity_webview = 2131362125;
    public static final int comment_editor = 2131362126;
    public static final int comment_fragment_container = 2131362127;
    public static final int comment_message = 2131362128;
    public static final int confirmationButtons = 2131362129;
    public static final int confirmationImage = 2131362130;
    public static final int constraintLayout;
    public static final int contactSupportPanel;
    public static final int contact_fragment_attachments = 2131362133;
    public static final int contact_fragment_container = 2131362134;
    public static final int contact_fragment_description = 2131362135;
    public static final int contact_fragment_email = 2131362136;
    public static final int contact_fragment_progress = 2131362137;
    public static final int contact_us_button = 2131362138;
    public static final int container = 2131362139;
    public static final int containerCryptoBack;
    /**
     * content is deferred at 2131362141, while contentContainer, contentGuidelineBottom,
     * contentLayout, contentPanel, contentScrollView and content_frame_layout are inline at
     * 2131362142 through 2131362147. Of this group, only content can be missing from a switch's
     * case labels for lack of a constant value.
     */
    public static final int content;
    public static final int contentContainer = 2131362142;
    public static final int contentGuidelineBottom = 2131362143;
    public static final int contentLayout = 2131362144;
    public static final int contentPanel = 2131362145;
    public static final int contentScrollView = 2131362146;
    public static final int content_frame_layout = 2131362147;
    public static final int coordinator = 2131362148;
    public static final int could_not_connect_error = 2131362149;
    public static final int count_withdrawal_high = 2131362150;
    public static final int count_withdrawal_low = 2131362151;
    public static final int countriesList = 2131362152;
    public static final int countryName = 2131362153;
    public static final int countryPicker;
    public static final int cryptoAddressLayout;
    public static final int ctrlLeft = 2131362156;
    public static final int ctrlMiddle = 2131362157;
    public static final int ctrlRight = 2131362158;
    public static final int currencyCardBadge = 2131362159;
    public static final int custom = 2131362160;
    public static final int customContent;
    public static final int customPanel = 2131362162;
    /**
     * cvvCodeInput, cvvEditText and cvvEditTextWrapper are three deferred ids in a row, 2131362163
     * to 2131362165. They sit between the inline customPanel at 2131362162 and dark at 2131362166.
     */
    public static final int cvvCodeInput;
    public static final int cvvEditText;
    public static final int cvvEditTextWrapper;
    public static final int dark = 2131362166;
    public static final int dashboard_content = 2131362167;
    public static final int dashed_oval = 2131362168;
    public static final int decor_content_parent = 2131362169;
    public static final int defaultStrategy = 2131362170;
    public static final int default_activity_button = 2131362171;
    public static final int delete = 2131362172;
    public static final int departments = 2131362173;
    public static final int description = 2131362174;
    public static final int descriptionContainer = 2131362175;
    public static final int design_bottom_sheet = 2131362176;
    public static final int design_menu_item_action_area = 2131362177;
    public static final int design_menu_item_action_area_stub = 2131362178;
    public static final int design_menu_item_text = 2131362179;
    public static final int design_navigation_view = 2131362180;
    public static final int destinationTagActionLayout;
    public static final int detailsCell = 2131362182;
    public static final int detailsContainer = 2131362183;
    public static final int digits;
    public static final int dimensions = 2131362185;
    public static final int direct = 2131362186;
    public static final int disableHome = 2131362187;
    public static final int dismiss = 2131362188;
    public static final int divider = 2131362189;
    public static final int documentName = 2131362190;
    public static final int done = 2131362191;
    public static final int downvote_button = 2131362192;
    public static final int downvote_button_frame = 2131362193;
    public static final int dpBirthday;
    public static final int drivingLicence = 2131362195;
    public static final int dynamic = 2131362196;
    public static final int e164 = 2131362197;
    public static final int edgeDetectionLabel = 2131362198;
    public static final int edit = 2131362199;
    public static final int edit_comment_button = 2131362200;
    public static final int edit_query = 2131362201;
    /**
     * email is deferred at 2131362202, while emailText (2131362203) and email_input (2131362204)
     * just after it are inline. The names differ only in suffix and separator, yet each is its own
     * value with its own declaration form.
     */
    public static final int email;
    public static final int emailText = 2131362203;
    public static final int email_input = 2131362204;
    /**
     * emptyView (2131362205) and viewEmpty (2131362773) use the same two words in opposite order.
     * They are separate deferred ids far apart in the sequence, so swapping one name for the other
     * still compiles but refers to a different value.
     */
    public static final int emptyView;
    public static final int enable = 2131362206;
    public static final int end = 2131362207;
    public static final int end_chat = 2131362208;
    public static final int end_padder = 2131362209;
    public static final int enterAlways = 2131362210;
    public static final int enterAlwaysCollapsed = 2131362211;
    public static final int errorMessage;
    /**
     * From etAccountNumber to etTINNum every field is deferred except etDay (2131362222) and
     * etYear (2131362243), which keep inline literals. The static block assigns the rest, from
     * etAccountNumber at 2131362213 to etTINNum at 2131362242. It leaves out the two inline names
     * because a final field that already has an initializer cannot be assigned again.
     */
    public static final int etAccountNumber;
    public static final int etAddress;
    public static final int etBic;
    public static final int etBuilding;
    public static final int etCity;
    public static final int etCompanyName;
    public static final int etCryptoAddress;
    public static final int etCustomOccupation;
    public static final int etCustomOccupationLayout;
    public static final int etDay = 2131362222;
    public static final int etDestinationTag;
    public static final int etDocumentNumber;
    public static final int etEmail;
    public static final int etFirstName;
    public static final int etIban;
    public static final int etIdDocNum;
    public static final int etLastName;
    public static final int etLine1;
    public static final int etLine2;
    public static final int etMemorableWord;
    public static final int etMemorableWordHint;
    public static final int etNickname;
    public static final int etNote;
    public static final int etOldPassword;
    public static final int etPassword;
    /**
     * etPostal (2131362238) and etPostcode (2131362239) are separate ids one apart, as are
     * ilPostal and ilPostcode further down. Code choosing between them must use the exact name,
     * since neither value is an alias of the other.
     */
    public static final int etPostal;
    public static final int etPostcode;
    public static final int etPromo;
    public static final int etSortCode;
    public static final int etTINNum;
    public static final int etYear = 2131362243;
    public static final int exitUntilCollapsed = 2131362244;
    public static final int expand_activities_button = 2131362245;
    public static final int expanded_menu = 2131362246;
    public static final int expirationDateEditText;
    public static final int expirationDateEditTextWrapper;
    public static final int expires = 2131362249;
    public static final int fill = 2131362250;
    public static final int fill_horizontal = 2131362251;
    public static final int fill_vertical = 2131362252;
    public static final int filled = 2131362253;
    public static final int fingerprint_placeholder = 2131362254;
    public static final int fingerprint_scan_hint = 2131362255;
    public static final int firstAction = 2131362256;
    public static final int firstBullet = 2131362257;
    public static final int firstItem = 2131362258;
    /**
     * firstStepAuthCode through firstStepProgressBar are five deferred ids, 2131362259 to
     * 2131362263. firstStepText, next in the declarations, is the inline 2131362264. The inline
     * firstAction, firstBullet and firstItem just above hold 2131362256 to 2131362258.
     */
    public static final int firstStepAuthCode;
    public static final int firstStepCopyButton;
    public static final int firstStepInfoLabel;
    public static final int firstStepNext;
    public static final int firstStepProgressBar;
    public static final int firstStepText = 2131362264;
    public static final int fitCenter = 2131362265;
    public static final int fitXY = 2131362266;
    public static final int fixed = 2131362267;
    public static final int fl_content = 2131362268;
    public static final int forever = 2131362269;
    public static final int fragment_contact_zendesk_attachment = 2131362270;
    public static final int fragment_contact_zendesk_menu_done = 2131362271;
    public static final int fragment_container = 2131362272;
    public static final int fragment_content;
    public static final int fragment_help_menu_contact = 2131362274;
    public static final int fragment_help_menu_search = 2131362275;
    public static final int fragmentsPager = 2131362276;
    public static final int ghost_view = 2131362277;
    public static final int gone = 2131362278;
    public static final int group_divider = 2131362279;
    public static final int groups = 2131362280;
    /**
     * guideline (2131362281) and guidelineTop (2131362286) are deferred. guideline2,
     * guidelineBottom, guidelineContainer and guidelineKeyboard between them are inline,
     * 2131362282 to 2131362285. A run of similarly named ids can switch form field by field, so
     * check each declaration before relying on one as a constant.
     */
    public static final int guideline;
    public static final int guideline2 = 2131362282;
    public static final int guidelineBottom = 2131362283;
    public static final int guidelineContainer = 2131362284;
    public static final int guidelineKeyboard = 2131362285;
    public static final int guidelineTop;
    public static final int header = 2131362287;
    public static final int headerText = 2131362288;
    public static final int help = 2131362289;
    public static final int help_section_action_button = 2131362290;
    public static final int help_section_loading_progress = 2131362291;
    public static final int home = 2131362292;
    public static final int homeAsUp = 2131362293;
    public static final int home_header = 2131362294;
    public static final int horizontal = 2131362295;
    public static final int icon = 2131362296;
    public static final int iconContainer = 2131362297;
    public static final int icon_group = 2131362298;
    public static final int icon_only = 2131362299;
    public static final int identityCard = 2131362300;
    public static final int ifRoom = 2131362301;
    /**
     * Every il-prefixed field from ilAccountNumber to ilSortCode is blank, twenty-three in a row.
     * The static block fills them with 2131362302 through 2131362324 in the same order. image,
     * declared right after, resumes the inline literals at 2131362325.
     */
    public static final int ilAccountNumber;
    public static final int ilBic;
    public static final int ilBirthday;
    public static final int ilBuilding;
    public static final int ilCity;
    public static final int ilCompanyName;
    public static final int ilEmail;
    public static final int ilFirstName;
    public static final int ilIban;
    public static final int ilIdDocNum;
    public static final int ilIdNumber;
    public static final int ilLastName;
    public static final int ilLine1;
    public static final int ilLine2;
    public static final int ilMemorableWord;
    public static final int ilMemorableWordHint;
    public static final int ilNationality;
    public static final int ilNickname;
    public static final int ilNote;
    public static final int ilPhoneInput;
    public static final int ilPostal;
    public static final int ilPostcode;
    public static final int ilSortCode;
    public static final int image = 2131362325;
    public static final int imageDocument;
    public static final int imgQrCode;
    public static final int info = 2131362328;
    public static final int infoLabel;
    public static final int infoLabelShort;
    public static final int infoListView;
    public static final int infoRoot;
    public static final int inner_fragment = 2131362333;
    public static final int inputExtractAccessories = 2131362334;
    public static final int inputExtractAction = 2131362335;
    public static final int inputPinLayout;
    public static final int input_container = 2131362337;
    public static final int input_field = 2131362338;
    public static final int international = 2131362339;
    public static final int invisible = 2131362340;
    public static final int italic = 2131362341;
    public static final int item_clear = 2131362342;
    public static final int item_insert = 2131362343;
    public static final int item_touch_helper_previous_elevation = 2131362344;
    public static final int ivAccountIcon = 2131362345;
    public static final int ivArrow;
    public static final int ivCountry;
    public static final int ivCurrencyIcon;
    public static final int ivIcon = 2131362349;
    public static final int ivImage;
    public static final int ivNotificationImage;
    public static final int ivReferrer;
    public static final int keyboard;
    public static final int labelText = 2131362354;
    public static final int labeled = 2131362355;
    public static final int largeLabel = 2131362356;
    public static final int layout = 2131362357;
    /**
     * layoutEmail through layoutPromo are seven deferred ids, 2131362358 to 2131362364. They are
     * bracketed by the inline layout at 2131362357 and left at 2131362365.
     */
    public static final int layoutEmail;
    public static final int layoutFirstName;
    public static final int layoutLastName;
    public static final int layoutOldPassword;
    public static final int layoutPassword;
    public static final int layoutPhoneInput;
    public static final int layoutPromo;
    public static final int left = 2131362365;
    public static final int lettersInput;
    public static final int light = 2131362367;
    public static final int line1 = 2131362368;
    public static final int line3 = 2131362369;
    public static final int linked_cards_high = 2131362370;
    public static final int linked_cards_low = 2131362371;
    /**
     * A switch over ids can have a case for listMode (2131362373) but not for list (2131362372),
     * because list has no constant initializer. Where both must be handled, list has to be tested
     * with == outside the case labels.
     */
    public static final int list;
    public static final int listMode = 2131362373;
    public static final int list_item = 2131362374;
    public static final int liveValidationBubble = 2131362375;
    public static final int livenessControlButton = 2131362376;
    public static final int livenessErrorsBubble = 2131362377;
    public static final int livenessOverlayView = 2131362378;
    public static final int loadingErrorState = 2131362379;
    public static final int loading_view = 2131362380;
    public static final int logo = 2131362381;
    public static final int logout = 2131362382;
    public static final int lottie_layer_name = 2131362383;
    public static final int magic = 2131362384;
    public static final int mainText = 2131362385;
    public static final int masked = 2131362386;
    public static final int media_actions = 2131362387;
    public static final int menu_item_order_card = 2131362388;
    public static final int menu_link_new_card = 2131362389;
    public static final int message = 2131362390;
    public static final int messageContainer = 2131362391;
    public static final int messageText = 2131362392;
    /**
     * messageTextSwitcher is deferred at 2131362393, squeezed between the inline messageText at
     * 2131362392 and message_container at 2131362394. The values follow declaration position even
     * where the names nearly coincide.
     */
    public static final int messageTextSwitcher;
    public static final int message_container = 2131362394;
    public static final int message_placeholder = 2131362395;
    public static final int message_text = 2131362396;
    public static final int middle = 2131362397;
    public static final int mini = 2131362398;
    public static final int mirror = 2131362399;
    public static final int moneyOperationContent;
    public static final int moneyOperationProgress;
    public static final int movementTitle = 2131362402;
    public static final int mtrl_child_content_container = 2131362403;
    public static final int mtrl_internal_children_alpha_tag = 2131362404;
    public static final int multiply = 2131362405;
    public static final int name;
    public static final int nameText = 2131362407;
    public static final int national = 2131362408;
    public static final int navigation_header_container = 2131362409;
    public static final int negative_button = 2131362410;
    public static final int never = 2131362411;
    public static final int next = 2131362412;
    public static final int no_agents = 2131362413;
    public static final int no_agents_button = 2131362414;
    public static final int no_connection_error = 2131362415;
    public static final int nonExistent = 2131362416;
    public static final int none = 2131362417;
    public static final int normal = 2131362418;
    public static final int notification_background = 2131362419;
    public static final int notification_main_column = 2131362420;
    public static final int notification_main_column_container = 2131362421;
    public static final int notification_presenter_input = 2131362422;
    public static final int notification_presenter_output = 2131362423;
    public static final int notifications_box;
    public static final int off = 2131362425;
    public static final int on = 2131362426;
    public static final int onTouch = 2131362427;
    /**
     * ixsafenInflatedCaptureButton does not follow the alphabetical order of its neighbours, yet
     * its value 2131362428 still sits between onTouch's 2131362427 and option_item's 2131362429.
     * The values track declaration order, not name order, so a field's position here, not its
     * spelling, predicts its number.
     */
    public static final int ixsafenInflatedCaptureButton = 2131362428;
    public static final int option_item = 2131362429;
    public static final int options_container = 2131362430;
    public static final int outline = 2131362431;
    public static final int oval = 2131362432;
    public static final int overlayTextContainer = 2131362433;
    public static final int packed = 2131362434;
    public static final int padding = 2131362435;
    public static final int pagerIndicator;
    public static final int parallax = 2131362437;
    public static final int parent = 2131362438;
    public static final int parentPanel = 2131362439;
    public static final int parent_matrix = 2131362440;
    public static final int passport = 2131362441;
    public static final int passportOverlay = 2131362442;
    public static final int pasteButton;
    public static final int pb = 2131362444;
    public static final int pbPreLoader;
    /**
     * In each _high/_low pair shown, the _high name holds the lower number, as with
     * per_day_load_high at 2131362446 and per_day_load_low at 2131362447, or per_transaction_high
     * at 2131362456 and per_transaction_low at 2131362457. The numeric order of these ids says
     * nothing about the words in their names.
     */
    public static final int per_day_load_high = 2131362446;
    public static final int per_day_load_low = 2131362447;
    public static final int per_day_pos_high = 2131362448;
    public static final int per_day_pos_low = 2131362449;
    public static final int per_day_withdrawal_high = 2131362450;
    public static final int per_day_withdrawal_low = 2131362451;
    public static final int per_lifetime_load_high = 2131362452;
    public static final int per_lifetime_load_low = 2131362453;
    public static final int per_lifetime_withdrawal_high = 2131362454;
    public static final int per_lifetime_withdrawal_low = 2131362455;
    public static final int per_transaction_high = 2131362456;
    public static final int per_transaction_low = 2131362457;
    public static final int percent = 2131362458;
    public static final int phone = 2131362459;
    /**
     * phoneInput is deferred at 2131362460, between the inline phone (2131362459) and phoneText
     * (2131362461). It is unrelated to the deferred ilPhoneInput (2131362321) and layoutPhoneInput
     * (2131362363) elsewhere.
     */
    public static final int phoneInput;
    public static final int phoneText = 2131362461;
    public static final int pi_country_picker_list = 2131362462;
    public static final int pi_search_view = 2131362463;
    public static final int pin = 2131362464;
    public static final int play = 2131362465;
    public static final int positive_button = 2131362466;
    public static final int postCaptureValidationBubble = 2131362467;
    public static final int primaryBalance = 2131362468;
    public static final int profile_info_list;
    /**
     * progress, progressBar, progressBarScreen and progressCryptoBack are deferred, 2131362470 to
     * 2131362473. The inline progress_circular, progress_container and progress_horizontal follow
     * at 2131362474 to 2131362476. profile_info_list, also deferred, precedes them at 2131362469.
     */
    public static final int progress;
    public static final int progressBar;
    public static final int progressBarScreen;
    public static final int progressCryptoBack;
    public static final int progress_circular = 2131362474;
    public static final int progress_container = 2131362475;
    public static final int progress_horizontal = 2131362476;
    public static final int queryHelpText;
    public static final int radio = 2131362478;
    public static final int rating_button_group = 2131362479;
    public static final int rating_container = 2131362480;
    public static final int rbCddOption;
    public static final int recoveryEnableFirstMessage = 2131362482;
    public static final int recoveryEnableSecondMessage = 2131362483;
    public static final int recoverySubtitle = 2131362484;
    public static final int recoveryTitle = 2131362485;
    public static final int rectangle = 2131362486;
    /**
     * recyclerView (deferred, 2131362487) and recycler_view (inline, 2131362488) differ only by
     * case and an underscore. They are two unrelated ids, so a mistyped reference compiles and
     * quietly names the other one.
     */
    public static final int recyclerView;
    public static final int recycler_view = 2131362488;
    public static final int referralInfoContainer = 2131362489;
    public static final int reloadButton = 2131362490;
    public static final int reloadButtonBackground = 2131362491;
    public static final int repeat = 2131362492;
    public static final int requestDenyExplanation = 2131362493;
    public static final int requestInstructions = 2131362494;
    public static final int requestSubtitle = 2131362495;
    public static final int requestTitle = 2131362496;
    public static final int request_list_fragment_progress = 2131362497;
    public static final int residencePermit = 2131362498;
    public static final int resolvedCryptoAddressLayout;
    public static final int restart = 2131362500;
    public static final int retry_view_button = 2131362501;
    public static final int retry_view_container = 2131362502;
    public static final int retry_view_text = 2131362503;
    public static final int reverse = 2131362504;
    public static final int reviewArrow = 2131362505;
    public static final int reviewChallenge = 2131362506;
    public static final int reviewMovementTitle = 2131362507;
    public static final int reviewSubtitle = 2131362508;
    public static final int reviewTitle = 2131362509;
    public static final int rfc3966 = 2131362510;
    public static final int right = 2131362511;
    public static final int right_icon = 2131362512;
    public static final int right_side = 2131362513;
    public static final int rma_dialog_root = 2131362514;
    public static final int rma_dont_ask_again = 2131362515;
    public static final int rma_feedback_button = 2131362516;
    public static final int rma_store_button = 2131362517;
    /**
     * root is deferred at 2131362518, while rootEnterTwoFactorCode, rootLogin,
     * rootPhoneVerificationCode, rootSignUp and root_container are inline at 2131362519 to
     * 2131362523.
     */
    public static final int root;
    public static final int rootEnterTwoFactorCode = 2131362519;
    public static final int rootLogin = 2131362520;
    public static final int rootPhoneVerificationCode = 2131362521;
    public static final int rootSignUp = 2131362522;
    public static final int root_container = 2131362523;
    public static final int row1 = 2131362524;
    public static final int row2 = 2131362525;
    public static final int row3 = 2131362526;
    public static final int row4 = 2131362527;
    public static final int row_request_container = 2131362528;
    public static final int row_request_date = 2131362529;
    public static final int row_request_description = 2131362530;
    public static final int row_request_unread_indicator = 2131362531;
    /**
     * rvAccounts (2131362532) is deferred, rvBottomSheet (2131362533) is inline, and
     * rvCardCurrency through rvOutTransferType are deferred again at 2131362534 to 2131362542. A
     * single inline id can sit inside an otherwise blank run without shifting the values after it.
     */
    public static final int rvAccounts;
    public static final int rvBottomSheet = 2131362533;
    public static final int rvCardCurrency;
    public static final int rvCards;
    public static final int rvCddOptions;
    public static final int rvDevices;
    public static final int rvEddInfo;
    public static final int rvInfo;
    public static final int rvList;
    public static final int rvNotificationDetailsList;
    public static final int rvOutTransferType;
    public static final int sCountryPicker;
    public static final int sImageContainerBottom = 2131362544;
    public static final int sNationality;
    public static final int save = 2131362546;
    public static final int save_image_matrix = 2131362547;
    public static final int save_non_transition_alpha = 2131362548;
    public static final int save_scale_type = 2131362549;
    public static final int screen = 2131362550;
    public static final int scroll = 2131362551;
    public static final int scrollContainer;
    public static final int scrollIndicatorDown = 2131362553;
    public static final int scrollIndicatorUp = 2131362554;
    public static final int scrollPickCdd = 2131362555;
    public static final int scrollView = 2131362556;
    public static final int scrollViewCashbackDetailsContent;
    public static final int scrollable = 2131362558;
    public static final int searchInput;
    public static final int searchInputLayout;
    public static final int searchResults;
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
    public static final int secondAction = 2131362572;
    public static final int secondBullet = 2131362573;
    public static final int secondBulletContainer = 2131362574;
    public static final int secondItem = 2131362575;
    public static final int secondaryAmountTextView;
    public static final int secondaryBalance = 2131362577;
    public static final int secondaryText = 2131362578;
    public static final int section_group = 2131362579;
    public static final int section_icon = 2131362580;
    public static final int section_text = 2131362581;
    public static final int section_title = 2131362582;
    public static final int selectAnotherCountry = 2131362583;
    public static final int select_dialog_listview = 2131362584;
    public static final int selected = 2131362585;
    public static final int send = 2131362586;
    public static final int send_button = 2131362587;
    public static final int send_comment = 2131362588;
    public static final int send_failed_icon = 2131362589;
    public static final int send_failed_label = 2131362590;
    public static final int settingsButton = 2131362591;
    public static final int sh_image_picker_cancel_button = 2131362592;
    public static final int sh_image_picker_crop_image_view = 2131362593;
    public static final int sh_image_picker_ok_button = 2131362594;
    public static final int share = 2131362595;
    public static final int share_button;
    public static final int shortcut = 2131362597;
    public static final int showCustom = 2131362598;
    public static final int showHome = 2131362599;
    public static final int showTitle = 2131362600;
    public static final int smallLabel = 2131362601;
    public static final int snackbar_action = 2131362602;
    public static final int snackbar_text = 2131362603;
    public static final int snap = 2131362604;
    public static final int snapMargins = 2131362605;
    public static final int spacer = 2131362606;
    public static final int speaker = 2131362607;
    public static final int spinMonth = 2131362608;
    public static final int spinner = 2131362609;
    public static final int split_action_bar = 2131362610;
    public static final int spread = 2131362611;
    public static final int spread_inside = 2131362612;
    public static final int src_atop = 2131362613;
    public static final int src_in = 2131362614;
    public static final int src_over = 2131362615;
    public static final int stableCoinInfoMessage;
    public static final int standard = 2131362617;
    public static final int start = 2131362618;
    public static final int start_chat = 2131362619;
    public static final int statePicker;
    public static final int status_bar_latest_event_content = 2131362621;
    public static final int status_content = 2131362622;
    public static final int stepIcon = 2131362623;
    public static final int stepNumber = 2131362624;
    public static final int stepNumberContainer = 2131362625;
    public static final int stepTitle = 2131362626;
    public static final int stepsContainer = 2131362627;
    public static final int stretch = 2131362628;
    public static final int strong = 2131362629;
    /**
     * subTitle (2131362630) and subtitle (2131362634) differ only in letter case and are two
     * separate constants. Java names are case-sensitive, so a one-letter change in a reference
     * switches to another valid id instead of failing to compile.
     */
    public static final int subTitle = 2131362630;
    public static final int submenuarrow = 2131362631;
    public static final int submit = 2131362632;
    public static final int submit_area = 2131362633;
    public static final int subtitle = 2131362634;
    public static final int subtitleTv = 2131362635;
    public static final int swNotACitizen;
    public static final int switchAmountCurrencyButton = 2131362637;
    public static final int systemNotificationCell;
    public static final int tabLayout = 2131362639;
    public static final int tabMode = 2131362640;
    public static final int tag = 2131362641;
    public static final int tag_transition_group = 2131362642;
    public static final int tag_unhandled_key_event_manager = 2131362643;
    public static final int tag_unhandled_key_listeners = 2131362644;
    public static final int text = 2131362645;
    public static final int text1 = 2131362646;
    public static final int text2 = 2131362647;
    public static final int textContent = 2131362648;
    public static final int textSpacerNoButtons = 2131362649;
    public static final int textSpacerNoTitle = 2131362650;
    public static final int textStart = 2131362651;
    public static final int textView = 2131362652;
    public static final int textView1 = 2131362653;
    public static final int textView2 = 2131362654;
    public static final int text_input_password_toggle = 2131362655;
    public static final int textinput_counter = 2131362656;
    public static final int textinput_error = 2131362657;
    public static final int textinput_helper_text = 2131362658;
    public static final int tickContainer = 2131362659;
    public static final int time = 2131362660;
    public static final int timerIcon = 2131362661;
    public static final int timerLabel;
    /**
     * title (2131362663) and titleTotal (2131362665) are deferred. titleDividerNoCustom
     * (2131362664), titleTv (2131362666) and title_template (2131362667) are inline, so the two
     * forms alternate across this short run.
     */
    public static final int title;
    public static final int titleDividerNoCustom = 2131362664;
    public static final int titleTotal;
    public static final int titleTv = 2131362666;
    public static final int title_template = 2131362667;
    public static final int toolbar;
    public static final int top = 2131362669;
    public static final int topPanel = 2131362670;
    public static final int topSeparator = 2131362671;
    public static final int top_left = 2131362672;
    public static final int top_right = 2131362673;
    public static final int touch_outside = 2131362674;
    public static final int trademark = 2131362675;
    public static final int transactionNotificationCard;
    public static final int transactionNotificationCell;
    public static final int transaction_withdrawal_high = 2131362678;
    public static final int transaction_withdrawal_low = 2131362679;
    public static final int transition_current_scene = 2131362680;
    public static final int transition_layout_save = 2131362681;
    public static final int transition_position = 2131362682;
    public static final int transition_scene_layoutid_cache = 2131362683;
    public static final int transition_transform = 2131362684;
    public static final int turnSoundOn = 2131362685;
    /**
     * tvAccountFee begins the longest mixed run of tv-prefixed ids, which ends with tv_message at
     * 2131362744. Blank and inline declarations interleave throughout it, in no pattern the names
     * reveal.
     */
    public static final int tvAccountFee;
    public static final int tvAccountName = 2131362687;
    public static final int tvAddressSearchHint;
    public static final int tvAmount = 2131362689;
    public static final int tvBalance;
    public static final int tvBin;
    public static final int tvCaption;
    public static final int tvCardDeliveryTime = 2131362693;
    public static final int tvCardFree = 2131362694;
    public static final int tvCardName;
    public static final int tvCardNumberPart1 = 2131362696;
    public static final int tvCardNumberPart2 = 2131362697;
    public static final int tvCardNumberPart3 = 2131362698;
    public static final int tvCardNumberPart4 = 2131362699;
    public static final int tvCardsAndAccountsLabel = 2131362700;
    public static final int tvCity;
    public static final int tvCountry;
    public static final int tvCurrentDiscount;
    public static final int tvDeliveryAddressDescription = 2131362704;
    public static final int tvDescription = 2131362705;
    public static final int tvFingerprintMessage;
    public static final int tvFooter;
    public static final int tvHeader;
    public static final int tvIdDocNum;
    public static final int tvInfo;
    public static final int tvInfoMessage;
    public static final int tvItem;
    public static final int tvLearnMore = 2131362713;
    public static final int tvLineOne;
    public static final int tvLineTwo;
    public static final int tvMessage;
    public static final int tvNextDiscountInfo;
    public static final int tvNotificationAmountPrimary;
    public static final int tvNotificationAmountSecondary;
    public static final int tvNotificationAmountSecondaryBig;
    public static final int tvNotificationDateTime;
    public static final int tvNotificationId;
    public static final int tvNotificationSubTitle;
    public static final int tvNotificationTitle;
    public static final int tvPin;
    public static final int tvPosition = 2131362726;
    public static final int tvPostCode;
    public static final int tvProcessingEstimate;
    public static final int tvPromoDescription;
    public static final int tvRedeemInfo;
    public static final int tvReferralWelcomeMessage;
    public static final int tvResolvedCryptoAddress;
    public static final int tvSecondaryAmount = 2131362733;
    public static final int tvSecondaryBalance;
    public static final int tvSecondaryStatus = 2131362735;
    public static final int tvSecondaryValue = 2131362736;
    public static final int tvState;
    public static final int tvStatusLabel;
    /**
     * tvSubTitle (2131362739) and tvSubtitle (2131362740) are both deferred and differ only in the
     * case of one letter. Each is a distinct id, so the choice between them in calling code is
     * significant.
     */
    public static final int tvSubTitle;
    public static final int tvSubtitle;
    public static final int tvTitle;
    public static final int tvValue = 2131362742;
    public static final int tvWarningMessage;
    public static final int tv_message = 2131362744;
    public static final int txtHintTwoLinesButton = 2131362745;
    public static final int txtMessage;
    public static final int txtMessageTwoLinesButton = 2131362747;
    public static final int typing_indicator = 2131362748;
    public static final int uniform = 2131362749;
    public static final int unlabeled = 2131362750;
    public static final int unread_notification = 2131362751;
    public static final int up = 2131362752;
    public static final int upvote_button = 2131362753;
    public static final int upvote_button_frame = 2131362754;
    public static final int useLogo = 2131362755;
    public static final int vAddressEdit;
    public static final int vDarkBackground = 2131362757;
    public static final int vNotificationBottomBar;
    public static final int vNotificationImageContainer = 2131362759;
    public static final int vTitlesBox = 2131362760;
    public static final int verificationCodeInput;
    public static final int verifyPanel;
    public static final int vertical = 2131362763;
    public static final int verticalContainer = 2131362764;
    public static final int vgActionFrame = 2131362765;
    public static final int vgAmountContainer = 2131362766;
    public static final int vgContent = 2131362767;
    /**
     * vgRoot is deferred at 2131362768, after three inline vg-prefixed ids, vgActionFrame,
     * vgAmountContainer and vgContent, at 2131362765 to 2131362767.
     */
    public static final int vgRoot;
    public static final int videoPlayer = 2131362769;
    public static final int videoPlayerView = 2131362770;
    public static final int videoView = 2131362771;
    public static final int viewBackground = 2131362772;
    public static final int viewEmpty;
    public static final int viewPager;
    public static final int view_article_attachment_list = 2131362775;
    public static final int view_article_content_webview = 2131362776;
    public static final int view_article_progress = 2131362777;
    public static final int view_article_toolbar_holder = 2131362778;
    public static final int view_offset_helper = 2131362779;
    public static final int view_request_agent_avatar_imageview = 2131362780;
    public static final int view_request_agent_comment_date = 2131362781;
    public static final int view_request_agent_name_textview = 2131362782;
    public static final int view_request_agent_response_attachment_container = 2131362783;
    public static final int view_request_agent_response_textview = 2131362784;
    public static final int view_request_attachment_container = 2131362785;
    public static final int view_request_comment_attachment_bth = 2131362786;
    public static final int view_request_comment_attachment_container = 2131362787;
    public static final int view_request_comment_container = 2131362788;
    public static final int view_request_comment_edittext = 2131362789;
    public static final int view_request_comment_list = 2131362790;
    public static final int view_request_comment_send_bth = 2131362791;
    public static final int view_request_end_user_avatar_imageview = 2131362792;
    public static final int view_request_end_user_comment_date = 2131362793;
    public static final int view_request_end_user_name_textview = 2131362794;
    public static final int view_request_end_user_response_attachment_container = 2131362795;
    public static final int view_request_end_user_response_textview = 2131362796;
    public static final int view_request_fragment_progress = 2131362797;
    public static final int view_request_separator_1 = 2131362798;
    public static final int view_request_separator_2 = 2131362799;
    public static final int viewpump_tag_id = 2131362800;
    public static final int visible = 2131362801;
    public static final int volumeView = 2131362802;
    public static final int vote_was_this_helpful = 2131362803;
    public static final int warningIcon = 2131362804;
    /**
     * wavCardDeliveryAddress is deferred at 2131362805, while its neighbours warningIcon
     * (2131362804) and weak (2131362806) are inline. One blank field inside a run of literals is
     * read at run time, while the literals around it are fixed into their readers at compile time.
     */
    public static final int wavCardDeliveryAddress;
    public static final int weak = 2131362806;
    public static final int webview = 2131362807;
    public static final int wide = 2131362808;
    public static final int widget_container = 2131362809;
    public static final int withText = 2131362810;
    /**
     * withdrawalProgress is the last deferred declaration, at 2131362811. Every field declared
     * after it is an inline literal.
     */
    public static final int withdrawalProgress;
    public static final int wrap = 2131362812;
    public static final int wrap_content = 2131362813;
    public static final int zd_toolbar = 2131362814;
    public static final int zd_toolbar_container = 2131362815;
    public static final int zd_toolbar_shadow = 2131362816;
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
     * The last declared value is 2131362828. Counting from ALT at 2131361792, that covers 1037
     * values, one per field declared, so the sequence has neither holes nor repeats.
     */
    public static final int zxing_viewfinder_view = 2131362828;

    // Assigned here rather than inline so these ids are not compile-time constants.
    static {
        // Java runs this block once, during initialization of ViewIds. Any read from another class
        // of a field assigned here triggers that initialization. The inline constants are set
        // before this block, so it could read them. If a circular initialization path reads one of
        // these fields before the block finishes, it sees the int default 0. There are 276
        // assignments, each to a field declared blank above. The compiler rejects the class if any
        // blank field is left out or is assigned twice.
        acceptTermsLabel = 2131361798;
        accountActionsBar = 2131361799;
        accountActionsBarContainer = 2131361800;
        accountCard = 2131361801;
        accountsRecyclerView = 2131361804;
        actionAllActivities = 2131361809;
        actionPanel = 2131361810;
        actionsList = 2131361831;
        activityScrollView = 2131361832;
        activity_root = 2131361839;
        addressSearchView = 2131361842;
        addressView = 2131361843;
        amountInputViewBase = 2131361855;
        amountInputWidget = 2131361856;
        amountTextView = 2131361857;
        amountTotal = 2131361858;
        avatar = 2131361883;
        avatarWrapper = 2131361884;
        bBottomAction = 2131361895;
        bankCard = 2131361898;
        // The btn assignments run from btnAccept at 2131361918 to btnTerms at 2131361961, with two
        // values absent: 2131361922 and 2131361954. Those belong to the inline btnAddBitcoin and
        // btnSendBitcoin, whose names must stay out of this block because a final field with an
        // initializer cannot be assigned again.
        btnAccept = 2131361918;
        btnAccounts = 2131361919;
        btnAction = 2131361920;
        btnActivate = 2131361921;
        btnCallToAction = 2131361923;
        btnConfirm = 2131361924;
        btnConfirmAddress = 2131361925;
        btnConfirmWithdraw = 2131361926;
        btnContactSupport = 2131361927;
        btnCountries = 2131361928;
        btnDone = 2131361929;
        btnEnterManually = 2131361930;
        btnExchange = 2131361931;
        btnForgotPassword = 2131361932;
        btnGetVerify = 2131361933;
        btnHelp = 2131361934;
        btnHint = 2131361935;
        btnInfoPickDocument = 2131361936;
        btnInfoTakePhoto = 2131361937;
        btnInternationalFunds = 2131361938;
        btnLocalFunds = 2131361939;
        btnLogin = 2131361940;
        btnMoreAboutFee = 2131361941;
        btnNewsFeed = 2131361942;
        btnNextArrow = 2131361943;
        btnOccupation = 2131361944;
        btnOpenEmail = 2131361945;
        btnPasteAddress = 2131361946;
        btnPolicy = 2131361947;
        btnPos = 2131361948;
        btnPromo = 2131361949;
        btnRedeem = 2131361950;
        btnResendEmail = 2131361951;
        btnScanQrCode = 2131361952;
        btnSecondaryAction = 2131361953;
        btnSendRecovery = 2131361955;
        btnSettings = 2131361956;
        btnShare = 2131361957;
        btnSignUp = 2131361958;
        btnSkip = 2131361959;
        btnSwitch = 2131361960;
        btnTerms = 2131361961;
        button = 2131361971;
        cancelNewsLettersCheckBox = 2131361984;
        cardActionsBar = 2131361989;
        cardHolderEditText = 2131361990;
        cardHolderEditTextWrapper = 2131361991;
        cardNumberEditText = 2131361992;
        cardNumberEditTextLayout = 2131361993;
        cardNumberEditTextWrapper = 2131361994;
        cbCountry = 2131361997;
        cbFlatCorrectness = 2131361998;
        cbTerms = 2131361999;
        cgReferral = 2131362004;
        codeInput = 2131362024;
        codeInputView = 2131362025;
        constraintLayout = 2131362131;
        contactSupportPanel = 2131362132;
        containerCryptoBack = 2131362140;
        // content gets 2131362141, and countryPicker gets 2131362154 on the next line. The twelve
        // values in between belong to inline fields such as contentContainer and countriesList, so
        // a gap in this list marks an inline field, not an unused value.
        content = 2131362141;
        countryPicker = 2131362154;
        cryptoAddressLayout = 2131362155;
        customContent = 2131362161;
        cvvCodeInput = 2131362163;
        cvvEditText = 2131362164;
        cvvEditTextWrapper = 2131362165;
        destinationTagActionLayout = 2131362181;
        digits = 2131362184;
        dpBirthday = 2131362194;
        email = 2131362202;
        emptyView = 2131362205;
        errorMessage = 2131362212;
        // The et assignments follow declaration order, jumping from etCustomOccupationLayout at
        // 2131362221 to etDestinationTag at 2131362223 over the inline etDay. They then move from
        // etTINNum at 2131362242 to expirationDateEditText at 2131362247, passing etYear and the
        // three other inline fields declared between them.
        etAccountNumber = 2131362213;
        etAddress = 2131362214;
        etBic = 2131362215;
        etBuilding = 2131362216;
        etCity = 2131362217;
        etCompanyName = 2131362218;
        etCryptoAddress = 2131362219;
        etCustomOccupation = 2131362220;
        etCustomOccupationLayout = 2131362221;
        etDestinationTag = 2131362223;
        etDocumentNumber = 2131362224;
        etEmail = 2131362225;
        etFirstName = 2131362226;
        etIban = 2131362227;
        etIdDocNum = 2131362228;
        etLastName = 2131362229;
        etLine1 = 2131362230;
        etLine2 = 2131362231;
        etMemorableWord = 2131362232;
        etMemorableWordHint = 2131362233;
        etNickname = 2131362234;
        etNote = 2131362235;
        etOldPassword = 2131362236;
        etPassword = 2131362237;
        etPostal = 2131362238;
        etPostcode = 2131362239;
        etPromo = 2131362240;
        etSortCode = 2131362241;
        etTINNum = 2131362242;
        expirationDateEditText = 2131362247;
        expirationDateEditTextWrapper = 2131362248;
        firstStepAuthCode = 2131362259;
        firstStepCopyButton = 2131362260;
        firstStepInfoLabel = 2131362261;
        firstStepNext = 2131362262;
        firstStepProgressBar = 2131362263;
        fragment_content = 2131362273;
        guideline = 2131362281;
        guidelineTop = 2131362286;
        // These twenty-three il assignments form an unbroken run, 2131362302 to 2131362324,
        // matching the unbroken run of blank declarations. If one of those declarations is turned
        // into an inline constant, its line here has to be removed in the same change, or the
        // class no longer compiles.
        ilAccountNumber = 2131362302;
        ilBic = 2131362303;
        ilBirthday = 2131362304;
        ilBuilding = 2131362305;
        ilCity = 2131362306;
        ilCompanyName = 2131362307;
        ilEmail = 2131362308;
        ilFirstName = 2131362309;
        ilIban = 2131362310;
        ilIdDocNum = 2131362311;
        ilIdNumber = 2131362312;
        ilLastName = 2131362313;
        ilLine1 = 2131362314;
        ilLine2 = 2131362315;
        ilMemorableWord = 2131362316;
        ilMemorableWordHint = 2131362317;
        ilNationality = 2131362318;
        ilNickname = 2131362319;
        ilNote = 2131362320;
        ilPhoneInput = 2131362321;
        ilPostal = 2131362322;
        ilPostcode = 2131362323;
        ilSortCode = 2131362324;
        imageDocument = 2131362326;
        imgQrCode = 2131362327;
        infoLabel = 2131362329;
        infoLabelShort = 2131362330;
        infoListView = 2131362331;
        infoRoot = 2131362332;
        inputPinLayout = 2131362336;
        ivArrow = 2131362346;
        ivCountry = 2131362347;
        ivCurrencyIcon = 2131362348;
        ivImage = 2131362350;
        ivNotificationImage = 2131362351;
        ivReferrer = 2131362352;
        keyboard = 2131362353;
        // The seven layout assignments are consecutive, 2131362358 to 2131362364, matching their
        // seven consecutive blank declarations. Neither the inline layout nor left has a line
        // here.
        layoutEmail = 2131362358;
        layoutFirstName = 2131362359;
        layoutLastName = 2131362360;
        layoutOldPassword = 2131362361;
        layoutPassword = 2131362362;
        layoutPhoneInput = 2131362363;
        layoutPromo = 2131362364;
        lettersInput = 2131362366;
        // The two moneyOperation assignments are adjacent both here and in the declarations, at
        // 2131362400 and 2131362401. Keeping this block in declaration order lets a reader match
        // each line to its blank field, though Java does not require any order among these
        // independent assignments.
        list = 2131362372;
        messageTextSwitcher = 2131362393;
        moneyOperationContent = 2131362400;
        moneyOperationProgress = 2131362401;
        name = 2131362406;
        notifications_box = 2131362424;
        pagerIndicator = 2131362436;
        pasteButton = 2131362443;
        pbPreLoader = 2131362445;
        phoneInput = 2131362460;
        profile_info_list = 2131362469;
        progress = 2131362470;
        progressBar = 2131362471;
        progressBarScreen = 2131362472;
        progressCryptoBack = 2131362473;
        queryHelpText = 2131362477;
        rbCddOption = 2131362481;
        recyclerView = 2131362487;
        resolvedCryptoAddressLayout = 2131362499;
        root = 2131362518;
        // rvAccounts is assigned 2131362532 and rvCardCurrency 2131362534 on the next line. The
        // skipped 2131362533 is the inline rvBottomSheet, which must not appear in this block.
        rvAccounts = 2131362532;
        rvCardCurrency = 2131362534;
        rvCards = 2131362535;
        rvCddOptions = 2131362536;
        rvDevices = 2131362537;
        rvEddInfo = 2131362538;
        rvInfo = 2131362539;
        rvList = 2131362540;
        rvNotificationDetailsList = 2131362541;
        rvOutTransferType = 2131362542;
        sCountryPicker = 2131362543;
        sNationality = 2131362545;
        scrollContainer = 2131362552;
        scrollViewCashbackDetailsContent = 2131362557;
        searchInput = 2131362559;
        searchInputLayout = 2131362560;
        searchResults = 2131362561;
        secondaryAmountTextView = 2131362576;
        share_button = 2131362596;
        stableCoinInfoMessage = 2131362616;
        statePicker = 2131362620;
        // swNotACitizen (2131362636) and systemNotificationCell (2131362638) are two apart because
        // the inline switchAmountCurrencyButton holds 2131362637 between them in the declarations.
        swNotACitizen = 2131362636;
        systemNotificationCell = 2131362638;
        timerLabel = 2131362662;
        // title and titleTotal are assigned 2131362663 and 2131362665. The value between them,
        // 2131362664, is the inline titleDividerNoCustom, which is why the two title lines here
        // are not consecutive numbers.
        title = 2131362663;
        titleTotal = 2131362665;
        toolbar = 2131362668;
        transactionNotificationCard = 2131362676;
        transactionNotificationCell = 2131362677;
        // The tv assignments run from tvAccountFee (2131362686) to tvWarningMessage (2131362743).
        // They leave out the tv fields that have inline literals: tvAccountName, tvAmount,
        // tvCardDeliveryTime, tvCardFree, the four tvCardNumberPart fields,
        // tvCardsAndAccountsLabel, tvDeliveryAddressDescription, tvDescription, tvLearnMore,
        // tvPosition, tvSecondaryAmount, tvSecondaryStatus, tvSecondaryValue and tvValue.
        tvAccountFee = 2131362686;
        tvAddressSearchHint = 2131362688;
        tvBalance = 2131362690;
        tvBin = 2131362691;
        tvCaption = 2131362692;
        tvCardName = 2131362695;
        tvCity = 2131362701;
        tvCountry = 2131362702;
        tvCurrentDiscount = 2131362703;
        tvFingerprintMessage = 2131362706;
        tvFooter = 2131362707;
        tvHeader = 2131362708;
        tvIdDocNum = 2131362709;
        tvInfo = 2131362710;
        tvInfoMessage = 2131362711;
        tvItem = 2131362712;
        tvLineOne = 2131362714;
        tvLineTwo = 2131362715;
        tvMessage = 2131362716;
        tvNextDiscountInfo = 2131362717;
        tvNotificationAmountPrimary = 2131362718;
        tvNotificationAmountSecondary = 2131362719;
        tvNotificationAmountSecondaryBig = 2131362720;
        tvNotificationDateTime = 2131362721;
        tvNotificationId = 2131362722;
        tvNotificationSubTitle = 2131362723;
        tvNotificationTitle = 2131362724;
        tvPin = 2131362725;
        tvPostCode = 2131362727;
        tvProcessingEstimate = 2131362728;
        tvPromoDescription = 2131362729;
        tvRedeemInfo = 2131362730;
        tvReferralWelcomeMessage = 2131362731;
        tvResolvedCryptoAddress = 2131362732;
        tvSecondaryBalance = 2131362734;
        tvState = 2131362737;
        tvStatusLabel = 2131362738;
        // tvSubTitle gets 2131362739 and tvSubtitle 2131362740 on consecutive lines. Both are
        // needed, since each names its own blank field, and dropping either leaves that field
        // unassigned, which is a compile error.
        tvSubTitle = 2131362739;
        tvSubtitle = 2131362740;
        tvTitle = 2131362741;
        tvWarningMessage = 2131362743;
        txtMessage = 2131362746;
        vAddressEdit = 2131362756;
        vNotificationBottomBar = 2131362758;
        verificationCodeInput = 2131362761;
        verifyPanel = 2131362762;
        vgRoot = 2131362768;
        viewEmpty = 2131362773;
        viewPager = 2131362774;
        wavCardDeliveryAddress = 2131362805;
        // withdrawalProgress, at 2131362811, is the final assignment. Every field declared after
        // it is inline, from wrap at 2131362812 to the end, so reading any of those later ids from
        // another class never by itself causes this block to run.
        withdrawalProgress = 2131362811;
    }
}
