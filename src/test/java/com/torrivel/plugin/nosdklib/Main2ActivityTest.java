/*
 * Tests Main2Activity's list and bottom navigation under Robolectric. setUp builds a fresh
 * activity for each test and keeps its list and navigation views. A list click must start
 * WebActivity, which is then built from the captured intent so the URL its WebView loaded can be
 * read. Selecting home must install a new twelve-entry adapter, and selecting notifications must
 * start AboutActivity.
 */
package com.torrivel.plugin.nosdklib;

import android.content.Intent;
import android.support.design.widget.BottomNavigationView;
import android.webkit.WebView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class Main2ActivityTest {

    /**
     * Set again by setUp before each test, so no state carries over between tests.
     */
    private Main2Activity activity;
    private ListView listView;
    private BottomNavigationView navigation;

    @Before
    public void setUp() {
        activity = Robolectric.setupActivity(Main2Activity.class);
        listView = activity.findViewById(R.id.listView);
        navigation = activity.findViewById(R.id.navigation);
    }

    @Test
    public void tappedSignOpensItsPage() {
        // Positions 3 and 11 are expected to open Const.HU and Const.ZHU.
        assertSignOpens(3, Const.HU);
        assertSignOpens(11, Const.ZHU);
    }

    private void assertSignOpens(int position, String url) {
        // No row view is passed, and the position is also given as the row id.
        listView.performItemClick(null, position, position);
        // The shadow records started intents in a queue, and each call takes the oldest one, so
        // every click is checked against its own intent.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
        // Robolectric does not launch the started activity by itself, so it is built from the
        // captured intent to run its setup.
        WebActivity page = Robolectric.buildActivity(WebActivity.class, next).setup().get();
        assertEquals(url, shadowOf((WebView) page.findViewById(R.id.web)).getLastLoadedUrl());
    }

    @Test
    public void homeRebuildsTheTwelveSigns() {
        // The adapter is kept so the test can show that home installs a new one instead of reusing
        // it.
        ListAdapter before = listView.getAdapter();
        navigation.setSelectedItemId(R.id.navigation_home);
        ListAdapter after = listView.getAdapter();
        assertNotSame(before, after);
        assertEquals(12, after.getCount());
        assertEquals("龙", after.getItem(0));
        assertEquals("猪", after.getItem(11));
        // After the rebuild, position 0 must open Const.LONG, so clicks follow the new adapter's
        // order.
        assertSignOpens(0, Const.LONG);
    }

    @Test
    public void notificationsOpensAbout() {
        navigation.setSelectedItemId(R.id.navigation_notifications);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), next.getComponent().getClassName());
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, next).setup().get();
        assertEquals("美食菜谱\n版本 1.0", ((TextView) about.findViewById(R.id.tv_about)).getText().toString());
    }
}
