/*
 * Runs the second web screen through one long test. The name extra becomes its header, and the url
 * extra is loaded. Its WebViewClient consumes share, comment and lottery-page links with a dialog
 * or a toast, and lets plain links load in place. The test ends by showing that only a main-frame
 * error swaps the page for the error layout.
 */
package com.torrivel.plugin.nosdklib.activity;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.torrivel.plugin.nosdklib.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Proxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WebActivity2Test {

    private static final String URL = "https://www.example.com/lottery/ssq/trend.html";

    @Test
    public void loadsItsUrlUnderItsNameAndAppliesTheLinkRules() {
        // Both extras are read: url for loading and sharing, name for the tv_name header.
        Intent intent = new Intent().putExtra("url", URL).putExtra("name", "双色球走势");
        WebActivity2 activity = Robolectric.buildActivity(WebActivity2.class, intent).setup().get();
        assertEquals("双色球走势", ((TextView) activity.findViewById(R.id.tv_name)).getText().toString());
        WebView web = activity.findViewById(R.id.web);
        ShadowWebView shadow = shadowOf(web);
        assertEquals(URL, shadow.getLastLoadedUrl());

        WebViewClient client = shadow.getWebViewClient();
        // As in MyWebActivity2, the share dialog offers the page's own url, not the clicked link.
        assertTrue(client.shouldOverrideUrlLoading(web, "https://www.example.com/share?id=2"));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("分享网址:" + URL,
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertTrue(client.shouldOverrideUrlLoading(web, "https://www.example.com/talk/1"));
        assertEquals("没有更多评论了!", ShadowToast.getTextOfLatestToast());
        // Unlike MyWebActivity2, this screen also consumes a lottery-page link and answers with a
        // toast.
        assertTrue(client.shouldOverrideUrlLoading(web, "https://www.example.com/lottery/dlt/index.html"));
        assertEquals("暂停选号功能!", ShadowToast.getTextOfLatestToast());
        // false means the WebView loads the link itself, so no activity is started.
        assertFalse(client.shouldOverrideUrlLoading(web, "http://www.example.com/news/2.html"));
        assertNull(shadowOf(activity).getNextStartedActivity());

        ViewGroup parent = (ViewGroup) web.getParent();
        // a failed image or script leaves the page in place
        WebResourceRequest image = (WebResourceRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{WebResourceRequest.class}, (proxy, method, args) -> false);
        // The proxy returns false from every method, so isForMainFrame reports a subresource and
        // the page stays attached.
        client.onReceivedError(web, image, null);
        assertEquals(parent, web.getParent());
        // The four-argument callback counts as a page failure: the WebView is removed from its
        // parent, and the error layout takes child 0.
        client.onReceivedError(web, -2, "host lookup", URL);
        assertNull(web.getParent());
        assertEquals("获取数据失败，请检查网络后重试哦~",
                ((TextView) parent.getChildAt(0).findViewById(R.id.tv_no_info)).getText().toString());
    }
}
