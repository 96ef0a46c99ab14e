/*
 * Bottom bar of five tab icons that selects pages of a ViewPager and highlights the current page's
 * tab. A click maps the icon to its index in lstImageUnselected and calls setCurrentItem. The
 * pager then reports onPageSelected, and setStatusItem restyles all five tabs. List order ties
 * each index to a page position, and setViewPager must run before clicks or page events have any
 * effect.
 */
package com.normedor.boostervolumeultra.widget;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.viewpagerindicator.UnderlinePageIndicator;
import com.normedor.boostervolumeultra.R;

import java.util.List;

public class TabsNavigation extends RelativeLayout implements ViewPager.OnPageChangeListener {
    @BindViews({
            R.id.tab_equalizer_active,
            R.id.tab_visualizer_active,
            R.id.tab_booster_active,
            R.id.tab_profile_active,
            R.id.tab_setting_active
    })
    public List<AppCompatImageView> lstImageSelected;

    @BindViews({
            R.id.tab_equalizer,
            R.id.tab_visualizer,
            R.id.tab_booster,
            R.id.tab_profile,
            R.id.tab_setting
    })
    public List<AppCompatImageView> lstImageUnselected;

    @BindView(R.id.pager_indicator)
    public UnderlinePageIndicator pagerIndicator;

    /**
     * Null until setViewPager is called, and click handling depends on it.
     */
    public ViewPager viewPager;

    public TabsNavigation(Context context) {
        super(context);
        initView();
    }

    public TabsNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public TabsNavigation(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    public TabsNavigation(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    public final void initView() {
        inflate(getContext(), R.layout.layout_tabs_navigation, this);
        ButterKnife.bind(this, this);
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        // Registering this listener is what brings page changes, including those caused by
        // onTabItemClicked, back to setStatusItem. Adding it does not report the current page, so
        // selectTab is how the first highlight is set.
        this.viewPager.addOnPageChangeListener(this);
        pagerIndicator.setViewPager(viewPager);
    }

    @OnClick({R.id.tab_equalizer, R.id.tab_visualizer, R.id.tab_booster, R.id.tab_profile, R.id.tab_setting})
    public void onTabItemClicked(View v) {
        try {
            // The clicked view is itself one of the lstImageUnselected entries, because the same
            // five ids are bound for clicks and for that list, so indexOf gives 0 to 4 in
            // declaration order. Before setViewPager, viewPager is null, and the resulting
            // exception is caught and printed.
            int position = lstImageUnselected.indexOf(v);
            viewPager.setCurrentItem(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Highlights the tab at position the way a page selection does, without moving the pager.
     */
    public void selectTab(int position) {
        setStatusItem(position);
    }

    private void setItemSelected(int position) {
        AppCompatImageView ivUnselect = lstImageUnselected.get(position);
        ivUnselect.setAlpha(1f);

        AppCompatImageView ivSelect = lstImageSelected.get(position);
        // The active image fades in over 400 ms, while Glide sets bg_menu_active on it.
        YoYo.with(Techniques.FadeIn).duration(400L).playOn(ivSelect);

        ivUnselect.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_IN);
        int active_bg_id = R.drawable.bg_menu_active;
        Glide.with(getContext()).load(active_bg_id).into(ivSelect);
    }

    private void setItemUnselected(int position) {
        AppCompatImageView ivUnselect = lstImageUnselected.get(position);
        // Unselected tabs are dimmed to half alpha and tinted colorPrimary, and their active image
        // is replaced by the divider drawable, undoing setItemSelected.
        ivUnselect.setAlpha(0.5f);
        ivUnselect.setColorFilter(getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.SRC_IN);

        lstImageSelected.get(position).setImageResource(R.drawable.bg_vertical_divider_left);
    }

    private void setStatusItem(int positionSelected) {
        // Every tab is restyled on each call. A position outside 0 to 4, such as -1, leaves all
        // five unselected without throwing.
        for (int i = 0; i < lstImageSelected.size(); i++) {
            if (i == positionSelected) {
                setItemSelected(i);
            } else {
                setItemUnselected(i);
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        setStatusItem(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
