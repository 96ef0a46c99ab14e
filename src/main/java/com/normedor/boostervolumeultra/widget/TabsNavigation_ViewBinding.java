/*
 * Wires TabsNavigation to its inflated layout. It binds the page indicator, gives each of the five
 * tab icons a debounced click listener that forwards the clicked view to onTabItemClicked, and
 * builds the two five-entry image lists. The tab views are kept in the viewTab fields so unbind
 * can detach their listeners after the target's fields are cleared. unbind works once; a second
 * call throws IllegalStateException.
 */
package com.normedor.boostervolumeultra.widget;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.viewpagerindicator.UnderlinePageIndicator;
import com.normedor.boostervolumeultra.R;

public class TabsNavigation_ViewBinding implements Unbinder {
    public TabsNavigation target;

    public View viewTabEqualizer;
    public View viewTabVisualizer;
    public View viewTabBooster;
    public View viewTabProfile;
    public View viewTabSetting;

    public TabsNavigation_ViewBinding(final TabsNavigation target, View source) {
        this.target = target;

        View view;
        target.pagerIndicator = Utils.findRequiredViewAsType(source, R.id.pager_indicator, "field 'pagerIndicator'", UnderlinePageIndicator.class);
        // The five tab ids appear twice: here as click sources and below as lstImageUnselected
        // entries. That is how the indexOf in onTabItemClicked finds the clicked view.
        view = Utils.findRequiredView(source, R.id.tab_equalizer, "method 'onTabItemClicked'");
        viewTabEqualizer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // target is the final constructor parameter, so this forward does not depend on
                // the binding's own field, which unbind clears.
                target.onTabItemClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tab_visualizer, "method 'onTabItemClicked'");
        viewTabVisualizer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTabItemClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tab_booster, "method 'onTabItemClicked'");
        viewTabBooster = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTabItemClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tab_profile, "method 'onTabItemClicked'");
        viewTabProfile = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTabItemClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tab_setting, "method 'onTabItemClicked'");
        viewTabSetting = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTabItemClicked(v);
            }
        });
        // Argument order fixes the list indices (equalizer 0, visualizer 1, booster 2, profile 3,
        // setting 4), and setStatusItem treats these as page positions. Every lookup here throws
        // when an id is missing, so no null reaches listFilteringNull and each list holds five
        // views.
        target.lstImageSelected = Utils.listFilteringNull(
                Utils.findRequiredViewAsType(source, R.id.tab_equalizer_active, "field 'lstImageSelected'", AppCompatImageView.class),
                Utils.findRequiredViewAsType(source, R.id.tab_visualizer_active, "field 'lstImageSelected'", AppCompatImageView.class),
                Utils.findRequiredViewAsType(source, R.id.tab_booster_active, "field 'lstImageSelected'", AppCompatImageView.class),
                Utils.findRequiredViewAsType(source, R.id.tab_profile_active, "field 'lstImageSelected'", AppCompatImageView.class),
                Utils.findRequiredViewAsType(source, R.id.tab_setting_active, "field 'lstImageSelected'", AppCompatImageView.class));
        // These are the same ids as the clickable tabs, in the same order as lstImageSelected, so
        // index i in either list refers to the same tab.
        target.lstImageUnselected = Utils.listFilteringNull(
                Utils.findRequiredViewAsType(source, R.id.tab_equalizer, "field 'lstImageUnselected'", AppCompatImageView.class),
                Utils.findRequiredViewAsType(source, R.id.tab_visualizer, "field 'lstImageUnselected'", AppCompatImageView.class),
                Utils.findRequiredViewAsType(source, R.id.tab_booster, "field 'lstImageUnselected'", AppCompatImageView.class),
                Utils.findRequiredViewAsType(source, R.id.tab_profile, "field 'lstImageUnselected'", AppCompatImageView.class),
                Utils.findRequiredViewAsType(source, R.id.tab_setting, "field 'lstImageUnselected'", AppCompatImageView.class));
    }

    @Override
    public void unbind() {
        TabsNavigation target = this.target;
        // Clearing target before the field resets makes a repeated unbind fail at this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pagerIndicator = null;
        target.lstImageSelected = null;
        target.lstImageUnselected = null;

        // Each stored tab view has its listener removed, so no click reaches onTabItemClicked
        // after unbind.
        viewTabEqualizer.setOnClickListener(null);
        viewTabEqualizer = null;
        viewTabVisualizer.setOnClickListener(null);
        viewTabVisualizer = null;
        viewTabBooster.setOnClickListener(null);
        viewTabBooster = null;
        viewTabProfile.setOnClickListener(null);
        viewTabProfile = null;
        viewTabSetting.setOnClickListener(null);
        viewTabSetting = null;
    }
}
