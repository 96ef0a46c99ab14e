/*
 * Hosts the app's five main screens in a non-swipeable pager and picks the first page from the
 * launching intent. Pages are added in a fixed order, so indexes 0 to 4 are equalizer, visualizer,
 * volume booster, profile and settings. The activity listens for system volume broadcasts and
 * forwards each one as a ClearEvent on the shared EventBus. It handles bus events in onEvent, and
 * it also loads a bottom banner ad. It registers on the bus and the receiver in onCreate and
 * removes both in onDestroy.
 */
package com.normedor.boostervolumeultra.screen.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdRequest;
import com.normedor.boostervolumeultra.R;
import com.normedor.boostervolumeultra.screen.equalizer.FragmentEqualizer;
import com.normedor.boostervolumeultra.screen.profiles.FragmentProfile;
import com.normedor.boostervolumeultra.screen.settings.FragmentSettings;
import com.normedor.boostervolumeultra.screen.visualizer.FragmentVisuallizer;
import com.normedor.boostervolumeultra.screen.volumebooter.FragmentVolumeBooster;
import com.normedor.boostervolumeultra.service.controlApp.ServiceAppControl;
import com.normedor.boostervolumeultra.widget.NonSwipeViewPager;
import com.normedor.boostervolumeultra.widget.TabsNavigation;

import app.ads.manager.AdIds;
import app.ads.manager.AdManager;
import app.ads.manager.AdMobBannerListener;
import app.ads.manager.AdStrings;
import app.ads.manager.FbBannerListener;
import storage.prefs.AudioPrefs;
import app.pager.FragmentListAdapter;
import app.bus.EventBus;
import app.bus.EventListener;
import app.bus.event.BoosterSelectedEvent;
import app.bus.event.ClearEvent;
import app.equalizer.presets.SoundProfile;
import app.ui.BoosterMainActivity;
import app.main.pager.MainPagerListener;

public class MainActivity extends BoosterMainActivity implements EventListener {

