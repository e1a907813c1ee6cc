/*
 * Starts the web screen with a url extra and exercises the WebViewClient it installs. The tests
 * cover the first load, how shouldOverrideUrlLoading sorts links into share, comment, other-scheme
 * and in-place cases, and how load errors replace the page. open runs before every test, so each
 * test gets a fresh activity, with web and shadow pointing at its WebView.
 */
package com.torrivel.plugin.nosdklib.activity;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.torrivel.plugin.nosdklib.R;

import org.junit.Before;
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
public class MyWebActivity2Test {

    private static final String URL = "https://www.example.com/video/ssq/2024029.html";
    private MyWebActivity2 activity;
    private WebView web;
    private ShadowWebView shadow;

    @Before
    public void open() {
        // The url extra is both the page loaded at start and the address later offered for
        // sharing.
        Intent intent = new Intent().putExtra("url", URL);
        activity = Robolectric.buildActivity(MyWebActivity2.class, intent).setup().get();
        web = activity.findViewById(R.id.web);
        shadow = shadowOf(web);
    }

    @Test
    public void loadsItsUrl() {
        assertEquals(URL, shadow.getLastLoadedUrl());
    }

    @Test
    public void linkRules() {
        WebViewClient client = shadow.getWebViewClient();
        // a share link offers to copy the page's own address
        assertTrue(client.shouldOverrideUrlLoading(web, "https://www.example.com/share?id=1"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView message = dialog.findViewById(android.R.id.message);
        assertEquals("分享网址:" + URL, message.getText().toString());
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs everything queued on the main looper, so work posted by the button click has
        // happened before the clipboard is read.
        shadowOf(Looper.getMainLooper()).idle();
        ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(URL, cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功,赶快去粘贴给小伙伴吧!", ShadowToast.getTextOfLatestToast());

        // A comment-list link is consumed with a toast and never loads.
        assertTrue(client.shouldOverrideUrlLoading(web, "https://www.example.com/talk/list"));
        assertEquals("没有更多评论了!", ShadowToast.getTextOfLatestToast());

        // another scheme is handed to the system, a plain web link loads in place
        assertTrue(client.shouldOverrideUrlLoading(web, "tel:10086"));
        // A link outside http(s) becomes an Intent whose data is the link itself, started through
        // the system.
        assertEquals("tel:10086", shadowOf(activity).getNextStartedActivity().getDataString());
        assertFalse(client.shouldOverrideUrlLoading(web, "http://www.example.com/news/1.html"));
        // The plain http link returns false, so the WebView loads it and no activity starts. The
        // earlier intent was already taken off the queue by the previous getNextStartedActivity,
        // so null here means nothing new was started.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void loadErrorSwapsInTheErrorView() {
        ViewGroup parent = (ViewGroup) web.getParent();
        // a failed image or script leaves the page in place
        WebResourceRequest image = (WebResourceRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{WebResourceRequest.class}, (proxy, method, args) -> false);
        shadow.getWebViewClient().onReceivedError(web, image, null);
        assertEquals(parent, web.getParent());
        // The four-argument callback is treated as a page failure: the WebView is detached, and
        // the error layout becomes the parent's only child.
        shadow.getWebViewClient().onReceivedError(web, -2, "host lookup", URL);
        assertEquals(1, parent.getChildCount());
        TextView text = parent.getChildAt(0).findViewById(R.id.tv_no_info);
        assertEquals("获取数据失败，请检查网络后重试哦~", text.getText().toString());
        assertNull(web.getParent());
    }
}
