/*
 * Assigns NBAFragment's mWebview from the R.id.web view when constructed, and sets the field back
 * to null on unbind.
 */
package com.velrono.guanwang.jzcp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrono.guanwang.jzcp.R;

public class NBAFragment_ViewBinding implements Unbinder {
  private NBAFragment target;

  @UiThread
  public NBAFragment_ViewBinding(NBAFragment target, View source) {
    this.target = target;

    target.mWebview = Utils.findRequiredViewAsType(source, R.id.web, "field 'mWebview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NBAFragment target = this.target;
    // Calling unbind a second time throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebview = null;
  }
}
