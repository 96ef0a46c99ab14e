/*
 * ButterKnife binding for ShortcutActivity: fills the activity's view fields from the layout and
 * wires the close icon to finish the activity. Only the close icon gets a listener, so unbind has
 * just that one to remove.
 */
package com.normedor.boostervolumeultra.screen.shortcut;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.normedor.boostervolumeultra.R;

public class ShortcutActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor but not read anywhere in this class.
     */
    public ShortcutActivity target;

    public View closeView;

    public ShortcutActivity_ViewBinding(final ShortcutActivity target, View source) {
        this.target = target;
        target.ivBoostNormalInside = Utils.findRequiredViewAsType(source, R.id.iv_boost_normal_inside, "field 'ivBoostNormalInside'", AppCompatImageView.class);
        target.ivBoostNormalOutside = Utils.findRequiredViewAsType(source, R.id.iv_boost_normal_outside, "field 'ivBoostNormalOutside'", AppCompatImageView.class);
        target.ivBoostVolumeIcon = Utils.findRequiredViewAsType(source, R.id.iv_boost_volume_icon, "field 'ivBoostVolumeIcon'", AppCompatImageView.class);
        // The close icon is looked up once as a plain View, then cast for the field, so the field
        // and the listener share one view.
        View view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'clickClose'");
        target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", AppCompatImageView.class);
        closeView = view;

        // A tap on close ends the activity, and the debouncing listener ignores any extra tap that
        // comes in before the first is handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.finish();
            }
        });
        // Each lookup throws, naming the field, if the id is missing from the layout or has
        // another type.
        target.layoutBoostBoosted = Utils.findRequiredViewAsType(source, R.id.layout_boost_boosted, "field 'layoutBoostBoosted'", RelativeLayout.class);
        target.layoutBoostNormal = Utils.findRequiredViewAsType(source, R.id.layout_boost_normal, "field 'layoutBoostNormal'", RelativeLayout.class);
        target.layoutBoostingText = Utils.findRequiredViewAsType(source, R.id.layout_boosting_text, "field 'layoutBoostingText'", RelativeLayout.class);
        target.tvBoostedMessage = Utils.findRequiredViewAsType(source, R.id.tv_boosted_message, "field 'tvBoostedMessage'", TextView.class);
    }

    @Override
    public void unbind() {
        // Detach the close listener set in the constructor
        closeView.setOnClickListener(null);
    }
}
