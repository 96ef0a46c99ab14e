/*
 * Fixed int array plus index constants; each index constant is the position of one entry in
 * RippleBackground, numbered 0 through 6 across its seven entries.
 */
package app.ripple;

public final class StyleableRes
{
    public static final int[] RippleBackground = {2130969146, 2130969147, 2130969148, 2130969149, 2130969150, 2130969151, 2130969152};
    public static final int RippleBackground_rb_color = 0;
    public static final int RippleBackground_rb_duration = 1;
    public static final int RippleBackground_rb_radius = 2;
    public static final int RippleBackground_rb_rippleAmount = 3;
    public static final int RippleBackground_rb_scale = 4;
    public static final int RippleBackground_rb_strokeWidth = 5;
    public static final int RippleBackground_rb_type = 6;
}
