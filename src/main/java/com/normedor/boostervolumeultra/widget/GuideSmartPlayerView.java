package com.normedor.boostervolumeultra.widget;

import android.widget.RelativeLayout;

/**
 * Only subclasses or code in the same package can construct this view.
 */
public class GuideSmartPlayerView extends RelativeLayout {
    // Stub constructor: the view defines no inflation constructors
    protected GuideSmartPlayerView() {
        super(null);
    }
}
