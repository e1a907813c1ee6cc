/*
 * Checks the two riddle list screens. The first test reads a freshly inflated poem-riddle row. The
 * second recycles the first picture row for the second riddle to show the picture is hidden where
 * a riddle has none. It then idles the looper so the list lays out its own rows, and waits for the
 * first row's image to load.
 */
package com.torrivel.plugin.nosdklib.activity;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.torrivel.plugin.nosdklib.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RiddleActivitiesTest {

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void ssqListsPoemRiddles() {
        SsqActivity activity = Robolectric.setupActivity(SsqActivity.class);
        assertEquals("双色球诗谜", text(activity.getWindow().getDecorView(), R.id.tv_title_desc));
        ListView list = activity.findViewById(R.id.list_view);
        assertEquals(2, list.getAdapter().getCount());
        // A null convertView gives a new row, so nothing from another position can carry over.
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("春分诗谜", text(row, R.id.tv_title));
        assertEquals("第2024029期", text(row, R.id.tv_issue));
        assertEquals("老渔翁", text(row, R.id.tv_author));
        assertEquals("一江春水向东流，两岸桃花映小楼。", text(row, R.id.tv_content));
    }

    @Test
    public void fc3dShowsThePictureOnlyWhereTheRiddleHasOne() throws Exception {
        Fc3dActivity activity = Robolectric.setupActivity(Fc3dActivity.class);
        assertEquals("福彩3D图谜", text(activity.getWindow().getDecorView(), R.id.tv_title_desc));
        ListView list = activity.findViewById(R.id.list_view);
        assertEquals(2, list.getAdapter().getCount());
        View first = list.getAdapter().getView(0, null, list);
        // first is passed as convertView, so second is the same view rebound; its title, issue and
        // author must all be replaced.
        View second = list.getAdapter().getView(1, first, list);
        // the recycled row shows the second riddle, without the first one's picture
        assertEquals("字谜", text(second, R.id.tv_title));
        assertEquals("第2024064期", text(second, R.id.tv_issue));
        assertEquals("解谜人", text(second, R.id.tv_author));
        // The picture must be GONE, not just emptied, so binding a riddle without a picture has to
        // hide the view explicitly.
        assertEquals(View.GONE, second.findViewById(R.id.iv_pic).getVisibility());

        // Idling lets the ListView lay itself out, so getChildAt(0) returns a row the list
        // created, not one built above.
        shadowOf(Looper.getMainLooper()).idle();
        View row = list.getChildAt(0);
        assertEquals("正版图谜", text(row, R.id.tv_title));
        ImageView pic = row.findViewById(R.id.iv_pic);
        assertEquals(View.VISIBLE, pic.getVisibility());
        // Waits up to 1000 passes of 10 ms for the image to be set, idling the main looper each
        // time so a posted load can finish.
        for (int i = 0; i < 1000 && pic.getDrawable() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertNotNull(pic.getDrawable());
    }
}
