/*
 * Horizontal bar built in code: an image button with the appcompat back arrow, then a white title
 * text. Its red background matches BaseActivity's toolbar. Both fields are public, so screens can
 * set the title text or change the button directly.
 */
package com.app.itssky.mylibrary.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A title bar: a back button that closes its activity, and the title.
 */
public class TitleBar extends LinearLayout {
    public ImageButton leftIBN;
    public TextView titleTV;

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(0xFFD81B3C);
        leftIBN = new ImageButton(context);
        leftIBN.setImageResource(android.support.v7.appcompat.R.drawable.abc_ic_ab_back_material);
        leftIBN.setBackgroundColor(Color.TRANSPARENT);
        leftIBN.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only finishes when the view's context is itself an Activity. If the context is a
                // wrapper around one, the click does nothing.
                if (getContext() instanceof Activity) {
                    ((Activity) getContext()).finish();
                }
            }
        });
        titleTV = new TextView(context);
        titleTV.setTextColor(Color.WHITE);
        titleTV.setTextSize(18);
        // setTextSize(18) is in sp, but this padding is in raw pixels.
        titleTV.setPadding(24, 0, 0, 0);
        addView(leftIBN);
        addView(titleTV);
    }
}
