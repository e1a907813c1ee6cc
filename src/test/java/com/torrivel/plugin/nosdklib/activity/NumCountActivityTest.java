/*
 * Checks that the type extra picks which bundled number-frequency table and title the count screen
 * shows, and that an unknown type leaves the list without an adapter and the title empty. start
 * builds a fresh activity for each type, so the second half of the first test looks at a new
 * screen, not an updated one.
 */
package com.torrivel.plugin.nosdklib.activity;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.torrivel.plugin.nosdklib.R;
import com.torrivel.plugin.nosdklib.RowTexts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class NumCountActivityTest {

    private static NumCountActivity start(String type) {
        // The type goes in as a String extra, so the tests pass "1" and "4", not ints.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NumCountActivity.class).putExtra("type", type);
        return Robolectric.buildActivity(NumCountActivity.class, intent).setup().get();
    }

    private static String title(NumCountActivity activity) {
        return ((TextView) activity.findViewById(R.id.tv_title_desc)).getText().toString();
    }

    @Test
    public void typePicksTheCountsAndTheTitle() {
        NumCountActivity activity = start("1");
        assertEquals("重庆号码频率", title(activity));
        ListView list = activity.findViewById(R.id.list_view);
        // Ten rows, one per digit 0 to 9, each read as the digit followed by its count.
        assertEquals(10, list.getAdapter().getCount());
        assertEquals("0 43", RowTexts.of(list, 0));
        assertEquals("9 59", RowTexts.of(list, 9));

        activity = start("4");
        assertEquals("新疆号码频率", title(activity));
        list = activity.findViewById(R.id.list_view);
        assertEquals("0 37", RowTexts.of(list, 0));
        assertEquals("4 65", RowTexts.of(list, 4));

        activity.findViewById(R.id.tv_title_left).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void unknownTypeLeavesListEmptyAndTitleAsLaidOut() {
        NumCountActivity activity = start("5");
        // Type "5" matches no handled type, so the title keeps the layout's empty text.
        assertEquals("", title(activity));
        // No adapter is set at all, rather than an empty one.
        assertNull(((ListView) activity.findViewById(R.id.list_view)).getAdapter());
    }
}
