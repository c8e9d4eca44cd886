/*
 * Gives each bundled font a compile-time int identifier, all above every drawable value, so the
 * two sets never share a number.
 */
package app.res;

public final class FontIds {
    public static final int ibm_plex_medium = 2131296256;
    public static final int ibm_plex_mono_medium = 2131296257;
    public static final int ibm_plex_regular = 2131296258;
    public static final int ibm_plex_sans_italic = 2131296259;
    public static final int ibm_plex_sans_light = 2131296260;
    public static final int ibm_plex_sans_medium = 2131296261;
    public static final int ibm_plex_sans_medium_italic = 2131296262;
    public static final int ibm_plex_sans_regular = 2131296263;
    public static final int ibm_plex_sans_semi_bold = 2131296264;
    public static final int ibm_plex_sans_semi_bold_italic = 2131296265;
    public static final int ibm_plex_semi_bold = 2131296266;
    /**
     * Values run one by one from 2131296256 to 2131296266, then skip 2131296267, so no font
     * constant holds that number.
     */
    public static final int wand_roboto_regular = 2131296268;
}
