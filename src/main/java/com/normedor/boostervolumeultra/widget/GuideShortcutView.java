/*
 * Shortcut card that hides itself at construction once the stored "creat short cut" flag is true,
 * and otherwise shows a shortcut icon and a create button. Its binding fades the card out on click
 * and then calls hideShortcut, which creates the shortcut and removes the card from layout.
 */
package com.normedor.boostervolumeultra.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import core.util.AppUtils;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.normedor.boostervolumeultra.R;

import storage.prefs.AudioPrefs;

public class GuideShortcutView extends RelativeLayout {
    @BindView(R.id.iv_background)
    public RoundedImageView ivBackground;
    @BindView(R.id.iv_guide_icon)
    public AppCompatImageView ivGuideIcon;
    @BindView(R.id.tv_create_shortcut)
    public TextView tvCreateShortcut;

    public GuideShortcutView(Context context) {
        super(context);
        initView();
    }

    public GuideShortcutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public GuideShortcutView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    public GuideShortcutView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    public final void initView() {
        inflate(getContext(), R.layout.layout_guide_shortcut, this);
        ButterKnife.bind(this, this);

        // The flag is read only here, so a later change to it affects only cards created
        // afterwards. AudioPrefs.prefs must be set up before any constructor runs, or this line
        // throws NullPointerException.
        if (AudioPrefs.prefs.getBoolean("creat short cut", false)) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
        }

        // Glide.with(view) scopes the load to the lifecycle that owns this view.
        Glide.with(ivGuideIcon).load(R.mipmap.ic_shortcut).into(ivGuideIcon);
    }

    /**
     * Called from the binding after the fade-out. The context goes to AppUtils.createShortcut before the card is
     * hidden.
     */
    public void hideShortcut() {
        AppUtils.createShortcut(getContext());
        setVisibility(GONE);
    }
}
