/*
 * Checks that the type extra picks the average values and the title of the values screen. Six
 * result texts and six progress bars are held in parallel arrays, and check walks them by index.
 * RESULTS and BARS must therefore list their ids in the same order and hold six entries each.
 */
package com.torrivel.plugin.nosdklib.activity;

import android.content.Intent;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.torrivel.plugin.nosdklib.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ValuesActivityTest {

    /**
     * The result views and bars are paired by index, so entry i of each array belongs to the same
     * value.
     */
    private static final int[] RESULTS = {R.id.result, R.id.result2, R.id.result3, R.id.result4, R.id.result5, R.id.result6};
    private static final int[] BARS = {R.id.progressbar, R.id.progressbar2, R.id.progressbar3,
            R.id.progressbar4, R.id.progressbar5, R.id.progressbar6};

    private static ValuesActivity start(String type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ValuesActivity.class).putExtra("type", type);
        return Robolectric.buildActivity(ValuesActivity.class, intent).setup().get();
    }

    private static void check(ValuesActivity activity, String title, String[] texts, int[] progress) {
        assertEquals(title, ((TextView) activity.findViewById(R.id.tv_title_desc)).getText().toString());
        // Exactly six entries are read, so texts and progress must each hold at least six.
        for (int i = 0; i < 6; i++) {
            assertEquals(texts[i], ((TextView) activity.findViewById(RESULTS[i])).getText().toString());
            assertEquals(progress[i], ((ProgressBar) activity.findViewById(BARS[i])).getProgress());
        }
    }

    @Test
    public void typePicksTheValuesTheRoundedBarsAndTheTitle() {
        // Each bar holds the rounded value: 3.8 gives 4, 4.5 gives 5 and 20.8 gives 21, so a half
        // rounds up.
        check(start("1"), "重庆均值分析", new String[]{"3.8", "4.5", "4.8", "3.9", "3.8", "20.8"},
                new int[]{4, 5, 5, 4, 4, 21});
        ValuesActivity activity = start("2");
        // Type "2" has its own values; 4.1 and 4.2 give 4, and 21.2 gives 21.
        check(activity, "天津均值分析", new String[]{"3.6", "4.9", "4.1", "4.2", "4.5", "21.2"},
                new int[]{4, 5, 4, 4, 5, 21});

        activity.findViewById(R.id.tv_title_left).performClick();
        assertTrue(activity.isFinishing());
    }
}
