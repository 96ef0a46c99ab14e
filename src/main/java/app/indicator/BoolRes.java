/*
 * Fixed integer constants, one per boolean-resource name, with no logic; the values rise by one
 * per field except for a skipped number between the third and fourth.
 */
package app.indicator;

public final class BoolRes
{
    public static final int abc_action_bar_embed_tabs = 2131034112;
    public static final int abc_allow_stacked_button_bar = 2131034113;
    public static final int abc_config_actionMenuItemAllCaps = 2131034114;
    public static final int default_circle_indicator_centered = 2131034116;
    public static final int default_circle_indicator_snap = 2131034117;
    public static final int default_line_indicator_centered = 2131034118;
    public static final int default_title_indicator_selected_bold = 2131034119;
    public static final int default_underline_indicator_fades = 2131034120;
}
