/*
 * Tests the program list. setUp starts ProgramListActivity and fetches its ListView before each
 * test. titles() reads the ProgramItems the list currently holds, so it reflects any search
 * filter, and tap() builds a row view and clicks it to capture the intent it starts. The tests
 * check the row count and contents, case-insensitive search, that rows start Viewprogram with an
 * asset page URL, and that every row's page exists in the assets.
 */
package com.melverix.learnjavaintamil.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.melverix.learnjavaintamil.R;
import com.melverix.learnjavaintamil.programs.Viewprogram;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ProgramListTest {
    private static final String ASSETS = "file:///android_asset/";

    private ProgramListActivity activity;
    private ListView list;

    @Before
    public void setUp() {
        activity = Robolectric.setupActivity(ProgramListActivity.class);
        list = activity.findViewById(R.id.programList);
    }

    private List<String> titles() {
        List<String> titles = new ArrayList<String>();
        for (int i = 0; i < list.getCount(); i++) {
            titles.add(((ProgramItem) list.getItemAtPosition(i)).getTitle());
        }
        return titles;
    }

    /** Taps the row at the position and returns the intent it started, or null. */
    private Intent tap(int position) {
        // getView with a null convertView builds a fresh row for that position, so the click
        // reaches whatever listener the adapter attaches to the row itself.
        list.getAdapter().getView(position, null, list).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void listShowsARowPerTitle() {
        // 57 is the number of entries in program_titles, and the same count must return once the
        // search is cleared.
        assertEquals(57, list.getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("Addition", ((TextView) row.findViewById(R.id.mainTitle)).getText().toString());
        assertNotNull(((ImageView) row.findViewById(R.id.mainIcon)).getDrawable());
        assertEquals("FACTORIAL", titles().get(56));
    }

    @Test
    public void searchNarrowsTheRowsIgnoringCaseAndClearingShowsAll() {
        EditText search = activity.findViewById(R.id.search);
        search.setText("ADD");
        // "ADD" must match exactly "Addition" and "Adding matrices", in that order, so matching
        // ignores case.
        assertEquals(Arrays.asList("Addition", "Adding matrices"), titles());
        // a tap opens the row shown at that position, not the one there before the search
        assertEquals(ASSETS + "program/addingmatrices.html", tap(1).getStringExtra("url"));

        search.setText("no such program");
        // A query with no match must leave the list empty rather than unchanged.
        assertEquals(0, list.getCount());

        search.setText("");
        assertEquals(57, list.getCount());
    }

    @Test
    public void tappingARowShowsItsProgram() throws Exception {
        // populateItems lays the rows out as child views, so getChildAt(0) has a row to click.
        shadowOf(list).populateItems();
        list.getChildAt(0).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Viewprogram.class.getName(), intent.getComponent().getClassName());
        assertEquals(ASSETS + "program/addition.html", intent.getStringExtra("url"));

        Viewprogram program = Robolectric.buildActivity(Viewprogram.class, intent).setup().get();
        ViewGroup content = program.findViewById(android.R.id.content);
        assertEquals(ASSETS + "program/addition.html", shadowOf((WebView) content.getChildAt(0)).getLastLoadedUrl());

        for (int i = 0; i < list.getCount(); i++) {
            intent = tap(i);
            assertNotNull(titles().get(i) + " opens nothing", intent);
            activity.getAssets().open(intent.getStringExtra("url").substring(ASSETS.length())).close();
        }
    }
}
