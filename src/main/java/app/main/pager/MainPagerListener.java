package app.main.pager;

import com.normedor.boostervolumeultra.screen.main.MainActivity;

import c.x.a.b_2;

public class MainPagerListener implements b_2.i {

    public final MainActivity activity;

    public MainPagerListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int position, float positionOffset, int positionOffsetPixels) {
    }

    // Shows the selected page's title in the toolbar
    @Override
    public void b(int position) {
        // titles must hold an entry for every page position, or get() throws
        // IndexOutOfBoundsException when that page is selected.
        activity.tvToolbarTitle.setText(activity.pagerAdapter.titles.get(position));
    }

    @Override
    public void a(int state) {
    }
}
