/*
 * Fixed integer constants, one per integer-resource name, with no logic. The values are not
 * contiguous: they jump after the second field and before the last, so no field's value can be
 * inferred from its neighbour's.
 */
package app.indicator;

public final class IntegerRes
{
    public static final int abc_config_activityDefaultDur = 2131427328;
    public static final int abc_config_activityShortDur = 2131427329;
    public static final int cancel_button_image_alpha = 2131427332;
    public static final int config_tooltipAnimTime = 2131427333;
    public static final int default_circle_indicator_orientation = 2131427334;
    public static final int default_title_indicator_footer_indicator_style = 2131427335;
    public static final int default_title_indicator_line_position = 2131427336;
    public static final int default_underline_indicator_fade_delay = 2131427337;
    public static final int default_underline_indicator_fade_length = 2131427338;
    public static final int status_bar_notification_info_maxnum = 2131427350;
}
