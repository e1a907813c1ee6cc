/*
 * Checks that the today-numbers screen lists three bundled digits and that the back title closes
 * it. Each row shows the digit, then five slash-joined count pairs, one per position.
 */
package com.torrivel.plugin.nosdklib.activity;

import android.widget.ListView;
import android.widget.TextView;

import com.torrivel.plugin.nosdklib.R;
import com.torrivel.plugin.nosdklib.RowTexts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TodayNumActivityTest {

    @Test
    public void showsEachNumberWithItsCountsPerPosition() {
        TodayNumActivity activity = Robolectric.setupActivity(TodayNumActivity.class);
        assertEquals("今日号码", ((TextView) activity.findViewById(R.id.tv_title_desc)).getText().toString());
        ListView list = activity.findViewById(R.id.list_view);
        assertEquals(3, list.getAdapter().getCount());
        // Row 0 is digit 0 and row 2 is digit 2; the five pairs follow in position order,
        // separated by spaces.
        assertEquals("0 3/11 0/9 7/12 1/8 12/10", RowTexts.of(list, 0));
        assertEquals("2 0/14 6/8 3/9 2/12 1/9", RowTexts.of(list, 2));

        activity.findViewById(R.id.tv_title_left).performClick();
        assertTrue(activity.isFinishing());
    }
}
