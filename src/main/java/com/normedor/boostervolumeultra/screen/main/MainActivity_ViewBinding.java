/*
 * Fills MainActivity's three bound view fields by looking each id up in the given root view, and
 * throws if a view is missing or has the wrong type. unbind nulls those fields and drops the
 * target, so a second unbind fails.
 */
package com.normedor.boostervolumeultra.screen.main;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.normedor.boostervolumeultra.R;
import com.normedor.boostervolumeultra.widget.NonSwipeViewPager;
import com.normedor.boostervolumeultra.widget.TabsNavigation;

public class MainActivity_ViewBinding implements Unbinder {
  public MainActivity target;

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.mTabsNavigation = Utils.findRequiredViewAsType(source, R.id.tab_navigation, "field 'mTabsNavigation'", TabsNavigation.class);
    target.mNonSwipeViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mNonSwipeViewPager'", NonSwipeViewPager.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // Target is cleared on the first unbind, so a repeat call throws instead of nulling fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabsNavigation = null;
    target.mNonSwipeViewPager = null;
    target.tvToolbarTitle = null;
  }
}
