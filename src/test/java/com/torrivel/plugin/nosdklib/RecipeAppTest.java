/*
 * Runs the recipe screens end to end against the local HTTP server under Robolectric. It covers
 * MainActivity's bottom navigation swapping fragments in fl_content, home tiles and tab lists
 * starting FoodActivity or a detail activity with extras, and detail screens loading their text.
 * Responses arrive asynchronously, so waitFor keeps idling the main looper until a condition holds
 * or ten seconds pass. Two tests set the okgo.redirect property to point requests at a server that
 * answers with HTML or at a closed port. They then call LocalServer.start() again in finally.
 */
package com.torrivel.plugin.nosdklib;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.torrivel.plugin.nosdklib.activity.FoodActivity;
import com.torrivel.plugin.nosdklib.activity.FoodDetailActivity;
import com.torrivel.plugin.nosdklib.activity.FoodDetailActivity2;
import com.torrivel.plugin.nosdklib.fragment.FourthFragment;
import com.torrivel.plugin.nosdklib.fragment.HomeFragment;
import com.torrivel.plugin.nosdklib.fragment.PersonalFragment;
import com.torrivel.plugin.nosdklib.fragment.SecondFragment;
import com.torrivel.plugin.nosdklib.fragment.ThirdFragment;

import localserver.LocalServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RecipeAppTest {

    /**
     * Runs before every test, because the activities fetch their lists and details over HTTP as
     * soon as they are set up.
     */
    @Before
    public void startServer() throws Exception {
        LocalServer.start();
    }

    @Test
    public void navigationShowsEachFragment() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(content(main) instanceof HomeFragment);
        // These are parallel arrays: for index i, the navigation item, the fragment class it must
        // show and the title expected in tv_title_desc. The list ends on home so the way back is
        // checked too.
        int[] items = {R.id.navigation_second, R.id.navigation_third, R.id.navigation_fourth,
                R.id.navigation_personal, R.id.navigation_home};
        Class<?>[] shown = {SecondFragment.class, ThirdFragment.class, FourthFragment.class,
                PersonalFragment.class, HomeFragment.class};
        // The null entry for home means no tv_title_desc view is found in the activity's hierarchy
        // while the home fragment is shown.
        String[] titles = {"特色菜谱", "家庭菜谱", "春秋菜谱", "健康菜谱", null};
        for (int i = 0; i < items.length; i++) {
            navigate(main, items[i]);
            assertEquals(shown[i], content(main).getClass());
            // The lookup goes through the whole activity, so it finds whichever fragment's title
            // view is attached at that moment.
            TextView title = main.findViewById(R.id.tv_title_desc);
            assertEquals(titles[i], title == null ? null : title.getText().toString());
        }
    }

    @Test
    public void homeTileListsItsClassAndRowShowsContent() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The ll_home_2 tile must start FoodActivity with the int extra value 3.
        main.findViewById(R.id.ll_home_2).performClick();
        Intent tile = shadowOf(main).getNextStartedActivity();
        assertEquals(FoodActivity.class.getName(), tile.getComponent().getClassName());
        assertEquals(3, tile.getIntExtra("value", 0));

        FoodActivity food = Robolectric.buildActivity(FoodActivity.class, tile).setup().get();
        assertEquals("湖南湘菜", text(food, R.id.tv_title_desc));
        ListView list = food.findViewById(R.id.list_view);
        // The list loads asynchronously, and its adapter stays null until the response has been
        // handled.
        waitFor(() -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("辣椒炒肉", rowTitle(list, 1));
        list.performItemClick(null, 1, 1);
        Intent row = shadowOf(food).getNextStartedActivity();
        assertEquals(FoodDetailActivity.class.getName(), row.getComponent().getClassName());
        // The row's ID travels as a String extra, here "302" for position 1.
        assertEquals("302", row.getStringExtra("ID"));

        FoodDetailActivity detail = Robolectric.buildActivity(FoodDetailActivity.class, row).setup().get();
        assertEquals("辣椒炒肉", text(detail, R.id.tv_title));
        // The detail text arrives after a separate request, so the test waits until it contains
        // the expected phrase.
        waitFor(() -> text(detail, R.id.tv_detail).contains("五花肉煸出油"));
    }

    @Test
    public void tabsReloadListsAndRowsOpenTheirDetail() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Each call gives a navigation item, a tab index, and the title and ID expected for row 1
        // of that tab's list.
        tabRowOpensDetail(main, R.id.navigation_home, 1, "松鼠鳜鱼", "901");
        tabRowOpensDetail(main, R.id.navigation_third, 7, "糖葫芦", "3802");
        tabRowOpensDetail(main, R.id.navigation_fourth, 3, "荠菜馄饨", "4402");
        tabRowOpensDetail(main, R.id.navigation_personal, 5, "每天的蔬菜", "5602");

        navigate(main, R.id.navigation_home);
        AdapterView<?> strip = main.findViewById(R.id.list_view2);
        // A real down/up pair is sent at the centre of the strip's second child so that the
        // strip's own touch handling picks the item. For example, a child with left 300 and width
        // 200 is tapped at x = 400, y = 10.
        View second = strip.getChildAt(1);
        float x = second.getLeft() + second.getWidth() / 2f;
        long now = SystemClock.uptimeMillis();
        strip.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 10, 0));
        // The up event is stamped 50 ms after the down, so the pair reads as a short tap.
        strip.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, 10, 0));
        Intent tip = shadowOf(main).getNextStartedActivity();
        assertEquals(FoodDetailActivity2.class.getName(), tip.getComponent().getClassName());
        assertEquals("3002", tip.getStringExtra("ID"));

        navigate(main, R.id.navigation_second);
        // The view_4 tile in the second fragment must pass both an int value of 21 and a name
        // extra.
        content(main).getView().findViewById(R.id.view_4).performClick();
        Intent tile = shadowOf(main).getNextStartedActivity();
        assertEquals(FoodActivity.class.getName(), tile.getComponent().getClassName());
        assertEquals(21, tile.getIntExtra("value", 0));
        assertEquals("馒头", tile.getStringExtra("name"));
    }

    @Test
    public void emptyClassShowsNoData() throws Exception {
        // Value 99 with an unknown name is a class the local server returns no entries for, so the
        // empty view shows and no adapter is ever set.
        Intent intent = new Intent().putExtra("name", "无此分类").putExtra("value", 99);
        FoodActivity food = Robolectric.buildActivity(FoodActivity.class, intent).setup().get();
        waitFor(() -> food.findViewById(R.id.rl_no_info).getVisibility() == View.VISIBLE);
        assertEquals("暂时没有数据哦~~", text(food, R.id.tv_no_info));
        assertNull(((ListView) food.findViewById(R.id.list_view)).getAdapter());
    }

    @Test
    public void malformedAnswersToast() throws Exception {
        // Binding port 0 on loopback takes a free ephemeral port. The handler answers 200 with an
        // HTML body, which the app cannot read as its data.
        HttpServer busy = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        busy.createContext("/", exchange -> {
            byte[] page = "<html>busy</html>".getBytes("UTF-8");
            exchange.sendResponseHeaders(200, page.length);
            exchange.getResponseBody().write(page);
            exchange.close();
        });
        busy.start();
        // With okgo.redirect set, the app's requests go to this server instead of the local one.
        System.setProperty("okgo.redirect", "http://127.0.0.1:" + busy.getAddress().getPort());
        try {
            Intent intent = new Intent().putExtra("name", "湖南湘菜").putExtra("value", 3);
            FoodActivity food = Robolectric.buildActivity(FoodActivity.class, intent).setup().get();
            // The counts 1 and then 2 rely on Robolectric resetting the toast record between
            // tests.
            waitFor(() -> ShadowToast.shownToastCount() == 1);
            assertEquals("请求数据频率过快", ShadowToast.getTextOfLatestToast());
            assertNull(((ListView) food.findViewById(R.id.list_view)).getAdapter());

            // The detail screen's request fails the same way and must show the same toast.
            Robolectric.buildActivity(FoodDetailActivity.class, new Intent().putExtra("ID", "301")).setup();
            waitFor(() -> ShadowToast.shownToastCount() == 2);
            assertEquals("请求数据频率过快", ShadowToast.getTextOfLatestToast());
        } finally {
            // stop(0) closes the server at once, without waiting for open exchanges.
            busy.stop(0);
            LocalServer.start();
        }
    }

    @Test
    public void failedRequestsCloseTheDialogAndSayWhy() throws Exception {
        // A free loopback port is bound and recorded, then closed, so requests to it are refused.
        ServerSocket down = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        System.setProperty("okgo.redirect", "http://127.0.0.1:" + down.getLocalPort());
        down.close();
        try {
            Intent intent = new Intent().putExtra("name", "湖南湘菜").putExtra("value", 3);
            FoodActivity food = Robolectric.buildActivity(FoodActivity.class, intent).setup().get();
            waitFor(() -> food.findViewById(R.id.rl_no_info).getVisibility() == View.VISIBLE);
            assertEquals("获取数据失败，请检查网络后重试哦~", text(food, R.id.tv_no_info));
            // The latest dialog is the loading dialog, and it must be dismissed once the request
            // fails.
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            for (Class<? extends Activity> detail : Arrays.asList(FoodDetailActivity.class, FoodDetailActivity2.class)) {
                // Toasts build up across the loop, so the count is captured for each screen. It
                // must also be effectively final for the lambda.
                int toasts = ShadowToast.shownToastCount();
                Robolectric.buildActivity(detail, new Intent().putExtra("ID", "301")).setup();
                waitFor(() -> ShadowToast.shownToastCount() == toasts + 1);
                assertEquals("获取数据失败，请检查网络后重试哦~", ShadowToast.getTextOfLatestToast());
                assertFalse(ShadowDialog.getLatestDialog().isShowing());
            }
        } finally {
            LocalServer.start();
        }
    }

    /**
     * Navigates, selects the tab, checks the title in row 1, clicks that row, and checks the ID
     * and title extras. No waitFor is used, so the list must already be filled right after the tab
     * is selected.
     */
    private static void tabRowOpensDetail(MainActivity main, int item, int tab, String title, String id) {
        navigate(main, item);
        View root = content(main).getView();
        ((TabLayout) root.findViewById(R.id.tab)).getTabAt(tab).select();
        ListView list = root.findViewById(R.id.list_view);
        assertEquals(title, rowTitle(list, 1));
        list.performItemClick(null, 1, 1);
        Intent row = shadowOf(main).getNextStartedActivity();
        assertEquals(FoodDetailActivity.class.getName(), row.getComponent().getClassName());
        assertEquals(id, row.getStringExtra("ID"));
        assertEquals(title, row.getStringExtra("title"));
    }

    private static void navigate(MainActivity main, int item) {
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(item);
        // Idling runs the pending fragment transaction, so content() sees the newly shown
        // fragment.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Fragment content(MainActivity main) {
        // Returns the fragment currently in fl_content, or null if none is attached there.
        return main.getSupportFragmentManager().findFragmentById(R.id.fl_content);
    }

    private static String rowTitle(ListView list, int position) {
        // Passing a null convertView makes the adapter build a fresh row, without needing the list
        // laid out.
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(R.id.tv_title)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // The ten-second cap keeps a stuck condition from hanging the run. Each pass runs queued
        // main-thread work, then sleeps 10 ms so background callbacks can post.
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Checked once more after the loop, so a timeout fails the test instead of passing
        // silently.
        assertTrue(done.getAsBoolean());
    }
}
