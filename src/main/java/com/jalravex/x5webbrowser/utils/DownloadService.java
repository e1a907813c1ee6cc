/*
 * Downloads a file through the system DownloadManager when started with a title and URL, shows its
 * progress in a notification, and opens the package installer on the saved file once it succeeds.
 * onStartCommand sets up the manager, a completion receiver and a receiver for the finish
 * broadcast, then versionUpdate queues the request and caches the download id with its file name.
 * DownloadChangeObserver reads bytes and status for every cached id and posts them to MyHandler,
 * which updates the notification or stops the service on failure. CompleteReceiver installs
 * matching finished downloads and stops the service, and onDestroy unregisters whatever was
 * registered.
 */
package com.jalravex.x5webbrowser.utils;

import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Iterator;

/**
 * 依赖于DownloadManager的下载服务，下载完成后自动安装apk
 */
public class DownloadService extends Service {
    private static final String TAG = DownloadService.class.getSimpleName();

    /**
     * 下载地址标题
     */
    public static final String DOWNLOAD_TITLE = "download_title";
    /**
     * 下载地址url
     */
    public static final String DOWNLOAD_URL = "download_url";
    /**
     * 结束下载的广播
     */
    public static final String DOWNLOAD_FINISH = "com.hoho.chatui.FINISH_DOWNLOAD";
    public static final String DOWNLOAD_BACKGROUND = "com.hoho.chatui.DOWNLOAD_BACKGROUND";
    /**
     * 下载进度
     */
    public static final String DOWNLOAD_PROGRESS = "download_progress";
    /**
     * 下载已经接受的大小
     */
    public static final String DOWNLOAD_RECIVED = "download_recived";
    /**
     * 下载的最大大小
     */
    public static final String DOWNLOAD_MAX = "download_max";
    /**
     * 下载大小描述
     */
    public static final String DOWNLOAD_SIZE = "download_size";
    /**
     * 完成比例
     */
    public static final String DOWNLOAD_PERCENT = "download_percent";
    /**
     * 完成状态
     */
    public static final String DOWNLOAD_COMPLETE = "download_complete";
    /**
     * 下载失败状态
     */
    public static final String DOWNLOAD_FAILURE = "download_failure";

    /**1024*/
    public static final int KB_2_BYTE = 0x400;
    /**1048576*/
    public static final int MB_2_BYTE = 0x100000;
    private String mTitle;
    private DownloadManager mDownloadManager;
    private NotificationManager mNotificationManager;
    /**
     * Holds only the most recent enqueued id; finishDownload removes just this download and uses
     * the id, cast to int, as the notification id, the same cast the observer puts in msg.arg1.
     */
    private long mDownloadId;

    private NotificationCompat.Builder mBuilder;
    /**缓存文件名集合*/
    private HashMap<Long, String> mFileNameCache = new HashMap<>(4);
    /**
     * Created and registered once, even across repeated start commands; the null check in
     * onDestroy keeps unregister from running when it never was registered.
     */
    private CompleteReceiver mCompleteReceiver;
    private DownloadManagerPro mDownloadManagerPro;
    private MyHandler mHandler;
    /**apk保存路径*/
    private String mApkDir;
    /**结束下载的广播是否已注册*/
    private boolean mFinishReceiverRegistered;
    /**下载进度的内容观察者*/
    private DownloadChangeObserver mDownloadObserver;

    @Override
    public void onCreate() {
        Log.i(TAG, "onCreate...");
        super.onCreate();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent == null) {
            // 进程被杀后以空intent重启：下载id已丢失，无事可做
            stopSelf(startId);
            return START_NOT_STICKY;
        }

        mTitle = intent.getStringExtra(DOWNLOAD_TITLE);
        // 获取文件下载地址
        String url = intent.getStringExtra(DOWNLOAD_URL);
        Log.i(TAG, url + "," + mTitle);

        // A new handler is built on each start, but the observer is created only once, so its
        // callbacks keep the handler from the first start while onChange posts to whichever
        // handler this field holds now.
        mHandler = new MyHandler();
        //获取系统下载服务
        mDownloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        //注册广播 监听下载完成
        if (mCompleteReceiver == null) {
            mCompleteReceiver = new CompleteReceiver();
            registerReceiver(mCompleteReceiver, new IntentFilter(
                    DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        }
        mDownloadManagerPro = new DownloadManagerPro(mDownloadManager);
        //获取保存apk地址
        mApkDir = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DOWNLOADS + File.separator;
        // Nothing is queued unless both extras are non-empty, and the finish receiver is
        // registered only on that path.
        if (!TextUtils.isEmpty(mTitle) && !TextUtils.isEmpty(url)) {
            // 注册广播，收到后结束下载
            registerReceiver(mFinishDownloadReciver, new IntentFilter(DOWNLOAD_FINISH));
            // The flag lets onDestroy unregister only what was registered, since unregistering an
            // unknown receiver throws.
            mFinishReceiverRegistered = true;
            versionUpdate(mTitle, url);
        }

        // The default return keeps the service sticky, which is why a restart can deliver the null
        // intent handled above.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mFinishReceiverRegistered) {
            unregisterReceiver(mFinishDownloadReciver);
            mFinishReceiverRegistered = false;
        }
        // Each listener set up in onStartCommand or versionUpdate is removed here so no callback
        // reaches the destroyed service.
        if (mCompleteReceiver != null) {
            unregisterReceiver(mCompleteReceiver);
        }
        if (mDownloadObserver != null) {
            getContentResolver().unregisterContentObserver(mDownloadObserver);
        }
    }

