/*
 * Two fixed integer constants for ripple radius and stroke width.
 */
package app.ripple;

public final class DimenRes
{
    public static final int rippleRadius = 2131166089;
    public static final int rippleStrokeWidth = 2131166090;
}
