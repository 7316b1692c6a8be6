/*
 * Fragment version of the same pattern. onCreateView inflates the layout, wraps it in a StateView
 * that becomes the fragment's view, binds the fields and runs initView, initListener and initData
 * in that order. Each call to onCreateView replaces the StateView, so the show methods act on the
 * view built most recently.
 */
package com.app.itssky.mylibrary.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.app.itssky.mylibrary.views.StateView;

/**
 * Inflates getLayout(), binds its views, then runs initView, initListener and initData in that
 * order.
 */
public abstract class BaseFragment extends Fragment {
    private StateView stateView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayout(), container, false);
        stateView = new StateView(getActivity(), view);
        // Binding happens before the hooks, so initView already sees the bound fields.
        ButterKnife.bind(this, view);
        initView(view);
        initListener();
        initData();
        // The wrapper is returned instead of the layout, so its progress and message views can
        // take the content's place.
        return stateView;
    }

    public abstract int getLayout();

    protected abstract void initView(View mRootView);

    protected abstract void initListener();

    protected abstract void initData();

    public void showLoading() {
        stateView.showLoading();
    }

    public void showContent() {
        stateView.showContent();
    }

    public void baseShowWaiting() {
        stateView.showWaiting();
    }

    public void baseDismissWaiting() {
        stateView.dismissWaiting();
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(getActivity(), cls));
    }
}
