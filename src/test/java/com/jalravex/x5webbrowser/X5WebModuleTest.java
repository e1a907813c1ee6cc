/*
 * Drives X5WebModule under Robolectric. setUp builds EntranceActivity with a UZWebView page as its
 * content. It adds a script that records every callback and event the module sends as text in
 * sent, then makes the module. Each test calls jsmethod_s with JSON params and checks the last
 * recorded message and the views added to the content frame. Tests also check shadowed system
 * services: notifications, broadcasts, downloads and started activities or services. last() idles
 * the main looper first, so messages the module posts are recorded before they are checked.
 */
package com.jalravex.x5webbrowser;

import android.app.Application;
import android.app.DownloadManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jalravex.x5webbrowser.utils.DownloadService;
import com.jalravex.x5webbrowser.utils.X5WebView;
import com.sun.net.httpserver.HttpServer;
import com.uzmap.pkg.EntranceActivity;
import com.uzmap.pkg.uzcore.UZWebView;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Plays the engine: the module is made on a page in EntranceActivity and its jsmethod_s are called. */
@RunWith(RobolectricTestRunner.class)
public class X5WebModuleTest {

    private EntranceActivity activity;
    private UZWebView page;
    private X5WebModule module;
    /**
     * Callbacks are stored as the JSON text of ret, events as "name extra", so one list keeps both
     * kinds in send order.
     */
    private final List<String> sent = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.setupActivity(EntranceActivity.class);
        page = new UZWebView(activity);
        activity.setContentView(page);
        page.setScript(new UZWebView.Script() {
            @Override
            public void onCallback(UZModuleContext context, JSONObject ret, boolean delete) {
                sent.add(ret.toString());
            }

            @Override
            public void onEvent(String name, JSONObject extra) {
                sent.add(name + " " + extra);
            }
        });
        // The module is made after the script is set, so every message it sends reaches the
        // recorder.
        module = new X5WebModule(page);
    }

    private UZModuleContext call(String params) throws Exception {
        // Each call gets a fresh context on the page, carrying the given JSON as its params.
        return new UZModuleContext(page, new JSONObject(params));
    }

    private String last() {
        // Runs posted main-thread work so delayed callbacks are recorded before reading.
        shadowOf(Looper.getMainLooper()).idle();
        // Null means the module has sent nothing yet.
        return sent.isEmpty() ? null : sent.get(sent.size() - 1);
    }

    private ViewGroup window() {
        return activity.findViewById(android.R.id.content);
    }

    private X5WebView shown() {
        ViewGroup window = window();
        // The content frame's first child is the page itself, so a second child means the module
        // added its web view; the last child is taken as that view.
        return window.getChildCount() > 1 ? (X5WebView) window.getChildAt(window.getChildCount() - 1) : null;
    }

    @Test
    public void openLoadsUrlAndSendsPageStates() throws Exception {
        module.jsmethod_open(call("{\"url\":\"about:blank\"}"));
        WebView view = (WebView) shown().getView();
        // The shadow records the URL handed to loadUrl without loading anything.
        assertEquals("about:blank", shadowOf(view).getLastLoadedUrl());
        WebViewClient client = shadowOf(view).getWebViewClient();

        // The test calls the client by hand to stand in for page loading: state 0 on start, 2 on
        // finish.
        client.onPageStarted(view, "about:blank", null);
        assertEquals("{\"url\":\"about:blank\",\"state\":0}", last());
        client.onPageFinished(view, "about:blank");
        assertEquals("{\"url\":\"about:blank\",\"state\":2}", last());

        // An about: URL stays in the web view: false is returned, a state 4 callback is still
        // sent, and no activity is started.
        assertFalse(client.shouldOverrideUrlLoading(view, "about:srcdoc"));
        assertEquals("{\"url\":\"about:srcdoc\",\"state\":4}", last());
        assertNull(shadowOf(activity).getNextStartedActivity());

        String pay = "weixin://wap/pay?prepayid=1";
        // A non-web scheme is handled by the module: true is returned, state 4 is sent, and the
        // URI goes out in an ACTION_VIEW intent.
        assertTrue(client.shouldOverrideUrlLoading(view, pay));
        // org.json writes / as \/, so the expected text carries escaped slashes.
        assertEquals("{\"url\":\"weixin:\\/\\/wap\\/pay?prepayid=1\",\"state\":4}", last());
        Intent external = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, external.getAction());
        assertEquals(Uri.parse(pay), external.getData());
    }

    @Test
    public void openViewWithoutUrlLoadsHomePageAndCloseViewRemovesIt() throws Exception {
        // Given no url, the module loads its built-in home page in a view that fills the height.
        module.jsmethod_openView(call("{}"));
        X5WebView view = shown();
        assertEquals("http://app.html5.qq.com/navi/index", shadowOf((WebView) view.getView()).getLastLoadedUrl());
        assertEquals(FrameLayout.LayoutParams.MATCH_PARENT, view.getLayoutParams().height);

        // closeView takes the view out of the frame, leaving only the page.
        module.jsmethod_closeView(call("{}"));
        assertNull(view.getParent());
        assertEquals(1, window().getChildCount());
    }

    @Test
    public void historyBackGoesBackOnlyWithHistory() throws Exception {
        // With no view opened, historyBack reports status false.
        module.jsmethod_historyBack(call("{}"));
        assertEquals("{\"status\":false}", last());

        module.jsmethod_open(call("{\"url\":\"about:blank\"}"));
        WebView view = (WebView) shown().getView();
        // Right after opening there is no history, so the status is false and goBack is not
        // called.
        module.jsmethod_historyBack(call("{}"));
        assertEquals("{\"status\":false}", last());
        assertEquals(0, shadowOf(view).getGoBackInvocations());

        // Once the shadow says back is possible, the status turns true and goBack runs exactly
        // once.
        shadowOf(view).setCanGoBack(true);
        module.jsmethod_historyBack(call("{}"));
        assertEquals("{\"status\":true}", last());
        assertEquals(1, shadowOf(view).getGoBackInvocations());
    }

    @Test
    public void packageNames() throws Exception {
        module.jsmethod_getPackageName(call("{}"));
        // Under the test run the host package is the plugin's own package.
        assertEquals("{\"packageName\":\"com.torrivel.plugin.nosdklib\"}", last());

        // The build's resources archive carries the same package name in its manifest; an
        // unreadable path gives an empty object.
        module.jsmethod_getApkPackageName(call("{\"path\":\"target/resources.ap_\"}"));
        assertEquals("{\"packageName\":\"com.torrivel.plugin.nosdklib\"}", last());

        module.jsmethod_getApkPackageName(call("{\"path\":\"/no/such.apk\"}"));
        assertEquals("{}", last());
    }

    @Test
    public void sendOneLineNtfPostsContentAndTapIntent() throws Exception {
        // Notification 7 carries an extra, and notification 8 carries an empty one.
        module.jsmethod_sendOneLineNtf(call("{\"id\":7,\"content\":\"新消息\",\"extra\":\"page=2\"}"));
        assertEquals("{\"status\":0}", last());
        module.jsmethod_sendOneLineNtf(call("{\"id\":8,\"content\":\"另一条\",\"extra\":\"\"}"));

        NotificationManager nm = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification n = shadowOf(nm).getNotification(7);
        // The custom RemoteViews are inflated into a frame so the test can read the text in the
        // layout's first child.
        ViewGroup shownNtf = (ViewGroup) n.contentView.apply(activity, new FrameLayout(activity));
        assertEquals("新消息", ((TextView) shownNtf.getChildAt(0)).getText().toString());
        // A tap opens EntranceActivity with the extra under appParam.
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(EntranceActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("page=2", tap.getStringExtra("appParam"));
        // sent again under a shown id, the tap carries the new extra
        module.jsmethod_sendOneLineNtf(call("{\"id\":7,\"content\":\"新消息\",\"extra\":\"page=3\"}"));
        // Posting again under id 7 replaces the tap intent, so the new extra wins.
        assertEquals("page=3", shadowOf(shadowOf(nm).getNotification(7).contentIntent).getSavedIntent().getStringExtra("appParam"));

        Intent plainTap = shadowOf(shadowOf(nm).getNotification(8).contentIntent).getSavedIntent();
        assertEquals(EntranceActivity.class.getName(), plainTap.getComponent().getClassName());
        // An empty extra leaves appParam out of the intent entirely.
        assertFalse(plainTap.hasExtra("appParam"));
    }

    @Test
    public void monitorPackageSendsPackageAddUntilUnmonitored() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // monitorPackage registers for package-added broadcasts and answers status 0.
        module.jsmethod_monitorPackage(call("{}"));
        assertEquals("{\"status\":0}", last());
        // The package: URI's part after the scheme becomes packageName in the packageAdd event.
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.game")));
        assertEquals("packageAdd {\"packageName\":\"com.example.game\"}", last());

        module.jsmethod_unMonitorPackage(call("{}"));
        // After unMonitorPackage, a further broadcast must add nothing; last() here only idles the
        // looper.
        int count = sent.size();
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.other")));
        last();
        assertEquals(count, sent.size());
    }

    @Test
    public void pageDownloadStartsDownloadServiceThatInstallsTheFile() throws Exception {
        byte[] body = {1, 2, 3};
        // Port 0 picks a free loopback port. The server serves three bytes at /files/app.apk to
        // stand in for the remote file.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/files/app.apk", exchange -> {
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/files/app.apk";
            module.jsmethod_open(call("{\"url\":\"about:blank\"}"));
            // An apk MIME type from the page's download listener makes the module start
            // DownloadService with the URL.
            shadowOf((WebView) shown().getView()).getDownloadListener()
                    .onDownloadStart(url, "", "", "application/vnd.android.package-archive", body.length);

            Application app = RuntimeEnvironment.getApplication();
            Intent start = shadowOf(app).getNextStartedService();
            assertEquals(DownloadService.class.getName(), start.getComponent().getClassName());
            assertEquals(url, start.getStringExtra(DownloadService.DOWNLOAD_URL));
            // The service is run by hand, since Robolectric only records the start; startCommand
            // makes it queue a DownloadManager request.
            Robolectric.buildService(DownloadService.class, start).create().startCommand(0, 1);
            // Index 0 is the first request queued with the shadow DownloadManager.
            DownloadManager.Request request = shadowOf((DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE)).getRequest(0);
            assertEquals(Uri.parse(url), shadowOf(request).getUri());

            // Plays the download manager: fetches the URL into the request's destination.
            File apk = new File(Environment.getExternalStorageDirectory(), "Download/app.apk");
            // The file lands where the service's install step expects it.
            try (InputStream in = new URL(url).openStream()) {
                Files.copy(in, apk.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
            // The completion broadcast names id 0, matching the queued request.
            Intent complete = new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0L);
            // While the request is still running, the completion broadcast must not start an
            // install.
            shadowOf(request).setStatus(DownloadManager.STATUS_RUNNING);
            app.sendBroadcast(complete);
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(shadowOf(app).getNextStartedActivity());

            // Once the request reports success, the same broadcast starts an ACTION_VIEW install
            // with the apk MIME type.
            shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
            app.sendBroadcast(complete);
            shadowOf(Looper.getMainLooper()).idle();
            Intent install = shadowOf(app).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, install.getAction());
            assertEquals("application/vnd.android.package-archive", install.getType());
            // Canonical paths are compared so that a differently spelled path to the same file
            // still matches.
            assertEquals(apk.getCanonicalPath(), new File(install.getData().getPath()).getCanonicalPath());

            // restarted by the system with no intent after its process died, it stops itself
            DownloadService restarted = Robolectric.buildService(DownloadService.class).create().get();
            restarted.onStartCommand(null, 0, 2);
            // isStoppedBySelf confirms the service called stopSelf instead of waiting for an
            // intent.
            assertTrue(shadowOf(restarted).isStoppedBySelf());
            restarted.onDestroy();
        } finally {
            // Stopping with no delay frees the port even when an assertion failed.
            server.stop(0);
        }
    }
}
