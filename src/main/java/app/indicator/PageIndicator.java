package app.indicator;

/**
 * Declares no members beyond those inherited from c.x.a.b_2.i.
 */
public interface PageIndicator extends c.x.a.b_2.i
{
}
