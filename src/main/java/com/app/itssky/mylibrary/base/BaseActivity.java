/*
 * Wraps each subclass screen in a StateView below a toolbar, then runs a fixed setup sequence in
 * onCreate. The layout from setLayout() is inflated into a StateView, which sits under a hidden
 * toolbar in a vertical LinearLayout. ButterKnife then binds the fields, and the hooks run:
 * initToolbar, initView, initListener, initData. The show and waiting methods pass straight to
 * that StateView, so they work only once onCreate has built it.
 */
package com.app.itssky.mylibrary.base;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.app.itssky.mylibrary.utils.ToolbarHelper;
import com.app.itssky.mylibrary.views.StateView;

/**
 * Shows setLayout() under a toolbar, binds the views, then runs initToolbar, initView,
 * initListener and initData in that order.
 */
public abstract class BaseActivity extends AppCompatActivity {
    /** The Intent extra "titleName", read before initToolbar. */
    protected String titleName;
    private StateView stateView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The toolbar starts GONE and only appears if initToolbar sets a title through
        // ToolbarHelper.
        Toolbar toolbar = new Toolbar(this);
        toolbar.setBackgroundColor(0xFFD81B3C);
        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setVisibility(View.GONE);
        // The layout is inflated with a null parent, so its root keeps no parent layout params
        // until StateView adds it.
        stateView = new StateView(this, getLayoutInflater().inflate(setLayout(), null));
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(toolbar);
        root.addView(stateView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        setContentView(root);
        // Binding must come after setContentView, because ButterKnife looks up the @BindView ids
        // in the activity's view tree. Every hook below can use bound fields only because of this
        // order.
        ButterKnife.bind(this);
        // This is read before initToolbar runs, so a subclass can pass titleName to
        // toolbarHelper.setTitle.
        titleName = getIntent().getStringExtra("titleName");
        initToolbar(new ToolbarHelper(toolbar));
        initView();
        initListener();
        initData();
    }

    protected abstract int setLayout();

    public abstract void initView();

    protected abstract void initListener();

    protected abstract void initData();

    protected abstract void initToolbar(ToolbarHelper toolbarHelper);

    public void showLoading() {
        stateView.showLoading();
    }

    public void showContent() {
        stateView.showContent();
    }

    public void showError() {
        stateView.showError();
    }

    public void showNoNetwork() {
        stateView.showNoNetwork();
    }

    public void baseShowWaiting() {
        stateView.showWaiting();
    }

    public void baseDismissWaiting() {
        stateView.dismissWaiting();
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }
}
