/*
 * Checks the web fragments. The two match pages each load their own fixed URL with the same
 * WebView settings. The coupon page loads a bundled asset, hands the link it is asked to open to
 * MyWebActivity, and steps back in its history on the Back key.
 */
package com.velrono.guanwang.jzcp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.app.itssky.mylibrary.base.BaseFragment;
import com.app.itssky.mylibrary.views.TitleBar;
import com.velrono.guanwang.jzcp.activity.MyWebActivity;
import com.velrono.guanwang.jzcp.fragment.CBAFragment;
import com.velrono.guanwang.jzcp.fragment.NBAFragment;
import com.velrono.guanwang.jzcp.fragment.Web1Fragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

public class WebFragmentsTest extends AppTestBase {
    @Test
    public void matchPagesLoadTheirUrlWithTheirSettings() {
        // pages[i] pairs with urls[i]. The two URLs differ only in their last path number, 1 or 5.
        BaseFragment[] pages = {new NBAFragment(), new CBAFragment()};
        String[] urls = {"https://apph5.ttplus.cn/index.html#/matches/basket/1", "https://apph5.ttplus.cn/index.html#/matches/basket/5"};
        for (int i = 0; i < pages.length; i++) {
            WebView web = attach(pages[i]).getView().findViewById(R.id.web);
            assertEquals(urls[i], shadowOf(web).getLastLoadedUrl());
            WebSettings settings = web.getSettings();
            // All five settings must be on and display zoom controls off, so zooming works by
            // pinch without the on-screen buttons.
            assertTrue(settings.getJavaScriptEnabled() && settings.getDomStorageEnabled() && settings.getUseWideViewPort()
                    && settings.getLoadWithOverviewMode() && settings.getBuiltInZoomControls());
            assertFalse(settings.getDisplayZoomControls());
        }
    }

    @Test
    public void localPageOpensLinksAndStepsBack() {
        View root = attach(new Web1Fragment()).getView();
        TitleBar titlebar = root.findViewById(R.id.titlebar);
        assertEquals("优惠券", titlebar.titleTV.getText().toString());
        // This page hides the title bar's left button.
        assertEquals(View.GONE, titlebar.leftIBN.getVisibility());
        WebView web = root.findViewById(R.id.web);
        ShadowWebView shadow = shadowOf(web);
        assertEquals("file:///android_asset/index.html", shadow.getLastLoadedUrl());

        // Returning true means the WebView does not load the link itself. The test then expects an
        // activity start that carries the link as the url extra.
        assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(web, "http://html.tkjidi.cn/a.html"));
        Intent link = nextStarted();
        assertEquals(MyWebActivity.class.getName(), link.getComponent().getClassName());
        assertEquals("http://html.tkjidi.cn/a.html", link.getStringExtra("url"));

        shadow.setCanGoBack(true);
        // The WebView hands keys to its engine, which passes Back on to this listener.
        View.OnKeyListener keys = ReflectionHelpers.getField(ReflectionHelpers.getField(web, "mListenerInfo"), "mOnKeyListener");
        // View has no public getter for its OnKeyListener, hence the reflection into
        // mListenerInfo. setCanGoBack(true) above makes the page report a history to go back to.
        assertTrue(keys.onKey(web, KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        // Idling the main looper first lets any goBack the listener posted run before the count is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, shadow.getGoBackInvocations());
    }
}
