/*
 * Connects SplashActivity's annotated fields to views found under the given root view. Each lookup
 * fails with an error naming the field when a required view is missing or has another type. The
 * Continue button and the policy text each get a debouncing listener that forwards to
 * SplashActivity.click, so both taps share one handler that switches on the view id.
 */
package com.normedor.boostervolumeultra.screen.splash;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.normedor.boostervolumeultra.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SplashActivity_ViewBinding implements Unbinder {
    public SplashActivity target;

    public View btnContinueView;
    public View tvPolicyView;

    public SplashActivity_ViewBinding(final SplashActivity target, View source) {
        this.target = target;

        View view;
        // The description string goes into the error raised when btn_continue is not found in
        // source.
        view = Utils.findRequiredView(source, R.id.btn_continue, "field 'btnContinue' and method 'click'");
        target.btnContinue = Utils.castView(view, R.id.btn_continue, "field 'btnContinue'", TextView.class);
        btnContinueView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });
        // The background and the logo are bound only as fields and get no click listener.
        target.ivBackground = Utils.findRequiredViewAsType(source, R.id.iv_background, "field 'ivBackground'", ImageView.class);
        target.logoAnimView = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'logoAnimView'", LottieAnimationView.class);
        view = Utils.findRequiredView(source, R.id.tv_policy_agreement, "field 'tvPolicyAgreement' and method 'click'");
        target.tvPolicyAgreement = Utils.castView(view, R.id.tv_policy_agreement, "field 'tvPolicyAgreement'", TextView.class);
        tvPolicyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });
    }

    /**
     * Releases nothing; the fields and listeners stay in place.
     */
    @Override
    public void unbind() {
    }
}
