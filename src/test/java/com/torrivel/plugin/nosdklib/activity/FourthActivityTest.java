/*
 * Checks the paired-numbers screen: its title, a list of three bundled draws, and the colour of
 * each of a row's five digit cells. Text rows read as issue, time and five digits. The marks
 * helper turns a row's cell backgrounds into a letter string, so one assertion covers all five
 * cells. The test ends by showing that the back title closes the screen.
 */
package com.torrivel.plugin.nosdklib.activity;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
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
public class FourthActivityTest {

    @Test
    public void showsDrawsAndMarksThePairedNumbers() {
        FourthActivity activity = Robolectric.setupActivity(FourthActivity.class);
        assertEquals("号码对子", ((TextView) activity.findViewById(R.id.tv_title_desc)).getText().toString());
        ListView list = activity.findViewById(R.id.list_view);
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("20240618041 14:10 2 7 7 0 5", RowTexts.of(list, 0));
        assertEquals("20240618040 13:50 8 1 4 6 3", RowTexts.of(list, 1));

        // Both colour resources are resolved to ARGB ints so they can be compared with each cell's
        // ColorDrawable colour.
        int red = activity.getResources().getColor(R.color.red_2);
        int blue = activity.getResources().getColor(R.color.blue2);
        // Position 2's digits are checked only through their marks, not as text; each marks call
        // inflates its own row, so the order of these checks does not matter.
        assertEquals("RRRRB", marks(list, 2, red, blue));
        assertEquals("BRRBB", marks(list, 0, red, blue));
        assertEquals("BBBBB", marks(list, 1, red, blue));

        activity.findViewById(R.id.tv_title_left).performClick();
        assertTrue(activity.isFinishing());
    }

    /**
     * Builds the row fresh with a null convertView and reads each child of R.id.ll in order. Each
     * background becomes 'R' for red_2, 'B' for blue2 and '?' for any other colour, so a third
     * colour fails the string comparison. Every child's background must be a ColorDrawable, or the
     * cast throws.
     */
    private static String marks(ListView list, int position, int red, int blue) {
        ViewGroup numbers = list.getAdapter().getView(position, null, list).findViewById(R.id.ll);
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < numbers.getChildCount(); i++) {
            int color = ((ColorDrawable) numbers.getChildAt(i).getBackground()).getColor();
            out.append(color == red ? 'R' : color == blue ? 'B' : '?');
        }
        return out.toString();
    }
}