    @BindView(R.id.view_pager)
    public NonSwipeViewPager mNonSwipeViewPager;
    public FragmentListAdapter pagerAdapter;
    @BindView(R.id.tab_navigation)
    public TabsNavigation mTabsNavigation;
    @BindView(R.id.tv_toolbar_title)
    public TextView tvToolbarTitle;
    public FragmentProfile profileFragment;
    public FragmentVisuallizer visualizerFragment;
    /**
     * On every system volume change it first runs detectActiveMode, then posts a ClearEvent to the
     * shared bus. onEvent below has a ClearEvent branch, and FragmentProfile refreshes its list on
     * the same event.
     */
    public BroadcastReceiver volumeChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            detectActiveMode();
            EventBus.getInstance().post(new ClearEvent());
        }
    };

    @Override
    public void onEvent(Object event) {
        // A selected profile moves the pager to index 3, the profile page, before startBooster
        // runs. A null profile is ignored.
        if (event instanceof BoosterSelectedEvent) {
            SoundProfile soundProfile = ((BoosterSelectedEvent) event).booster;
            if (soundProfile != null) {
                mNonSwipeViewPager.setCurrentItem(3);
                startBooster(soundProfile);
            }
        } else if (event instanceof ClearEvent) {
            // This only applies when the service setting is on. A non-null static service instance
            // is asked to redraw its notification; otherwise the service is started.
            if (AudioPrefs.isServiceEnabled()) {
                if (ServiceAppControl.instance != null) {
                    ServiceAppControl.instance.showControlNotification();
                } else {
                    Intent intent = new Intent(this, ServiceAppControl.class);
                    startService(intent);
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Binding must come before anything touches mNonSwipeViewPager or mTabsNavigation, since
        // those fields are filled here.
        ButterKnife.bind(this);

        EventBus.getInstance().register(this);
        detectActiveMode();
        if (AudioPrefs.isServiceEnabled()) {
            Intent intent = new Intent(this, ServiceAppControl.class);
            startService(intent);
        }

        FragmentProfile profile = new FragmentProfile();
        profile.setArguments(new Bundle());
        profileFragment = profile;
        FragmentVisuallizer visualizer = new FragmentVisuallizer();
        visualizer.setArguments(new Bundle());
        visualizerFragment = visualizer;

        pagerAdapter = new FragmentListAdapter(getSupportFragmentManager());
        Fragment equalizer = new FragmentEqualizer();
        equalizer.setArguments(new Bundle());
        pagerAdapter.addFragment(equalizer, getString(R.string.title_equalizer));
        pagerAdapter.addFragment(visualizerFragment, getString(R.string.title_visualizer));
        Fragment volumeBooster = new FragmentVolumeBooster();
        volumeBooster.setArguments(new Bundle());
        pagerAdapter.addFragment(volumeBooster, getString(R.string.title_volumebooster));
        pagerAdapter.addFragment(profileFragment, getString(R.string.title_profile));
        Fragment settings = new FragmentSettings();
        settings.setArguments(new Bundle());
        pagerAdapter.addFragment(settings, getString(R.string.title_settings));
        mNonSwipeViewPager.setAdapter(pagerAdapter);
        // The limit equals the page count, which is 5, so no page is dropped when it goes off
        // screen and every fragment stays created.
        mNonSwipeViewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        mNonSwipeViewPager.addOnPageChangeListener(new MainPagerListener(this));
        mTabsNavigation.setViewPager(mNonSwipeViewPager);

        // The action string is the platform's volume-change broadcast. The receiver is
        // unregistered in onDestroy.
        IntentFilter volumeIntentFilter = new IntentFilter("android.media.VOLUME_CHANGED_ACTION");
        registerReceiver(volumeChangeReceiver, volumeIntentFilter);

        if (getIntent() != null) {
            // A SoundProfile passed under this key takes priority over the screen-name extra and
            // opens the profile page, index 3.
            SoundProfile booster = (SoundProfile) getIntent().getSerializableExtra("start from service control");
            if (getIntent() != null && booster != null) {
                mTabsNavigation.selectTab(3);
                mNonSwipeViewPager.setCurrentItem(3);
                startBooster(booster);
            } else {
                // The string picks the page: "open equalizer" gives 0, "open profile" gives 3 and
                // "open visualizer" gives 1. Anything else, including null or "", falls through to
                // 2, the volume booster. For example, ResultBoosterActivity.returnToMain("") lands
                // on page 2.
                String screenOpen = getIntent().getStringExtra("start main activity from boost rerult");
                if ("open equalizer".equals(screenOpen)) {
                    // Both the tab strip and the pager are set so the highlighted tab matches the
                    // shown page.
                    mTabsNavigation.selectTab(0);
                    mNonSwipeViewPager.setCurrentItem(0);
                } else if ("open profile".equals(screenOpen)) {
                    mTabsNavigation.selectTab(3);
                    mNonSwipeViewPager.setCurrentItem(3);
                } else if ("open visualizer".equals(screenOpen)) {
                    mTabsNavigation.selectTab(1);
                    mNonSwipeViewPager.setCurrentItem(1);
                } else {
                    mNonSwipeViewPager.setCurrentItem(2);
                    mTabsNavigation.selectTab(2);
                }
            }
        }

        // Facebook banner when enabled in the resources, AdMob adaptive banner otherwise
        AdManager adMobAdsHandle = AdManager.getInstance();
        // The shimmer placeholder is started here and handed to whichever banner listener is
        // created below.
        ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) findViewById(AdIds.shimmer_container);
        shimmerLayout.setVisibility(View.VISIBLE);
        shimmerLayout.startShimmer();
        LinearLayout bannerContainer = (LinearLayout) findViewById(AdIds.banner_container);
        // The flag is upper-cased before the compare, so "yes", "Yes" and "YES" all select the
        // Facebook branch.
        boolean fbEnabled = getResources().getString(AdStrings.fb_enable).toUpperCase().equals("YES");
        try {
            if (fbEnabled) {
                // The Facebook banner is stored on the AdManager singleton so that onDestroy can
                // reach it and destroy it.
                adMobAdsHandle.bannerView = new AdView(this, getResources().getString(AdStrings.FB_banner), AdSize.BANNER_HEIGHT_50);
                FbBannerListener fbListener = new FbBannerListener(adMobAdsHandle, bannerContainer, shimmerLayout);
                adMobAdsHandle.bannerLoadConfig = adMobAdsHandle.bannerView.buildLoadAdConfig().withAdListener(fbListener).build();
                bannerContainer.addView(adMobAdsHandle.bannerView);
                adMobAdsHandle.bannerView.loadAd(adMobAdsHandle.bannerLoadConfig);
            } else {
                com.google.android.gms.ads.AdView adMobView = new com.google.android.gms.ads.AdView(this);
                adMobView.setAdUnitId(getString(AdStrings.admob_banner));
                bannerContainer.addView(adMobView);
                Display display = getWindowManager().getDefaultDisplay();
                DisplayMetrics metrics = new DisplayMetrics();
                display.getMetrics(metrics);
                // The adaptive size needs the width in dp: widthPixels / density, cast to int. For
                // example, 1080 px at density 3.0 gives 360 dp.
                adMobView.setAdSize(com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (metrics.widthPixels / metrics.density)));
                AdRequest.Builder requestBuilder = new AdRequest.Builder();
                adMobView.loadAd(requestBuilder.build());
                adMobView.setAdListener(new AdMobBannerListener(adMobAdsHandle, bannerContainer, shimmerLayout));
            }
        } catch (Exception e) {
            // the screen works without a banner
        }
    }

    @Override
    public void onDestroy() {
        // Only the Facebook banner is held on AdManager; the AdMob view created in onCreate is not
        // stored there.
        AdView ad = AdManager.getInstance().bannerView;
        if (ad != null) {
            ad.destroy();
        }

        super.onDestroy();
        unregisterReceiver(volumeChangeReceiver);
        // Removing this activity from the bus's listener list undoes the register call in
        // onCreate.
        EventBus.getInstance().listeners.remove(this);
    }

}
