/*
 * Tests DetailActivity's list of draws. open starts the activity with name and value String
 * extras, then polls the looper until an adapter or the empty view appears, and checks the title.
 * Row views are built straight from the adapter, and chips joins a row's number views with commas.
 * The tests cover a server-fed list, numbers split across ll and ll2, a failed request sent to a
 * closed port through okgo.redirect, AllDetailAdapter used on its own, and an unknown code.
 */
package com.torrivel.plugin.nosdklib.activity;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.torrivel.plugin.nosdklib.R;
import com.torrivel.plugin.nosdklib.adapter.AllDetailAdapter;
import com.torrivel.plugin.nosdklib.bean.AllInfoBean;

import localserver.LocalServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {

    @Before
    public void startServer() throws Exception {
        LocalServer.start();
    }

    /**
     * The loop runs at most 1000 times with 10 ms sleeps, about ten seconds. It returns without
     * asserting readiness, so later assertions catch a timeout.
     */
    private DetailActivity open(String name, String value) throws InterruptedException {
        Intent intent = new Intent().putExtra("name", name).putExtra("value", value);
        DetailActivity activity = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
        ListView list = activity.findViewById(R.id.list_view);
        View empty = activity.findViewById(R.id.rl_no_info);
        for (int i = 0; i < 1000 && list.getAdapter() == null && empty.getVisibility() != View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(name, ((TextView) activity.findViewById(R.id.tv_title_desc)).getText().toString());
        return activity;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Every child is assumed to be a TextView. Two chips "03" and "05" give "03,05".
     */
    private static String chips(LinearLayout ll) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < ll.getChildCount(); i++) {
            s.append(i > 0 ? "," : "").append(((TextView) ll.getChildAt(i)).getText());
        }
        return s.toString();
    }

    @Test
    public void ssqListsTheTwentyNewestDrawsWithTheBlueBallRed() throws Exception {
        DetailActivity activity = open("双色球", "ssq");
        ListView list = activity.findViewById(R.id.list_view);
        // Only 20 rows are listed, although the server has 22 draws.
        assertEquals(20, list.getAdapter().getCount());
        View first = list.getAdapter().getView(0, null, list);
        assertEquals("第2024022期", text(first, R.id.tv_num));
        assertEquals("2024-02-20 21:15:00", text(first, R.id.tv_time));
        LinearLayout ll = first.findViewById(R.id.ll);
        assertEquals("03,05,06,08,10,15,08", chips(ll));
        int blue = activity.getResources().getColor(R.color.blue2);
        int red = activity.getResources().getColor(R.color.red_2);
        // The sixth chip must use blue2 and the seventh red_2.
        assertEquals(blue, ((TextView) ll.getChildAt(5)).getCurrentTextColor());
        assertEquals(red, ((TextView) ll.getChildAt(6)).getCurrentTextColor());
        // Seven numbers fit in the first row, so ll2 stays hidden.
        assertEquals(View.GONE, first.findViewById(R.id.ll2).getVisibility());
        // the two oldest of the 22 draws are left out
        assertEquals("第2024003期", text(list.getAdapter().getView(19, null, list), R.id.tv_num));
    }

    @Test
    public void twentyPlainNumbersSpreadOverTwoRowsAndLongIssuesAreShortened() throws Exception {
        DetailActivity activity = open("北京快乐8", "bjkl8");
        ListView list = activity.findViewById(R.id.list_view);
        assertEquals(2, list.getAdapter().getCount());
        View first = list.getAdapter().getView(0, null, list);
        // The issue shown for this code is expected as "第0312002期".
        assertEquals("第0312002期", text(first, R.id.tv_num));
        LinearLayout ll2 = first.findViewById(R.id.ll2);
        // The twenty numbers are split ten per row, and ll2 is made visible.
        assertEquals("04,13,17,25,26,29,30,31,36,43", chips(first.findViewById(R.id.ll)));
        assertEquals("46,52,64,65,66,67,69,70,73,80", chips(ll2));
        assertEquals(View.VISIBLE, ll2.getVisibility());
    }

    @Test
    public void failedRequestClosesTheDialogAndShowsTheError() throws Exception {
        // The same closed-port setup as in RecipeAppTest makes the request fail.
        ServerSocket down = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        System.setProperty("okgo.redirect", "http://127.0.0.1:" + down.getLocalPort());
        down.close();
        try {
            DetailActivity activity = open("双色球", "ssq");
            assertEquals("获取数据失败，请检查网络后重试哦~", ((TextView) activity.findViewById(R.id.tv_no_info)).getText().toString());
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        } finally {
            LocalServer.start();
        }
    }

    @Test
    public void oddCountOverTenKeepsTheLastNumberInTheSecondRow() {
        // The draw bean is built by hand, so no server is involved, and getView is called with a
        // null parent.
        AllInfoBean.DataBean draw = new AllInfoBean.DataBean();
        draw.expect = "2024001";
        draw.opencode = "01,02,03,04,05,06,07,08,09,10,11,12,13,14,15,16,17,18,19,20,21";
        View row = new AllDetailAdapter(RuntimeEnvironment.getApplication(), Arrays.asList(draw), "pk10").getView(0, null, null);
        // With 21 numbers under code pk10, the first ten stay in ll and the other eleven go to
        // ll2.
        assertEquals("11,12,13,14,15,16,17,18,19,20,21", chips(row.findViewById(R.id.ll2)));
    }

    @Test
    public void unknownCodeShowsTheEmptyView() throws Exception {
        // The code nosuch is unknown, so no adapter is set and the empty view shows its no-data
        // text.
        DetailActivity activity = open("未知", "nosuch");
        assertNull(((ListView) activity.findViewById(R.id.list_view)).getAdapter());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_no_info).getVisibility());
        assertEquals("暂时没有数据哦~~", ((TextView) activity.findViewById(R.id.tv_no_info)).getText().toString());
    }
}
