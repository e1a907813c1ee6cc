/*
 * Shows one web page in a WebView, with the address and the title text taken from the launching
 * Intent's "url" and "name" extras. onCreate runs initView, then initData, then setViewData.
 * initView configures the settings and issues the first load, initData attaches the download and
 * chrome callbacks, and setViewData attaches the page client and records the WebView's parent.
 * Each navigation goes through a chain of substring checks: some links show a dialog or toast and
 * are blocked, plain http/https links load in place, and other schemes are handed to another app.
 * Load errors and "404" titles replace everything in the WebView's parent with an inflated error
 * view, and every finished page gets injected JavaScript that hides some page elements.
 */
package com.torrivel.plugin.nosdklib.activity;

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
import android.view.ViewGroup;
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
import com.torrivel.plugin.nosdklib.utils.ToastUtils;

public class WebActivity2 extends BaseActivity {

    WebView mWebview;
    WebSettings mWebSettings;
    /**
     * Starting address from the "url" extra; the share dialog shows and copies this value, not the
     * link that was tapped.
     */
    private String url;
    //显示没有数据
    private RelativeLayout mRlNoInfo;
    private TextView mTvNoInfo;
    private LinearLayout loading;
    //标题
    private TextView mTvName;
    private String mName;
    //error页面
    private View mErrorView;
    /**
     * Assigned only at the end of setViewData, so showErrorPage and onDestroy depend on
     * setViewData having run.
     */
    private RelativeLayout mWebviewParent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview2);

        url = getIntent().getStringExtra("url");
        mName = getIntent().getStringExtra("name");

        // Order matters: initData and setViewData use mWebview and loading, which initView
        // assigns.
        initView();
        initData();
        setViewData();


    }

    @Override
    protected void initView() {

        //添加错误页
        //生成错误页面
        mErrorView = View.inflate(this, R.layout.view_no_info, null);

        mWebview = (WebView) findViewById(R.id.web);
        // 加载进度条
        loading = (LinearLayout) findViewById(R.id.ll_load);



        //settings设置
        mWebSettings = mWebview.getSettings();
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        mWebSettings.setDomStorageEnabled(true);
        // Wide viewport together with overview mode lets the page lay out at its own width and
        // then scale down to fit the screen.
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setLoadWithOverviewMode(true);

        mWebSettings.setSupportZoom(true);//是否可以缩放，默认true
        mWebSettings.setBuiltInZoomControls(true);//是否使用内置的缩放机制，默认false
        // Pinch zoom stays enabled through the built-in mechanism while the on-screen buttons stay
        // hidden.
        mWebSettings.setDisplayZoomControls(false);//是否显示缩放按钮


        // The request is issued here, before initData and setViewData attach the callbacks later
        // in the same onCreate.
        mWebview.loadUrl(url);

        //没有数据时显示
        mRlNoInfo = (RelativeLayout) findViewById(R.id.rl_no_info);
        mTvNoInfo = (TextView) findViewById(R.id.tv_no_info);

        //标题
        mTvName = (TextView) findViewById(R.id.tv_name);
        mTvName.setText(mName);
    }

    @Override
    protected void initData() {
        //设置webview可下载
        mWebview.setDownloadListener(new DownloadListener() {
            public void onDownloadStart(String url, String userAgent,
                                        String contentDisposition, String mimetype,
                                        long contentLength) {
                // The download address is not fetched by the WebView; it is passed to whichever
                // app handles ACTION_VIEW for it.
                Uri uri = Uri.parse(url);
                //交给系统浏览器下载
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });


        mWebview.setWebChromeClient(new WebChromeClient() {
            // Left empty; the loading indicator is driven by onPageStarted and onPageFinished
            // instead.
            public void onProgressChanged(WebView view, int newProgress) {

            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // A title such as "404 Not Found" replaces the page with the error view even when
                // the load itself reported no error.
                if (title.contains("404")) {
                    //标题含404时显示错误页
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
                // 在开始加载网页时会回调
                loading.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // 加载完成时回调
                loading.setVisibility(View.GONE);
                // Runs after every finished page, including pages reached by following links.
                hideTittleBar();//隐藏不用的标题



            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String surl) {
                Log.e("Override", surl);
                if (surl.contains("share")) {
                    //分享
                    AlertDialog.Builder builder = new AlertDialog.Builder(WebActivity2.this);
                    builder.setTitle("分享");
                    builder.setMessage("分享网址:" + url);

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
                            // Uses the android.text ClipboardManager, which takes plain text
                            // through setText.
                            ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                            cm.setText(url);
                            Toast.makeText(getBaseContext(), "复制成功,赶快去粘贴给小伙伴吧!", Toast.LENGTH_SHORT).show();
                            dialog.dismiss();
                        }
                    });
                    builder.show();
                } else if (surl.contains("talk")) {
                    Toast.makeText(getBaseContext(), "没有更多评论了!", Toast.LENGTH_SHORT).show();

                } else if (surl.contains("/apijson/tj.php?uri=https://m.cjcp.com.cn/")) {
                    //拦截此链接，不加载
                } else if (surl.contains("/lottery/dlt/index.html")) {
                    // Links containing this path are blocked and only a toast is shown.
                    ToastUtils.showMyToast(WebActivity2.this, "暂停选号功能!");
                } else if (surl.contains("datachart.500.com")) {
                    ToastUtils.showMyToast(WebActivity2.this, "手机端不建议切换电脑版本!");
                } else {
                    // Any http or https link that reached this point loads inside the WebView.
                    if (surl.startsWith("http:") || surl.startsWith("https:")) {
                        return false;
                    }
                    // Only non-http(s) links get this far.
                    if (surl.contains("in=article_content")) {
                        Toast.makeText(getBaseContext(), "hhahahhhh!", Toast.LENGTH_SHORT).show();
                        return true;
                    }

                    //如果不是http或https
                    // webview不执行URL请求,但是如果其它程序可以打开此链接就打开
                    try {
                        // Other schemes are offered to external apps. Any exception, such as no
                        // app being able to handle the link, is swallowed, and the link stays
                        // blocked by the return true below.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(surl));
                        startActivity(intent);
                    } catch (Exception e) {

                    }
                }

                return true;
            }

            @Override
            public void onReceivedSslError(WebView view,
                                           SslErrorHandler handler, SslError error) {

                // Cancelling aborts the load on every certificate error; there is no path that
                // proceeds.
                handler.cancel();// 证书有误时取消加载
            }

            // This overload is used on newer platform levels and fires for any failed request,
            // sub-resources included, so only a failed main page replaces the whole page.
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);

                if (request.isForMainFrame()) {
                    showErrorPage();
                }

            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // This older overload carries no request details, so every error it reports
                // replaces the whole page.
                super.onReceivedError(view, errorCode, description, failingUrl);

                showErrorPage();

            }


        });

        // Cast to RelativeLayout, so the layout must nest the WebView directly inside a
        // RelativeLayout or this throws ClassCastException.
        mWebviewParent = (RelativeLayout) mWebview.getParent();


    }

    /**
     * 隐藏无用的控件
     */
    private void hideTittleBar() {

        // A javascript: URL that only defines hideOther; the second loadUrl below calls it. If any
        // of the class names has no element, indexing [0] yields undefined, and reading .style
        // from it throws in JavaScript, which stops the remaining statements.
        String call = "javascript:function hideOther() " +
                        "{" +
                             "document.getElementsByClassName('vMod_newsList')[0].style.display='none';"+
                             "document.getElementsByClassName('vMod_header')[0].style.display='none';" +

                             "document.getElementsByClassName('vArticle_expertAbout_main')[0].style.display='none';" +

                            "document.getElementsByClassName('vArticle_digitResult')[0].style.display='none';" +
                        "}";

        if (mWebview != null) {
            mWebview.loadUrl(call);
            mWebview.loadUrl("javascript:hideOther();");
        }

    }

    /**
     * 显示出错的页面
     */

    private void showErrorPage() {
        // Removes every child, including the WebView itself, which also detaches mErrorView from
        // an earlier call, so re-adding it below does not fail on repeat calls.
        mWebviewParent.removeAllViews();
        RelativeLayout rlNoInfo = (RelativeLayout) mErrorView.findViewById(R.id.rl_no_info);
        TextView tvNoInfo = (TextView) mErrorView.findViewById(R.id.tv_no_info);
        //没网的时候提示文字
        rlNoInfo.setVisibility(View.VISIBLE);
        tvNoInfo.setText("获取数据失败，请检查网络后重试哦~");

        LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Index 0 places the error view first, and MATCH_PARENT on both axes makes it fill the
        // parent.
        mWebviewParent.addView(mErrorView, 0, mLayoutParams);
    }

    @Override
    protected void onDestroy() {

        if (mWebview != null) {
            // A blank document is loaded and the history cleared before the view is detached and
            // destroyed; setting the field to null makes a second pass through this block do
            // nothing.
            mWebview.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mWebview.clearHistory();
            mWebviewParent.removeView(mWebview);
            mWebview.destroy();
            mWebview = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {//设置回退
        // Back first walks the WebView history, and only when there is none left is the key handed
        // to the activity.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebview.canGoBack()) {
            // Switches to no-cache before going back; nothing resets it, so it holds for the rest
            // of this WebView's life.
            mWebview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            mWebview.goBack(); //goBack()表示返回WebView的上一页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
