package com.normedor.boostervolumeultra.screen.splash;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.normedor.boostervolumeultra.R;

import d.b.b_2;
import d.b.d_2;

/**
 * Binds the splash views and sends clicks on Continue and the policy text to
 * SplashActivity.click(View).
 */
public class SplashActivity_ViewBinding implements Unbinder {
    public SplashActivity target;

    public View btnContinueView;
    public View tvPolicyView;

    public SplashActivity_ViewBinding(final SplashActivity target, View source) {
        this.target = target;

        View view;
        view = d_2.a(source, R.id.btn_continue, "field 'btnContinue' and method 'click'");
        target.btnContinue = d_2.a(view, R.id.btn_continue, "field 'btnContinue'", TextView.class);
        btnContinueView = view;
        // The clicked view is passed on, and click(View) switches on its ID.
        view.setOnClickListener(new b_2() {
            @Override
            public void a(View clicked) {
                target.click(clicked);
            }
        });
        // The background and logo are only assigned. They get no click listener.
        target.ivBackground = d_2.b(source, R.id.iv_background, "field 'ivBackground'", ImageView.class);
        target.logoAnimView = d_2.b(source, R.id.iv_logo, "field 'logoAnimView'", LottieAnimationView.class);
        view = d_2.a(source, R.id.tv_policy_agreement, "field 'tvPolicyAgreement' and method 'click'");
        target.tvPolicyAgreement = d_2.a(view, R.id.tv_policy_agreement, "field 'tvPolicyAgreement'", TextView.class);
        tvPolicyView = view;
        view.setOnClickListener(new b_2() {
            @Override
            public void a(View clicked) {
                target.click(clicked);
            }
        });
    }
}
