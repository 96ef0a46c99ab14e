/*
 * Single fixed integer constant for the ripple colour, with no logic.
 */
package app.ripple;

public final class ColorRes
{
    public static final int rippelColor = 2131099792;
}
