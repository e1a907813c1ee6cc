/*
 * Runs the bundled-data screens one by one under Robolectric and compares what they show with
 * fixed expected strings. start launches a screen, checks its title and stores its list_view in
 * the shared list field, which row then reads, so each test calls start before row. texts and
 * cells flatten several views into one joined string, so a whole row is checked in one assertion.
 * Most tests end with backFinishes clicking the back title.
 */
package com.torrivel.plugin.nosdklib.activity;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.torrivel.plugin.nosdklib.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The lottery screens the host starts without extras: each shows its bundled rows as its adapter
 * computes them, its title, and closes from the back title.
 */
@RunWith(RobolectricTestRunner.class)
public class LotteryScreensTest {

    /**
     * Set by each start call and read by row, so it always refers to the screen started last.
     */
    private ListView list;

    /** Starts the screen, checks its title, and returns it. */
    private Activity start(Class<? extends Activity> screen, String title) {
        // setup() takes the activity through create, start, postCreate, resume and visible, so
        // views and listeners are in place before any lookup.
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        assertEquals(title, text(activity.getWindow().getDecorView(), R.id.tv_title_desc));
        list = activity.findViewById(R.id.list_view);
        return activity;
    }

    private static void backFinishes(Activity activity) {
        activity.findViewById(R.id.tv_title_left).performClick();
        assertTrue(activity.isFinishing());
    }

    private View row(int position) {
        // A null convertView makes the adapter inflate a new row on each call, so rows fetched in
        // one test never share views.
        return list.getAdapter().getView(position, null, list);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Texts of the views with these ids, joined by "|". */
    private static String texts(View parent, int... ids) {
        StringBuilder sb = new StringBuilder();
        for (int id : ids) {
            // The bar is added only once sb already holds text. An empty first text therefore
            // drops its separator: texts "" and "x" join to "x", not "|x".
            sb.append(sb.length() > 0 ? "|" : "").append(text(parent, id));
        }
        return sb.toString();
    }

    /** Texts of a layout's children, joined by " ". */
    private static String cells(View parent, int id) {
        ViewGroup group = parent.findViewById(id);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < group.getChildCount(); i++) {
            // Every child is cast to TextView; children "3", "8" and "1" give "3 8 1".
            sb.append(i > 0 ? " " : "").append(((TextView) group.getChildAt(i)).getText());
        }
        return sb.toString();
    }

    @Test
    public void historyShowsDrawsWithSumAndTypes() {
        Activity activity = start(HistoryActivity.class, "历史开奖");
        assertEquals(3, list.getAdapter().getCount());
        // Ten fields per row, in the order they are joined: issue, time, digits, sum, big or
        // small, odd or even, dragon or tiger, then the patterns of the front, middle and back
        // triples.
        int[] ids = {R.id.tv_num, R.id.tv_time, R.id.tv_open, R.id.tv_sum, R.id.tv_big, R.id.tv_single,
                R.id.tv_long, R.id.tv_pre, R.id.tv_middle, R.id.tv_back};
        // Digits 3+4+5+8+8 give the sum 28, shown as big and even; row 2's 1+1+1+4+2 gives 9,
        // shown as small and odd.
        assertEquals("20240501032期|2024-05-01 10:40:00|3  4  5  8  8|和值 28|大|双|虎|前三 顺子|中三 半顺|后三 对子",
                texts(row(0), ids));
        assertEquals("20240501031期|2024-05-01 10:20:00|9  2  6  0  7|和值 24|大|双|龙|前三 杂六|中三 杂六|后三 半顺",
                texts(row(1), ids));
        assertEquals("20240501030期|2024-05-01 10:00:00|1  1  1  4  2|和值 9|小|单|虎|前三 豹子|中三 对子|后三 半顺",
                texts(row(2), ids));
        backFinishes(activity);
    }

    @Test
    public void twoSidesShowsDailyCounts() {
        Activity activity = start(TwoSidesActivity.class, "双面统计");
        assertEquals(3, list.getAdapter().getCount());
        // Each day's counts add up to the same total: 61+59, 58+62 and 55+53+12 each give 120, and
        // row 2's 66+54, 59+61 and 58+52+10 do too. A mistyped expected value breaks that total.
        assertEquals("2024-05-01|61|59|58|62|55|53|12", texts(row(0), R.id.tv_date, R.id.tv_big, R.id.tv_low,
                R.id.tv_dan, R.id.tv_shuang, R.id.tv_long, R.id.tv_hu, R.id.tv_ping));
        assertEquals("2024-04-29|66|54|59|61|58|52|10", texts(row(2), R.id.tv_date, R.id.tv_big, R.id.tv_low,
                R.id.tv_dan, R.id.tv_shuang, R.id.tv_long, R.id.tv_hu, R.id.tv_ping));
        backFinishes(activity);
    }

