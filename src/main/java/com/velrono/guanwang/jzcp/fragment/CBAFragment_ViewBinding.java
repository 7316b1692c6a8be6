/*
 * Connects CBAFragment to its view. The constructor finds the required WebView with id web in the
 * source view and stores it in mWebview. unbind clears that field and drops the target reference.
 */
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

    target.mWebview = Utils.findRequiredViewAsType(source, R.id.web, "field 'mWebview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CBAFragment target = this.target;
    // A second unbind finds the target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebview = null;
  }
}
