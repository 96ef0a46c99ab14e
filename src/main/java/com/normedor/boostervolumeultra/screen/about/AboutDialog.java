/*
 * Declares a BaseDialog subclass whose constructor only subclasses or this package can call.
 */
package com.normedor.boostervolumeultra.screen.about;

import app.resources.dialog.BaseDialog;

public class AboutDialog extends BaseDialog {

    protected AboutDialog() {
        super(null, 0);
    }

}
