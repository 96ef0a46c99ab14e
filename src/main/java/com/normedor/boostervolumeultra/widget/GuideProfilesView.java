/*
 * Card view that inflates layout_guide_profiles into itself and binds tvProfileChange through
 * GuideProfilesView_ViewBinding, which sends a ResultBoosterActivity host back to its main screen
 * on click. Each of the four constructors runs the same initView, so XML and code creation give
 * the same children.
 */
package com.normedor.boostervolumeultra.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normedor.boostervolumeultra.R;

public class GuideProfilesView extends RelativeLayout {

    @BindView(R.id.tv_profile_change)
    public TextView tvProfileChange;

    public GuideProfilesView(Context context) {
        super(context);
        initView();
    }

    public GuideProfilesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public GuideProfilesView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    public GuideProfilesView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    public final void initView() {
        // Inflation must come before binding, because the binding looks up tv_profile_change among
        // the children added here and throws if the id is missing.
        inflate(getContext(), R.layout.layout_guide_profiles, this);
        ButterKnife.bind(this, this);
    }
}
