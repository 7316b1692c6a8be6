/*
 * A frame that stacks the screen's content, a centred ProgressBar and a centred message TextView,
 * and uses show to keep exactly one of them visible. It starts with the content visible. The error
 * and no-network states share the one TextView and differ only in its text. Separately, it creates
 * a ProgressDialog on first use and reuses it for later showWaiting calls.
 */
package com.app.itssky.mylibrary.views;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.app.itssky.mylibrary.R;

/**
 * Holds a screen's content and shows one state in its place: the progress, the content, the
 * error text or the no-network text. It also owns the screen's waiting dialog.
 */
public class StateView extends FrameLayout {
    private final View content;
    private final ProgressBar progress;
    private final TextView message;
    private ProgressDialog waiting;

    public StateView(Context context, View content) {
        super(context);
        this.content = content;
        progress = new ProgressBar(context);
        message = new TextView(context);
        message.setGravity(Gravity.CENTER);
        addView(content);
        addView(progress, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        addView(message);
        // The content is visible from the start, so a screen that never calls showLoading still
        // shows its layout.
        show(content);
    }

    public void showLoading() {
        show(progress);
    }

    public void showContent() {
        show(content);
    }

    public void showError() {
        message.setText(R.string.xloading_error_text);
        show(message);
    }

    public void showNoNetwork() {
        message.setText(R.string.xloading_no_network_text);
        show(message);
    }

    /**
     * The other two views become GONE, so they take no space. If a view that is none of the three
     * is passed, all three are hidden.
     */
    private void show(View view) {
        content.setVisibility(view == content ? VISIBLE : GONE);
        progress.setVisibility(view == progress ? VISIBLE : GONE);
        message.setVisibility(view == message ? VISIBLE : GONE);
    }

    public void showWaiting() {
        // The dialog is created once per StateView from this view's context. BaseActivity supplies
        // the activity as that context, and BaseFragment supplies getActivity().
        if (waiting == null) {
            waiting = new ProgressDialog(getContext());
            waiting.setMessage("加载中...");
        }
        waiting.show();
    }

    public void dismissWaiting() {
        // Calling this before any showWaiting does nothing.
        if (waiting != null) {
            waiting.dismiss();
        }
    }
}