    @Test
    public void twoSides2ShowsRunsInPeriods() {
        Activity activity = start(TwoSidesActivity2.class, "双面长龙");
        assertEquals(3, list.getAdapter().getCount());
        // The count text carries the period suffix, so the expected value is the number followed
        // by 期.
        assertEquals("第一球|大|5期", texts(row(0), R.id.tv_name, R.id.tv_result, R.id.tv_count));
        assertEquals("龙虎|虎|3期", texts(row(2), R.id.tv_name, R.id.tv_result, R.id.tv_count));
        backFinishes(activity);
    }

    @Test
    public void hotFillsFiveRowsOfHotWarmAndColdNumbers() {
        Activity activity = start(HotActivity.class, "冷热分析");
        // These strips are not inside the list, so cells searches from the window's decor view.
        assertEquals("3 8 1", cells(activity.getWindow().getDecorView(), R.id.ll_A_1));
        assertEquals("0 5 9", cells(activity.getWindow().getDecorView(), R.id.ll_A_2));
        assertEquals("2 4 7", cells(activity.getWindow().getDecorView(), R.id.ll_A_3));
        assertEquals("1 4 8", cells(activity.getWindow().getDecorView(), R.id.ll_E_1));
        assertEquals("5 2 7", cells(activity.getWindow().getDecorView(), R.id.ll_E_3));
        // Hot, warm and cold strips draw their cells on number2, number4 and number3.
        int[][] strips = {{R.id.ll_B_1, R.mipmap.number2}, {R.id.ll_B_2, R.mipmap.number4}, {R.id.ll_B_3, R.mipmap.number3}};
        for (int[] strip : strips) {
            // Only the first cell of each strip is checked; getCreatedFromResId reports which
            // drawable resource its background was loaded from.
            View cell = ((ViewGroup) activity.findViewById(strip[0])).getChildAt(0);
            assertEquals(strip[1], shadowOf(cell.getBackground()).getCreatedFromResId());
        }
        backFinishes(activity);
    }

    @Test
    public void longHistoryShowsTenPairsPerDay() {
        Activity activity = start(LongHistoryActivity.class, "大小历史");
        assertEquals(2, list.getAdapter().getCount());
        View row = row(0);
        // Row 0 holds ten pairs; only pairs 1 and 10 are checked here, and pair 6 for row 1.
        assertEquals("2024-05-01|55|53|54|53", texts(row, R.id.tv_date, R.id.tv_1_1, R.id.tv_1_2, R.id.tv_10_1, R.id.tv_10_2));
        assertEquals("2024-04-30|50|57", texts(row(1), R.id.tv_date, R.id.tv_6_1, R.id.tv_6_2));
        backFinishes(activity);
    }

    @Test
    public void bigHistoryShowsFivePairsPerDay() {
        Activity activity = start(BigHistoryActivity.class, "大小历史");
        assertEquals(3, list.getAdapter().getCount());
        // As on the two-sides screen, each day's pair adds up to 120: 61+59, 60+60, and row 2's
        // 52+68.
        assertEquals("2024-05-01|61|59|60|60", texts(row(0), R.id.tv_date, R.id.tv_1_1, R.id.tv_1_2, R.id.tv_5_1, R.id.tv_5_2));
        assertEquals("2024-04-29|52|68", texts(row(2), R.id.tv_date, R.id.tv_3_1, R.id.tv_3_2));
        backFinishes(activity);
    }

    @Test
    public void singleHistoryShowsFivePairsPerDay() {
        Activity activity = start(SingleHistoryActivity.class, "单双历史");
        assertEquals(2, list.getAdapter().getCount());
        // Position 1 is checked, so the adapter must show both days in order; 63+57 and 60+60
        // again total 120.
        assertEquals("2024-04-30|63|57|60|60", texts(row(1), R.id.tv_date, R.id.tv_1_1, R.id.tv_1_2, R.id.tv_5_1, R.id.tv_5_2));
        backFinishes(activity);
    }

