package com.velrono.guanwang.jzcp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrono.guanwang.jzcp.R;

public class CBAFragment_ViewBinding implements Unbinder {
  private CBAFragment target;

  @UiThread
  public CBAFragment_ViewBinding(CBAFragment target, View source) {
    this.target = target;

    // Throws if the layout has no WebView with id web, so a layout change fails at bind time.
    target.mWebview = Utils.findRequiredViewAsType(source, R.id.web, "field 'mWebview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CBAFragment target = this.target;
    // A second unbind throws, and target is cleared first so the binding no longer holds the
    // fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebview = null;
  }
}