    private void showDownloadInfo(long progress, String info) {
    }

    private void finishDownload() {
        // DownloadManager.remove cancels the download and deletes any file it wrote, before the
        // notification with the matching int id is cleared.
        mDownloadManager.remove(mDownloadId);
        if (mNotificationManager == null) {
            mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        mNotificationManager.cancel((int) mDownloadId);
        stopSelf();
    }

    /**
     * 版本更新，使用内部下载的方式
     *
     * @param title    下载的标题
     * @param url      下载的地址
     */
    public void versionUpdate(String title, String url) {
        // Stored in the field so MyHandler and CompleteReceiver can update or cancel the
        // notification later.
        mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        //检验文件是否存在
        File fileDir = new File(mApkDir);
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }
        String fileName = url.substring(url.lastIndexOf("/"));
        //存储的文件名称
        File file = new File(fileDir, fileName);
        //如果存在，则直接删除
        if (file.exists()) {
            file.delete();
        }

        //内容观察者，监听百分比的改变
        if (mDownloadObserver == null) {
            mDownloadObserver = new DownloadChangeObserver(mHandler);
            // Passing true also watches descendant URIs, so a change to any download row fires
            // onChange; the null check keeps one observer across restarts.
            getContentResolver().registerContentObserver(DownloadManagerPro.CONTENT_URI, true, mDownloadObserver);
        }

        DownloadManager downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        // 设置文件存放目录
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);

        //有后台下载权限时不显示通知栏下载进度
        if (ContextCompat.checkSelfPermission(getApplication(), "android.permission.DOWNLOAD_WITHOUT_NOTIFICATION")
                == PackageManager.PERMISSION_GRANTED) {
            // 设置通知栏是否显示下载进度条
            request.setShowRunningNotification(false);
        } else {
            request.setShowRunningNotification(true);
        }
        // The download is hidden from the system Downloads app list.
        request.setVisibleInDownloadsUi(false);

        // 启动下载
        try {
            // enqueue returns the id that the cache, the observer, the handler and
            // CompleteReceiver all key on.
            mDownloadId = downloadManager.enqueue(request);
        }catch (Exception e){
            // On failure nothing is cached, so stopping here leads straight to onDestroy cleanup
            // with no id to track.
            this.stopSelf();
            return;
        }


