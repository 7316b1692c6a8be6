/*
 * Starts WebActivity and MyWebActivity with the same url extra and expects each to load that URL
 * with JavaScript on.
 */
package com.velrono.guanwang.jzcp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.velrono.guanwang.jzcp.activity.MyWebActivity;
import com.velrono.guanwang.jzcp.activity.WebActivity;

import org.junit.Test;

public class WebPagesTest extends AppTestBase {
    @Test
    public void loadsTheUrlExtra() {
        for (Class<? extends WebActivity> cls : new Class[]{WebActivity.class, MyWebActivity.class}) {
            // The URL goes in as a string extra under the key "url", which both activities must
            // read.
            WebView web = start(cls, "url", "http://html.tkjidi.cn/a.html").findViewById(R.id.web);
            assertEquals("http://html.tkjidi.cn/a.html", shadowOf(web).getLastLoadedUrl());
            assertEquals(true, web.getSettings().getJavaScriptEnabled());
        }
    }
}