    @Test
    public void bigHistoryRowsAlternateTheirBackgroundAlsoWhenRecycled() {
        start(BigHistoryActivity.class, "大小历史");
        ListAdapter adapter = list.getAdapter();
        // Both row colours are resolved to ints so they can be compared with the rootview's
        // ColorDrawable.
        int f5 = list.getResources().getColor(R.color._F5);
        int white = list.getResources().getColor(R.color.white);
        View view = adapter.getView(0, null, list);
        assertEquals(f5, ((ColorDrawable) view.findViewById(R.id.rootview).getBackground()).getColor());
        // Passing the earlier view back as convertView must return that same object. The checks
        // below then watch that one view change: position 1 turns it white and shows the next
        // date.
        assertEquals(view, adapter.getView(1, view, list));
        assertEquals(white, ((ColorDrawable) view.findViewById(R.id.rootview).getBackground()).getColor());
        assertEquals("2024-04-30", text(view, R.id.tv_date));
        // Rebinding position 2 into the recycled view must switch it back to _F5. The colour has
        // to be set on every bind, not only when a row is first inflated: even positions get _F5,
        // odd ones white.
        adapter.getView(2, view, list);
        assertEquals(f5, ((ColorDrawable) view.findViewById(R.id.rootview).getBackground()).getColor());
    }

    @Test
    public void freeShowsThePlanRowThenDrawnRowsWithTheirLabels() {
        Activity activity = start(FreeActivity.class, "免费推荐");
        assertEquals(3, list.getAdapter().getCount());
        View plan = row(0);
        // The plan row shows the plan's numbers and leaves the labels as the layout has them.
        assertEquals("20240501033期|免费计划|-|-", texts(plan, R.id.tv_date, R.id.tv_num, R.id.tv_11, R.id.tv_111));
        // The plan's two groups hold five digits each and together cover 0 to 9 exactly once: 0 3
        // 4 7 8 and 1 2 5 6 9.
        assertEquals("0 3 4 7 8", cells(plan, R.id.tv_1));
        assertEquals("1 2 5 6 9", cells(plan, R.id.tv_5));
        // A drawn row shows the result and labels each group by singleType and bigType.
        View drawn = row(1);
        assertEquals("20240501032期|开奖结果:  3  4  5  8  8", texts(drawn, R.id.tv_date, R.id.tv_num));
        // Each digit of 3 4 5 8 8 is labelled odd or even, then big or small. In this data 3 and 4
        // are small and 5 and 8 are big.
        assertEquals("单|小|双|小|单|大|双|大|双|大", texts(drawn, R.id.tv_11, R.id.tv_111, R.id.tv_22, R.id.tv_222,
                R.id.tv_33, R.id.tv_333, R.id.tv_44, R.id.tv_444, R.id.tv_55, R.id.tv_555));
        // A drawn row holds one cell per digit of the result, five in all.
        assertEquals(5, ((LinearLayout) drawn.findViewById(R.id.tv_3)).getChildCount());
        // Refilling a recycled row replaces its cells rather than adding to them.
        assertEquals(5, ((LinearLayout) list.getAdapter().getView(2, drawn, list).findViewById(R.id.tv_3)).getChildCount());
        // A drawn row recycled for the plan row drops its labels.
        assertEquals("-|-", texts(list.getAdapter().getView(0, drawn, list), R.id.tv_11, R.id.tv_111));
        backFinishes(activity);
    }

    @Test
    public void staticRuleAndTipScreensShowTitleAndText() {
        // Each entry pairs a screen class with its expected title; the three tip screens share the
        // same title.
        Object[][] screens = {{RuleActivity.class, "游戏"}, {Rule2Activity.class, "投注"}, {Rule3Activity.class, "设奖"},
                {Rule4Activity.class, "开奖"}, {Rule5Activity.class, "中奖"}, {NewsActivity3.class, "快三投注技巧"},
                {NewsActivity4.class, "快三投注技巧"}, {NewsActivity5.class, "快三投注技巧"}};
        for (Object[] screen : screens) {
            @SuppressWarnings("unchecked")
            Activity activity = start((Class<? extends Activity>) screen[0], (String) screen[1]);
            // The body is read as the second child of the inflated layout root under
            // android.R.id.content, so moving it in a layout breaks this check.
            ViewGroup content = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
            String body = ((TextView) content.getChildAt(1)).getText().toString();
            // Only a length over 40 characters is checked, not the wording. The failure message
            // names the screen and shows the body it found.
            assertTrue(screen[0] + ": " + body, body.length() > 40);
            backFinishes(activity);
        }
    }
}
