/*
 * Drives the feedback screen under Robolectric. It first checks the three-item category spinner
 * and the title. It then presses the right title view again and again to show that a submit checks
 * the description first and the contact second, and finishes the activity only once both are
 * filled. A second test shows that the left title view closes the screen.
 */
package com.torrivel.plugin.nosdklib.activity;

import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.torrivel.plugin.nosdklib.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FeedBackActivityTest {

    @Test
    public void submitChecksDescriptionThenContact() {
        // setupActivity runs the activity through create, start and resume, so the layout and its
        // click listeners exist before any findViewById here.
        FeedBackActivity activity = Robolectric.setupActivity(FeedBackActivity.class);
        Spinner spinner = activity.findViewById(R.id.spinner);
        assertEquals(3, spinner.getCount());
        assertEquals("功能异常", spinner.getItemAtPosition(0));
        assertEquals("数据异常", spinner.getItemAtPosition(1));
        assertEquals("其他建议", spinner.getItemAtPosition(2));
        assertEquals("意见反馈", ((TextView) activity.findViewById(R.id.tv_title_desc)).getText().toString());

        TextView submit = activity.findViewById(R.id.tv_title_right);
        // Both fields are still empty, so this toast proves that the description check runs before
        // the contact check.
        submit.performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.et_desc)).setText("列表打不开");
        submit.performClick();
        assertEquals("请输入联系方式", ShadowToast.getTextOfLatestToast());
        // A rejected submit must leave the screen open; only the successful submit below may
        // finish it.
        assertFalse(activity.isFinishing());

        ((EditText) activity.findViewById(R.id.et_contact)).setText("user@example.com");
        submit.performClick();
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // isFinishing turns true only after both texts are set, which ties finishing to the
        // success path.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backTitleFinishes() {
        FeedBackActivity activity = Robolectric.setupActivity(FeedBackActivity.class);
        activity.findViewById(R.id.tv_title_left).performClick();
        assertTrue(activity.isFinishing());
    }
}
