/*
 * Opens the video grid for type "1" and checks that a cell shows issue, lottery name and a
 * picture. Tapping the cell must start MyWebActivity2 with that video's page address in the url
 * extra, the same extra MyWebActivity2Test starts its screen with.
 */
package com.torrivel.plugin.nosdklib.activity;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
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
public class VideoActivityTest {

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void tappedVideoOpensItsUrlInMyWebActivity2() {
        Intent intent = new Intent().putExtra("type", "1");
        VideoActivity activity = Robolectric.buildActivity(VideoActivity.class, intent).setup().get();
        assertEquals("七乐彩开奖视频", text(activity.getWindow().getDecorView(), R.id.tv_title_desc));
        GridView grid = activity.findViewById(R.id.list_view);
        assertEquals(2, grid.getAdapter().getCount());
        // A null convertView gives a fresh cell for position 1, the second video.
        View cell = grid.getAdapter().getView(1, null, grid);
        assertEquals("第2024029期", text(cell, R.id.tv_issue));
        assertEquals("七乐彩", text(cell, R.id.tv_lottery));
        assertNotNull(((ImageView) cell.findViewById(R.id.iv_pic)).getDrawable());

        // The listener's intent is captured, not launched, so its component and extras can be read
        // back.
        grid.performItemClick(cell, 1, 1);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyWebActivity2.class.getName(), next.getComponent().getClassName());
        assertEquals("https://www.example.com/video/qlc/2024029.html", next.getStringExtra("url"));
    }
}
