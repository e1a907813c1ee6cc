/*
 * Hosts a WebView that opens the URL passed in the "url" intent extra. initView configures the
 * WebView settings and starts the load, and initData attaches the download and chrome clients.
 * setViewData installs the WebViewClient, which shows or hides the loading view, filters
 * navigations and swaps in an error view when a load fails. After each page finishes, the client
 * injects script that hides several page blocks. setViewData also stores the WebView's parent,
 * which showErrorPage and onDestroy both rely on.
 */
package com.torrivel.plugin.nosdklib.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.ClipboardManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.torrivel.plugin.nosdklib.R;
import com.torrivel.plugin.nosdklib.base.BaseActivity;

public class MyWebActivity2 extends BaseActivity {


    WebView mWebview;
    WebSettings mWebSettings;
    private LinearLayout loading;
    private RelativeLayout mWebviewParent;
    private RelativeLayout mRlNoInfo;
    private TextView mTvNoInfo;
    /**
     * The error layout is inflated once with no parent and reused by every call to showErrorPage.
     */
    private View mErrorView;
    /**
     * This holds the launch URL. The share dialog shows and copies this URL, not the URL that
     * triggered the dialog.
     */
    private String url;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        // The URL is read before initView, which passes it to loadUrl.
        url = getIntent().getStringExtra("url");
        initView();
        initData();
        setViewData();
    }

    @Override
    protected void initView() {
        mErrorView = View.inflate(this, R.layout.view_no_info, null);
        mWebview = (WebView) findViewById(R.id.web);
        loading = (LinearLayout) findViewById(R.id.ll_load);
        mWebSettings = mWebview.getSettings();
        //如果访问的页面中要与Javascript交互，则webView必须设置支持Javascript
        mWebSettings.setJavaScriptEnabled(true);
        //支持自动打开新窗口
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //支持DOM存储
        mWebSettings.setDomStorageEnabled(true);
        //让webview与屏幕大小自适应
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setLoadWithOverviewMode(true);
        mWebSettings.setSupportZoom(true);
        //设置内置的缩放控件
        mWebSettings.setBuiltInZoomControls(true);
        //去掉缩放控件
        mWebSettings.setDisplayZoomControls(false);
        // The load starts here, before the clients set in initData and setViewData are attached.
        mWebview.loadUrl(url);
        // These views come from the activity layout. showErrorPage works on the views inside
        // mErrorView instead.
        mRlNoInfo = (RelativeLayout) findViewById(R.id.rl_no_info);
        mTvNoInfo = (TextView) findViewById(R.id.tv_no_info);


    }

    @Override
    protected void initData() {
        mWebview.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // Downloads are not handled in the app. The URL is sent out in an ACTION_VIEW
                // intent so another app can open it.
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });
        mWebview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // A page whose title contains "404" counts as a failed load. For example, a title
                // of "404 Not Found" replaces the WebView with the error view.
                if (title.contains("404")) {
                    showErrorPage();
                }
            }
        });
    }

    @Override
    protected void setViewData() {
        mWebview.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                loading.setVisibility(View.VISIBLE);
            }

            //页面结束
            @Override
            public void onPageFinished(WebView view, String url) {
                loading.setVisibility(View.GONE);
                // This runs after every finished load, so the page blocks are hidden again after
                // each navigation.
                hideTittleBar();
            }

            //加载网页
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.e("Override", url);
                // Returning true stops the WebView from loading the URL itself. Only the final
                // else branch sets false and lets the load go ahead. The checks run in order, so a
                // URL containing both "share" and "talk" only opens the share dialog.
                boolean flag = true;
                if (url.contains("share")) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(MyWebActivity2.this);
                    builder.setTitle("分享");
                    builder.setMessage("分享网址:" + MyWebActivity2.this.url);
                    //设置不能取消，选择必须是两个按钮中的一个
                    builder.setCancelable(false);
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.setPositiveButton("去粘贴", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                            // The clipboard receives the launch URL, which matches what the dialog
                            // message shows.
                            cm.setText(MyWebActivity2.this.url);
                            Toast.makeText(getBaseContext(), "复制成功,赶快去粘贴给小伙伴吧!", Toast.LENGTH_SHORT).show();
                            dialog.dismiss();
                        }
                    });
                    builder.show();
                } else if (url.contains("talk")) {
                    Toast.makeText(getBaseContext(), "没有更多评论了!", Toast.LENGTH_SHORT).show();
                } else if (url.contains("/apijson/tj.php?uri=https://m.cjcp.com.cn/")) {
                    //拦截，不加载
                } else if (url.contains("paymentlogin")) {
                    Toast.makeText(getBaseContext(), "暂停支付功能!", Toast.LENGTH_SHORT).show();
                } else if (url.contains("daren.vipc.cn")) {
                    //拦截，不加载
                } else if (!url.startsWith("http:") && !url.startsWith("https:")) {
                    if (url.contains("in=article_content")) {
                        Toast.makeText(getBaseContext(), "hhahahhhh!", Toast.LENGTH_SHORT).show();
                    } else {
                        try {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            startActivity(intent);
                        } catch (Exception ignored) {
                        }
                    }
                } else {
                    flag = false;
                }
                return flag;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling on every SSL error means a page with a certificate problem never
                // loads.
                handler.cancel();
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Fires for sub-resources too; only a failed page replaces the WebView.
                if (request.isForMainFrame()) {
                    showErrorPage();
                }
            }

            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                super.onReceivedError(webView, errorCode, description, failingUrl);
                // This older callback carries an error code and the failing URL. Every call to it
                // shows the error page.
                showErrorPage();
            }
        });
        // The parent is only stored here, so setViewData must run before showErrorPage or
        // onDestroy can work.
        mWebviewParent = (RelativeLayout) mWebview.getParent();

    }

    private void hideTittleBar() {
        // The script defines hideOther, which hides the first element of each of four class names.
        // The second loadUrl call then runs it.
        String javascript = "javascript:function hideOther() {document.getElementsByClassName('vMod_newsList')[0].style.display='none';" +
                "document.getElementsByClassName('vMod_header')[0].style.display='none';" +
                "document.getElementsByClassName('vArticle_expertAbout_main')[0].style.display='none';" +
                "document.getElementsByClassName('vArticle_digitResult')[0].style.display='none';}";
        if (mWebview != null) {
            mWebview.loadUrl(javascript);
            mWebview.loadUrl("javascript:hideOther();");
        }
    }

    private void showErrorPage() {
        // Every child of the WebView's parent is removed, including the WebView itself, and then
        // mErrorView is added at index 0.
        mWebviewParent.removeAllViews();

        RelativeLayout rlNoInfo = (RelativeLayout) mErrorView.findViewById(R.id.rl_no_info);
        TextView tvNoInfo = (TextView) mErrorView.findViewById(R.id.tv_no_info);
        rlNoInfo.setVisibility(View.VISIBLE);
        tvNoInfo.setText("获取数据失败，请检查网络后重试哦~");
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        mWebviewParent.addView(mErrorView, 0, layoutParams);
    }

    @Override
    protected void onDestroy() {
        if (mWebview != null) {
            // An empty page and cleared history stop the current content before the WebView is
            // removed. The WebView is detached from its parent before destroy(), and the field is
            // set to null so the null checks elsewhere skip it.
            mWebview.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mWebview.clearHistory();
            mWebviewParent.removeView(mWebview);
            mWebview.destroy();
            mWebview = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebview.canGoBack()) {
            // Going back with LOAD_NO_CACHE fetches the earlier page again instead of reading it
            // from cache. The setting also stays in force for later loads.
            mWebview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            mWebview.goBack();   //后退
            return true;    //已处理
        }
        return super.onKeyDown(keyCode, event);
    }
}
