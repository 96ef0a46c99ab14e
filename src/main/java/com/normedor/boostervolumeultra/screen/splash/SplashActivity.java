/*
 * Shows the launch screen, starts loading one interstitial ad, and moves on to MainActivity from
 * the callback passed to AdManager.showInterstitial. onCreate stores whichever ad it creates,
 * Facebook or AdMob, on the shared AdManager singleton. The Continue button is used only until the
 * user agrees to the policy, which is saved as a boolean preference. On later launches the buttons
 * are hidden and the same click path runs by itself. onDestroy drops pending posts and destroys
 * the Facebook ad held by AdManager.
 */
package com.normedor.boostervolumeultra.screen.splash;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.normedor.boostervolumeultra.R;
import com.normedor.boostervolumeultra.screen.main.MainActivity;

import app.ui.BoosterMainActivity;

import storage.prefs.AudioPrefs;

import app.ads.manager.AdStrings;
import app.ads.manager.AdmobAdListener;
import app.ads.manager.AdManager;
import app.ads.manager.FacebookAdListener;

public class SplashActivity extends BoosterMainActivity {
    @BindView(R.id.iv_background)
    public ImageView ivBackground;
    @BindView(R.id.iv_logo)
    public LottieAnimationView logoAnimView;
    @BindView(R.id.btn_continue)
    public TextView btnContinue;
    @BindView(R.id.tv_policy_agreement)
    public TextView tvPolicyAgreement;
    /**
     * Created during field initialization on the main thread, so the delayed auto-continue runs
     * there; onDestroy clears every callback posted to it.
     */
    public Handler handler = new Handler();

    @OnClick({R.id.btn_continue, R.id.tv_policy_agreement})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_policy_agreement:
                // Any exception from parsing the link or starting the viewer is caught and
                // ignored, so with no app able to open it the tap has no visible effect.
                String url = getString(R.string.link_policy);
                Intent i = new Intent(Intent.ACTION_VIEW);
                try {
                    i.setData(Uri.parse(url));

                    startActivity(i);
                }catch (Exception e){}
                break;
            case R.id.btn_continue:
                // Agreement is stored before the ad is shown, so a later launch skips the buttons
                // even if this one is left during the ad. The key must match the one read in
                // onCreate.
                AudioPrefs.prefs.edit().putBoolean("check agree policy",true).apply();
                AdManager.getInstance().showInterstitial(new AdManager.AdClosedListener() {
                    @Override
                    public void onAdClosed() {
                        // finish() removes the splash, so Back from MainActivity does not return
                        // here.
                        Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                        startActivity(intent);
                        finish();
                    }
                }, getApplicationContext());

                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdManager adsManager = AdManager.getInstance();
        // The resource is upper-cased before the comparison, so "yes", "Yes" and "YES" all pick
        // Facebook; any other value picks AdMob.
        if (getResources().getString(AdStrings.fb_enable).toUpperCase().equals("YES")) {
            adsManager.interstitialAd = new InterstitialAd(this, getResources().getString(AdStrings.FB_interstitial));
            FacebookAdListener facebookListener = new FacebookAdListener(adsManager);
            // The built config is also kept on AdManager.facebookLoadConfig, and the listener is
            // given the manager, not this activity.
            InterstitialAd.InterstitialLoadAdConfig loadConfig = adsManager.facebookLoadConfig = adsManager.interstitialAd
                    .buildLoadAdConfig().withAdListener(facebookListener).build();
            adsManager.interstitialAd.loadAd(loadConfig);
        } else {
            String appId = getString(AdStrings.admob_app_id);
            MobileAds.initialize(this, appId);
            adsManager.admobInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
            String adUnitId = getString(AdStrings.admob_full);
            adsManager.admobInterstitial.setAdUnitId(adUnitId);
            adsManager.admobInterstitial.setAdListener(new AdmobAdListener(adsManager));
            adsManager.loadAdmobInterstitial();
        }
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        // The policy text is parsed as HTML, so markup in the string resource shows as formatting.
        tvPolicyAgreement.setText(Html.fromHtml(getString(R.string.policy_agreement)));
        boolean checkPolicy = AudioPrefs.prefs.getBoolean("check agree policy",false);
        if (checkPolicy) {
            tvPolicyAgreement.setVisibility(View.GONE);
            btnContinue.setVisibility(View.GONE);
            // Reuses the Continue path after 2000 ms, so a returning user gets the same
            // ad-then-main sequence without tapping, unless the splash is destroyed first.
            handler.postDelayed(()->{
                click(btnContinue);
            }, 2000);
        } else {
            tvPolicyAgreement.setVisibility(View.VISIBLE);
            btnContinue.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        // A splash left within the 2 seconds does not go on; a recreated one waits again.
        handler.removeCallbacksAndMessages(null);
        // Read from the shared manager; it is null when AdMob was chosen and no Facebook ad was
        // created.
        InterstitialAd fbAds = AdManager.getInstance().interstitialAd;
        if (fbAds != null)
            fbAds.destroy();
        super.onDestroy();
    }
}
