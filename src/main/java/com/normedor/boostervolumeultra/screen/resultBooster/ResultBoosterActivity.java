/*
 * Shows the outcome of a boost from the BoosterSettings passed under "data result". A null mode
 * means a plain boost, with a guide view; a set mode shows that mode's title. A global-layout
 * listener starts the result animation. When Facebook ads are off, an AdMob native ad loads behind
 * a shimmer placeholder. Back, via the interstitial's close callback, or the toolbar icon, via the
 * binding, returns to MainActivity with a screen name that picks its first page.
 */
package com.normedor.boostervolumeultra.screen.resultBooster;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.ads.InterstitialAd;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.normedor.boostervolumeultra.R;
import com.normedor.boostervolumeultra.screen.main.MainActivity;

import app.ads.manager.AdIds;
import app.ads.manager.AdManager;
import app.ads.manager.AdStrings;
import app.ads.manager.NativeAdCallback;
import app.ads.manager.NativeAdListener;
import app.model.BoosterSettings;
import app.ui.BoosterMainActivity;
import app.result.animation.ResultAnimationListener;


public class ResultBoosterActivity extends BoosterMainActivity {

    @BindView(R.id.anim_arrow_up)
    public LottieAnimationView animArrowUp;
    @BindView(R.id.iv_boosted_tick)
    public AppCompatImageView ivBoostedTick;
    @BindView(R.id.iv_toolbar_back)
    public AppCompatImageView ivToolbarIcon;
    @BindView(R.id.layout_boosted_container)
    public RelativeLayout layoutBoostedContainer;
    @BindView(R.id.layout_boosted_more_container)
    public LinearLayout layoutBoostedMoreContainer;
    @BindView(R.id.layout_boosted_text)
    public LinearLayout layoutBoostedText;
    @BindView(R.id.toolbar_container)
    public RelativeLayout toolbarContainer;
    @BindView(R.id.tv_boosted_message)
    public TextView tvBoostedMessage;
    @BindView(R.id.tv_boosted_percent)
    public TextView tvBoostedPercent;
    @BindView(R.id.tv_toolbar_title)
    public TextView tvToolbarTitle;
    @BindView(R.id.view_background)
    public View viewBackground;
    @BindView(R.id.layout_guide_changebooster)
    public View layoutGuideChangebooster;
    /**
     * Read in onCreate, onBackPressed and the toolbar click handler; its mode decides the message,
     * the guide visibility and which page MainActivity opens.
     */
    public BoosterSettings boostResult;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reulst_booter);
        ButterKnife.bind(this);
        if (getIntent() != null) {
            boostResult = (BoosterSettings) getIntent().getSerializableExtra("data result");
        }
        // With no mode, the generic boosted message and the change-booster guide are shown. With a
        // mode, the guide is hidden and the mode's titleResId text goes into tvBoostedPercent.
        if (boostResult.mode == null) {
            tvBoostedMessage.setText(getString(R.string.msg_has_been_boosted));
            layoutGuideChangebooster.setVisibility(View.VISIBLE);
        } else {
            layoutGuideChangebooster.setVisibility(View.GONE);
            tvBoostedMessage.setText(getString(R.string.msg_has_been_mode));
            tvBoostedPercent.setText(getString(boostResult.mode.titleResId));
        }
        viewBackground.setAlpha(1f);

        // A global-layout listener runs after the container is laid out, when view sizes are known
        // to ResultAnimationListener.
        layoutBoostedContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ResultAnimationListener(this));

        // AdMob native ad, only when Facebook ads are disabled in the resources
        AdManager adsHandle = AdManager.getInstance();
        // This is the same case-insensitive "YES" flag as in MainActivity, negated: the native ad
        // loads only when the flag is anything else.
        if (!getResources().getString(AdStrings.fb_enable).toUpperCase().equals("YES")) {
            ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) findViewById(AdIds.shimmer_container);
            shimmerLayout.setVisibility(View.VISIBLE);
            shimmerLayout.startShimmer();
            VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
            // Native video ads are set to start with sound on.
            videoOptionsBuilder.setStartMuted(false);
            VideoOptions videoOptions = videoOptionsBuilder.build();
            NativeAdOptions.Builder adOptionsBuilder = new NativeAdOptions.Builder();
            adOptionsBuilder.setVideoOptions(videoOptions);
            NativeAdOptions adOptions = adOptionsBuilder.build();
            String adUnitId = getString(AdStrings.admob_native);
            AdLoader.Builder loaderBuilder = new AdLoader.Builder(this, adUnitId);
            // The ad callback and the listener share the AdManager singleton and the shimmer view
            // started above.
            NativeAdCallback nativeAdCallback = new NativeAdCallback(adsHandle, shimmerLayout, this);
            loaderBuilder.forUnifiedNativeAd(nativeAdCallback);
            NativeAdListener nativeAdListener = new NativeAdListener(adsHandle, shimmerLayout);
            loaderBuilder.withAdListener(nativeAdListener);
            loaderBuilder.withNativeAdOptions(adOptions);
            AdLoader adLoader = loaderBuilder.build();
            AdRequest.Builder requestBuilder = new AdRequest.Builder();
            adLoader.loadAd(requestBuilder.build());
        }
    }

    @Override
    public void onDestroy() {
        // The interstitial lives on the AdManager singleton and is destroyed with this screen.
        InterstitialAd ad = AdManager.getInstance().interstitialAd;
        if (ad != null) {
            ad.destroy();
        }
        super.onDestroy();
    }

    public void returnToMain(String s) {
        Intent intent = new Intent(this, MainActivity.class);
        // NEW_TASK together with CLEAR_TASK clears the existing task, so MainActivity starts fresh
        // and its onCreate reads the extra. "open profile" opens page 3, and "" falls to the
        // default page 2.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("start main activity from boost rerult", s);
        startActivity(intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so leaving this screen depends on the close callback
        // calling returnToMain.
        AdManager.getInstance().showInterstitial(new AdManager.AdClosedListener() {
            @Override
            public void onAdClosed() {
                returnToMain(boostResult.mode == null ? "" : "open profile");
            }
        }, getApplicationContext());
    }
}
