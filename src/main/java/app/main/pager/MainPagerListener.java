/*
 * Keeps MainActivity's toolbar title in step with the ViewPager, reacting only to page selection
 * and ignoring scroll progress and state.
 */
package app.main.pager;

import com.normedor.boostervolumeultra.screen.main.MainActivity;

import androidx.viewpager.widget.ViewPager;

public class MainPagerListener implements ViewPager.OnPageChangeListener {

    public final MainActivity activity;

    public MainPagerListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    // Shows the selected page's title in the toolbar
    @Override
    public void onPageSelected(int position) {
        // The adapter's titles list needs an entry at every page position, or get throws
        // IndexOutOfBoundsException.
        activity.tvToolbarTitle.setText(activity.pagerAdapter.titles.get(position));
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
