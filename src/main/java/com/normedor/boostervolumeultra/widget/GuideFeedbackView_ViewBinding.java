/*
 * Binds GuideFeedbackView's icon and send-email label. A click on the label calls
 * AppUtils.sendEmail with the host context and the email_feedback and Title_email strings. unbind
 * clears both fields and the listener, and it throws on a second call.
 */
package com.normedor.boostervolumeultra.widget;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import core.util.AppUtils;

import com.normedor.boostervolumeultra.R;

public class GuideFeedbackView_ViewBinding implements Unbinder {
  public GuideFeedbackView target;

  public View sendEmailClickView;

  public GuideFeedbackView_ViewBinding(GuideFeedbackView target, View source) {
    this.target = target;

    target.ivGuideIcon = Utils.findRequiredViewAsType(source, R.id.iv_guide_icon, "field 'ivGuideIcon'", AppCompatImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_send_email, "field 'tvSendEmail' and method 'onSendEmailClicked'");
    target.tvSendEmail = Utils.castView(view, R.id.tv_send_email, "field 'tvSendEmail'", TextView.class);
    // Kept for unbind, which must detach the listener from this same view.
    sendEmailClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        RelativeLayout layout = target;
        // The strings are read from the view's context at click time, not at bind time.
        AppUtils.sendEmail(layout.getContext(), layout.getContext().getString(R.string.email_feedback),
            layout.getContext().getString(R.string.Title_email));
      }
    });
  }

  @Override
  public void unbind() {
    GuideFeedbackView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGuideIcon = null;
    target.tvSendEmail = null;

    sendEmailClickView.setOnClickListener(null);
    sendEmailClickView = null;
  }
}
