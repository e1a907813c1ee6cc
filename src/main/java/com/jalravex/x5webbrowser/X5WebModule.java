/*
 * Exposes a full-screen embedded web view and a few device helpers to a hybrid app's script layer
 * through its jsmethod_ entry points. open and openView build a fresh web view, attach it over the
 * current window and stream page events back to the caller's context as JSON objects with a
 * numeric state. The view's download listener starts a background download service unless one is
 * already running. The other methods return package names, post a custom one-line notification
 * whose tap reopens the entry activity, or register a package-change receiver that reaches this
 * module through a static field.
 */
package com.jalravex.x5webbrowser;

import android.app.ActivityManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Binder;
import android.os.Handler;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.RemoteViews;

import com.jalravex.x5webbrowser.utils.DownloadService;
import com.jalravex.x5webbrowser.utils.PackageMonBroadcastRcv;
import com.jalravex.x5webbrowser.utils.X5WebView;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.tencent.smtt.utils.TbsLog;
import com.uzmap.pkg.EntranceActivity;
import com.uzmap.pkg.uzcore.UZResourcesIDFinder;
import com.uzmap.pkg.uzcore.UZWebView;
import com.uzmap.pkg.uzcore.uzmodule.APIModule;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class X5WebModule extends APIModule {
    private static final String TAG = "X5WebModule";
    private static final String mHomeUrl = "http://app.html5.qq.com/navi/index";
	public static boolean dealReturnKey = true;
	/**
	 * Holds only the view built by the latest init call; closeView and historyBack act on that
	 * view and do nothing while it is null.
	 */
	private X5WebView x5WebView;
    private String mIntentUrl;
    /**
     * Created with the module, so it is bound to the looper of the constructing thread; the web
     * view callbacks post their JSON events through it, so ctx.success runs on that thread rather
     * than inside the engine's callback.
     */
    Handler mHandler = new Handler();

	public X5WebModule(UZWebView webview) {
		super(webview);
	}

    /**
     * Every event for this view goes to the same ctx, always with false as the second argument:
     * state 0 when a page starts, 1 on progress, 2 when a page finishes, and 4 when a URL is about
     * to load.
     */
    private void init(final UZModuleContext ctx){
        mIntentUrl = ctx.optString("url");
        x5WebView = new X5WebView(ctx.getContext(), null);
        // Each call adds another view filling the current window in both directions.
        super.insertViewToCurWindow(x5WebView, new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT));

        x5WebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, final String url) {
                Log.i("WebViewClient", "check url:" + url);
                // The state 4 event is posted for every URL checked, including the ones handed to
                // external apps below, and it is queued before the decision is made.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        JSONObject ret = new JSONObject();
                        try {
                            ret.put("url", url);
                            ret.put("state", 4);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        ctx.success(ret, false);
                    }
                });
                boolean ret;
                // Only these four scheme prefixes leave the web view. A link matching one of them
                // becomes an ACTION_VIEW intent, and true is returned so the view does not try to
                // load it. An ordinary http link falls through to the default handling.
                if(url.startsWith("weixin://wap/pay")
                        || url.startsWith("alipays://platformapi/startApp")
                        || url.startsWith("alipay://alipayclient")
                        || url.startsWith("mqqapi://forward/url")){
                    Log.i("WebViewClient", "override url:" + url);
                    Intent intent=new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                    ret = true;
                }else {
                    return super.shouldOverrideUrlLoading(view, url);
                }
                return ret;
            }

            @Override
            public void onPageStarted(WebView webView, final String url, Bitmap bitmap) {
                super.onPageStarted(webView, url, bitmap);
                Log.i("WebViewClient", "onPageStarted");
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        JSONObject ret = new JSONObject();
                        try {
                            ret.put("url", url);
                            ret.put("state", 0);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        ctx.success(ret, false);
                    }
                });
            }

            @Override
            public void onPageFinished(WebView view, final String url) {
                super.onPageFinished(view, url);
                Log.i("WebViewClient", "onPageFinished");
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        JSONObject ret = new JSONObject();
                        try {
                            ret.put("url", url);
                            ret.put("state", 2);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        ctx.success(ret, false);
                    }
                });
            }
        });

        x5WebView.setWebChromeClient(new WebChromeClient() {
            View myVideoView;
            View myNormalView;
            IX5WebChromeClient.CustomViewCallback callback;

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
                return super.onJsConfirm(view, url, message, result);
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(null, url, message, result);
            }

            @Override
            public void onProgressChanged(WebView webView, final int progress) {
                super.onProgressChanged(webView, progress);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        Log.i("WebViewClient", "onProgressChanged");
                        JSONObject ret = new JSONObject();
                        try {
                            ret.put("state", 1);
                            ret.put("progress", progress);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        ctx.success(ret, false);
                    }
                });
            }
        });

        x5WebView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // Every download the page starts goes here, whatever its mime type or length.
                download(url);
            }
        });

        WebSettings webSetting = x5WebView.getSettings();
        webSetting.setAllowFileAccess(true);
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSetting.setSupportZoom(true);
        webSetting.setBuiltInZoomControls(true);
        webSetting.setUseWideViewPort(true);
        webSetting.setSupportMultipleWindows(false);
        webSetting.setAppCacheEnabled(true);
        webSetting.setDatabaseEnabled(true);
        webSetting.setDomStorageEnabled(true);
        webSetting.setJavaScriptEnabled(true);
        webSetting.setGeolocationEnabled(true);
        // Long.MAX_VALUE removes any practical limit on the app cache size.
        webSetting.setAppCacheMaxSize(Long.MAX_VALUE);
        webSetting.setPluginState(WebSettings.PluginState.ON_DEMAND);
        // The timing brackets only the loadUrl call, which returns before the page is loaded, so
        // the logged cost does not include page loading.
        long time = System.currentTimeMillis();
        // A missing or empty "url" falls back to the fixed home page.
        if (TextUtils.isEmpty(mIntentUrl)) {
            x5WebView.loadUrl(mHomeUrl);
        } else {
            x5WebView.loadUrl(mIntentUrl);
        }
        TbsLog.d("time-cost", "cost time: " + (System.currentTimeMillis() - time));
        // createInstance must come before getInstance so that the singleton exists when sync is
        // requested.
        CookieSyncManager.createInstance(ctx.getContext());
        CookieSyncManager.getInstance().sync();
    }
	
	public void jsmethod_open(UZModuleContext moduleContext){
		Log.d(TAG, "call open...");
		// open and openView behave the same; each call builds and inserts a new view and replaces
		// the field.
		init(moduleContext);
	}
	
	public void jsmethod_openView(UZModuleContext moduleContext){
		Log.d(TAG, "call openView...");
		init(moduleContext);
	}
	
	public void jsmethod_closeView(UZModuleContext moduleContext){
		Log.d(TAG, "call closeView...");
		// Removal leaves the field set, so historyBack can still reach the detached view after a
		// close.
		if(x5WebView != null)
			super.removeViewFromCurWindow(x5WebView);
	}
	
	public void jsmethod_historyBack(UZModuleContext moduleContext){
		Log.d(TAG, "call historyBack...");
		JSONObject ret = new JSONObject();
		// status is true only when a view exists and has back history; goBack runs only in that
		// case.
		boolean canBack = false;
		if(x5WebView != null)
			canBack = x5WebView.canGoBack();
		if(canBack)
			x5WebView.goBack();
		try {
			ret.put("status", canBack);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		moduleContext.success(ret, false);
	}
	
	public void jsmethod_getPackageName(UZModuleContext moduleContext){
		// Outside an incoming binder call, getCallingUid returns this process's own uid, so the
		// reported name is normally this app's package, or its shared user id name if one is
		// declared.
		Log.d(TAG, "getPackageName:" + moduleContext.getContext().getPackageManager().getNameForUid(Binder.getCallingUid()));
		JSONObject ret = new JSONObject();
		try {
			ret.put("packageName", moduleContext.getContext().getPackageManager().getNameForUid(Binder.getCallingUid()));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		moduleContext.success(ret, false);
	}
	
	public void jsmethod_getApkPackageName(UZModuleContext moduleContext){
		String archiveFilePath = moduleContext.optString("path");
		PackageManager pm = moduleContext.getContext().getPackageManager();
		// getPackageArchiveInfo returns null for a missing or unparsable file, and the call then
		// succeeds with an empty object that has no packageName.
		PackageInfo info = pm.getPackageArchiveInfo(archiveFilePath,
				PackageManager.GET_ACTIVITIES);
		JSONObject ret = new JSONObject();
		if (info != null) {
			ApplicationInfo appInfo = info.applicationInfo;
			String packageName = appInfo.packageName;
			try {
				ret.put("packageName", packageName);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		moduleContext.success(ret, false);
	}
	
	private void download(String url){
		// Scans at most 30 running services. If DownloadService is among them, the request is
		// dropped, so only one download runs at a time. For example, a second file started while
		// the first is still downloading is lost, not queued.
		List<ActivityManager.RunningServiceInfo> runningService =
				((ActivityManager)getContext().getSystemService(Context.ACTIVITY_SERVICE)).getRunningServices(30);
				for(int i=0;i<runningService.size();i++){
				if(runningService.get(i).service.getClassName().equals(DownloadService.class.getName())){
				Log.i(TAG, "max download service, abort.");
				return;
				}
				}
				Log.i(TAG, "start download service");
				// The service receives a fixed title and the page's URL as extras.
				Intent intent = new Intent(getContext(),DownloadService.class);
				intent.putExtra("download_title", "版本更新下载");
				intent.putExtra("download_url", url);
				getContext().startService(intent);
	}

	public void jsmethod_sendOneLineNtf(UZModuleContext moduleContext){
		NotificationManager nm =
				(NotificationManager)moduleContext.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
		NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(moduleContext.getContext());
		mBuilder.setSmallIcon(R.drawable.jpush_h_notification_icon);
		mBuilder.setAutoCancel(true);
		// The layout and the text view id are looked up by resource name at runtime.
		RemoteViews rv = new RemoteViews(moduleContext.getContext().getPackageName(), UZResourcesIDFinder.getResLayoutID("mo_x5wb_jp_ntf"));
		rv.setTextViewText(UZResourcesIDFinder.getResID("mo_x5WebBrowser_jpush_text", "id"), moduleContext.optString("content"));
		mBuilder.setContent(rv);
		// The same "id" value serves as both the PendingIntent request code and the notification
		// id. Sending again with the same id replaces the visible notification and updates its tap
		// extra.
		mBuilder.setContentIntent(makeIntent(moduleContext.getContext(), moduleContext.optString("extra"), moduleContext.optInt("id")));
		// 使用build()方法构建通知并发出
		nm.notify(moduleContext.optInt("id"), mBuilder.build());
		JSONObject ret = new JSONObject();
		Log.i(TAG, "send one line simple notification");
		try {
			ret.put("status", 0);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		moduleContext.success(ret, false);
	}

	/**
	 * Using notifyId as the request code gives each notification id its own PendingIntent, so
	 * their extras do not overwrite one another. FLAG_UPDATE_CURRENT gives an id sent again the new
	 * extra; FLAG_ONE_SHOT makes the intent usable for one tap only.
	 */
	public synchronized PendingIntent makeIntent(Context context , String extra, int notifyId ) {
		// The ACTION_MAIN and LAUNCHER pair aimed at EntranceActivity reopens the app the way the
		// launcher does; SINGLE_TOP delivers the intent to an existing instance when it is already
		// on top.
		Intent broadcastIntent = new Intent(Intent.ACTION_MAIN);
		broadcastIntent.addCategory(Intent.CATEGORY_LAUNCHER);
		broadcastIntent.setComponent(new ComponentName(context, EntranceActivity.class));
		broadcastIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		// A null or empty extra adds no "appParam" entry at all.
		if (!TextUtils.isEmpty(extra)) {
			broadcastIntent.putExtra("appParam", extra);
		}
		PendingIntent intent = PendingIntent.getActivity(context, notifyId,
				broadcastIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);

		return intent;

	}

	public void jsmethod_monitorPackage(UZModuleContext moduleContext){
		JSONObject ret = new JSONObject();
		Log.i(TAG, "monitor package status");
		// The static field is set before registration so the receiver can reach this module once
		// broadcasts arrive; a later call from another module instance replaces it.
		PackageMonBroadcastRcv.uzModel = this;
		PackageMonBroadcastRcv.registerReceiver(moduleContext.getContext());
		try {
			ret.put("status", 0);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		moduleContext.success(ret, false);
	}

	public void jsmethod_unMonitorPackage(UZModuleContext moduleContext){
		JSONObject ret = new JSONObject();
		Log.i(TAG, "unmonitor package status");
		// The module is cleared only after the receiver is unregistered, so it stays set for as
		// long as the registration is active.
		PackageMonBroadcastRcv.unregisterReceiver(moduleContext.getContext());
		PackageMonBroadcastRcv.uzModel = null;
		try {
			ret.put("status", 0);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		moduleContext.success(ret, false);
	}

}