        // 把当前下载的文件名保存起来
        mFileNameCache.put(mDownloadId, fileName);
    }

    private BroadcastReceiver mFinishDownloadReciver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Any DOWNLOAD_FINISH broadcast cancels the current download and stops the service,
            // whatever its progress.
            finishDownload();
        }
    };

    /**
     * 计算apk的大小描述格式
     *
     * @param total :total size:byte
     * @return interval of descriptions
     */
    private CharSequence getAppSize(long total) {
        //byte单位
        if (total <= 0) {
            // Zero or a negative size (an unknown total) is shown as "0M".
            return "0M";
        }

        //大于1m时候展示单位
        if (total >= MB_2_BYTE) {
            // With the "0.##" format, 1572864 bytes / 1048576 = 1.5 gives "1.5M"; 1536 bytes falls
            // to the KB branch as "1.5K", and 500 bytes reaches the last line as "500B".
            return new StringBuilder(16).append(DOUBLE_DECIMAL_FORMAT.format((double) total / MB_2_BYTE)).append("M");
        }
        //大于1kb时候单位
        if (total >= KB_2_BYTE) {
            return new StringBuilder(16).append(DOUBLE_DECIMAL_FORMAT.format((double) total / KB_2_BYTE)).append("K");
        }
        return new StringBuilder(16).append(total).append("B").toString();
    }

    /**
     * Prints at most two fraction digits and drops trailing zeros, so 2.0 becomes "2" and 1.256
     * becomes "1.26".
     */
    static final DecimalFormat DOUBLE_DECIMAL_FORMAT = new DecimalFormat("0.##");

    /**
     * 获取当前下载百分比
     *
     * @param downloaded : downloaded size
     * @param total      : total size
     * @return current percent
     */
    private String getNotiPercent(long downloaded, long total) {
        int percent = 0;
        // Any non-positive input leaves 0%; more downloaded than total is held at 100%; otherwise
        // the value is truncated, e.g. 512 of 2048 gives 25% and 999 of 1000 gives 99%.
        if (downloaded > 0 && total > 0) {
            if (downloaded > total) {
                percent = 100;
            } else {
                percent = (int) ((double) downloaded / (double) total * 100);
            }
        }
        return new StringBuilder(16).append(percent).append("%").toString();
    }

    /**
     * 下载状态是否在下载
     *
     * @param downloadManagerStatus:下载状态
     * @return 下载状态
     */
    private boolean isDownloading(int downloadManagerStatus) {
        // Pending and paused count as in progress along with running, so the notification keeps
        // updating for them.
        return downloadManagerStatus == DownloadManager.STATUS_RUNNING
                || downloadManagerStatus == DownloadManager.STATUS_PAUSED
                || downloadManagerStatus == DownloadManager.STATUS_PENDING;
    }

    /**
     * 安装应用
     */
    public static boolean install(Context context, String filePath) {
        Intent i = new Intent(Intent.ACTION_VIEW);
        File file = new File(filePath);
        boolean result = false;
        // The file must exist, be a regular file and be non-empty, otherwise false is returned and
        // no activity is started.
        if (file != null && file.length() > 0 && file.exists() && file.isFile()) {
            i.setDataAndType(Uri.parse("file://" + filePath), "application/vnd.android.package-archive");
            // The new-task flag is needed because this is called with a receiver's context rather
            // than an activity.
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(i);
            result = true;
        }
        return result;
    }

    /**
     * 内部类
     */
    @SuppressLint("HandlerLeak")
    class MyHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // msg.obj carries {downloaded bytes, total bytes, status} from getBytesAndStatus, and
            // msg.arg1 the download id cast to int.
            switch (msg.what) {
                case 0:
                    int[] bytesAndStatus = (int[]) msg.obj;
                    int downloadedByte = bytesAndStatus[0];
                    int totalByte = bytesAndStatus[1];
                    int status = bytesAndStatus[2];

                    Log.i(TAG, "already downloaded byte size  = " + downloadedByte + " , total byte size  = " + totalByte + ", download status = " + status);

                    // 获取下载进度
                    if (isDownloading(status)) {
                        //totalByte可能为-1
                        if (totalByte < 0) {
                            if (mBuilder != null && mNotificationManager != null) {
                                // An unknown total of -1 switches the bar to indeterminate mode
                                // instead of showing a ratio.
                                mBuilder.setProgress(0, 0, true);
                                mNotificationManager.notify(msg.arg1, mBuilder.build());
                            }
                            break;
                        }
                        //更新通知栏进度
                        if (mBuilder != null && mNotificationManager != null) {
                            mBuilder.setProgress(totalByte, downloadedByte, false);
                            mBuilder.setContentInfo(getNotiPercent(downloadedByte, totalByte));
                            mNotificationManager.notify(msg.arg1, mBuilder.build());
                        }
                    } else if (status == DownloadManager.STATUS_FAILED) {
                        // 下载失败
                        Log.e(TAG, "下载失败");
                        // A failed download only stops the service; onDestroy then unregisters the
                        // receivers and observer.
                        stopSelf();
                    }
                    break;
                default:
                    break;
            }
        }

    }

    // 监听下载进度变化
    class DownloadChangeObserver extends ContentObserver {

        public DownloadChangeObserver(Handler handler) {
            super(handler);
        }

        @Override
        public void onChange(boolean selfChange) {

            // The observer cannot tell which row changed, so every cached id is queried again on
            // each change.
            Iterator<Long> iterator = mFileNameCache.keySet().iterator();
            while (iterator.hasNext()) {
                long id = iterator.next();
                int[] bytesAndStatus = mDownloadManagerPro.getBytesAndStatus(id);
                // What 0 selects the handler's only case; arg1 is the id truncated to int and arg2
                // is unused.
                mHandler.sendMessage(mHandler.obtainMessage(0, (int) id, -1, bytesAndStatus));
            }
        }

    }

    // 接收下载完成后的intent
    class CompleteReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // get complete download id
            long completeDownloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);

            // The completion broadcast covers all downloads, so ids this service did not enqueue
            // are ignored.
            if (mFileNameCache.containsKey(completeDownloadId)) {
                // if the download file id is the id we listen

                int status = mDownloadManagerPro.getStatusById(completeDownloadId);

                // Only a successful status triggers install and stop.
                if (status == DownloadManager.STATUS_SUCCESSFUL) {
                    if (mNotificationManager != null) {
                        mNotificationManager.cancel((int) completeDownloadId);
                    }
                    //成功后自动安装
                    install(context, mApkDir + mFileNameCache.get(completeDownloadId));
                    // The entry is dropped before stopping, so later observer callbacks no longer
                    // query this id.
                    mFileNameCache.remove(completeDownloadId);
                    stopSelf();
                }

            }
        }

    }

}
