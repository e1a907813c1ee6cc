/*
 * Follows one forecast from the list screen to its article. The list shows two items, and a tapped
 * row starts StringActivity with that item's id. That activity fills its title and content after
 * setup returns. LocalServer starts before each test, and the article step polls the main looper
 * until the title arrives.
 */
package com.torrivel.plugin.nosdklib.activity;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.torrivel.plugin.nosdklib.R;

import localserver.LocalServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class QXingActivityTest {

    @Before
    public void startServer() throws Exception {
        LocalServer.start();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void tappedForecastOpensItsArticleWithoutPreMarks() throws Exception {
        QXingActivity activity = Robolectric.setupActivity(QXingActivity.class);
        assertEquals("七星彩预测", text(activity.getWindow().getDecorView(), R.id.tv_title_desc));
        ListView list = activity.findViewById(R.id.list_view);
        assertEquals(2, list.getAdapter().getCount());
        // Position 1 is built with a null convertView, so its texts come only from the second
        // item.
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("七星彩24028期预测：后区看好小号", text(row, R.id.tv_title));
        assertEquals("2024-03-09", text(row, R.id.tv_date));

        // The row, position and id match the second item; the listener's intent is captured, not
        // launched.
        list.performItemClick(row, 1, 1);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(StringActivity.class.getName(), next.getComponent().getClassName());
        // The article is picked by this id extra alone.
        assertEquals("50217", next.getStringExtra("id"));

        // The captured intent is replayed into a new StringActivity, since Robolectric does not
        // start it by itself.
        StringActivity article = Robolectric.buildActivity(StringActivity.class, next).setup().get();
        TextView title = article.findViewById(R.id.tv_title);
        // Polls up to 1000 times with 10 ms sleeps, about ten seconds. Each pass idles the main
        // looper so posted results reach the views, and the loop stops as soon as the title has
        // text.
        for (int i = 0; i < 1000 && title.getText().length() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals("预测详情", text(article.getWindow().getDecorView(), R.id.tv_title_desc));
        assertEquals("七星彩24028期预测：后区看好小号", title.getText().toString());
        assertEquals("后区小号回补，参考02、04。", text(article.getWindow().getDecorView(), R.id.tv_content));
    }
}
