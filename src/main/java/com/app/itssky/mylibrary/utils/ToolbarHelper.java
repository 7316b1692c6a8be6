package com.app.itssky.mylibrary.utils;

import android.support.v7.widget.Toolbar;
import android.view.View;

/**
 * The activity's toolbar as initToolbar sees it: shown once a title is set.
 */
public class ToolbarHelper {
    private final Toolbar toolbar;

    public ToolbarHelper(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    public void setTitle(String title) {
        toolbar.setTitle(title);
        toolbar.setVisibility(View.VISIBLE);
    }
}
