package app.indicator;

/**
 * Declares no members beyond those inherited from ViewPager.OnPageChangeListener.
 */
public interface PageIndicator extends androidx.viewpager.widget.ViewPager.OnPageChangeListener
{
}
