/*
 * Attaches each statistics fragment to a freshly set-up activity and checks the list it then
 * shows: how many rows it has and the exact text of chosen rows, which are fixed by the data each
 * fragment loads.
 */
package com.torrivel.plugin.nosdklib.fragment;

import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;

import com.torrivel.plugin.nosdklib.R;
import com.torrivel.plugin.nosdklib.RowTexts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** The statistics fragments, embedded as the host does, each showing its bundled file. */
@RunWith(RobolectricTestRunner.class)
public class StatisticsFragmentsTest {

    private static ListView embed(Fragment fragment) {
        // Robolectric's setupActivity takes the activity through create, start and resume, so the
        // host is already running when the fragment is added.
        AppCompatActivity host = Robolectric.setupActivity(AppCompatActivity.class);
        // commitNow runs the transaction at once, so the fragment's view exists when getView is
        // called on the next line; a plain commit would only queue it, and getView could still
        // return null there.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment.getView().findViewById(R.id.list_view);
    }

    @Test
    public void numberFragmentShowsTheCountsOfEachDay() {
        ListView list = embed(new NumberFragment());
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("2024-06-18 11 8 13 9 10 7 12 10 6 14", RowTexts.of(list, 0));
        assertEquals("2024-06-17 9 12 7 11 8 13 10 9 12 9", RowTexts.of(list, 1));
    }

    @Test
    public void numberFragment2ShowsTheMissCounts() {
        ListView list = embed(new NumberFragment2());
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("2 3 8", RowTexts.of(list, 1));
    }

    @Test
    public void totalFragmentShowsComingsAndOmissions() {
        ListView list = embed(new TotalFragment());
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("1 12 0 11 19 38", RowTexts.of(list, 1));
    }

    @Test
    public void totalFragment2ShowsNamedRows() {
        ListView list = embed(new TotalFragment2());
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("大 31 1 6 9 15", RowTexts.of(list, 0));
        assertEquals("单 30 2 8 11 17", RowTexts.of(list, 2));
    }
}
