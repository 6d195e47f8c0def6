/*
 * Launches MainActivity and checks the lesson list against the lesson activities. The row count
 * must equal the number of lesson classes, and clicking each row in turn must start the matching
 * class. It then clicks the programs button and expects ProgramListActivity to start.
 */
package com.melverix.learnjavaintamil;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;

import com.melverix.learnjavaintamil.content.Con10;
import com.melverix.learnjavaintamil.content.Con2;
import com.melverix.learnjavaintamil.content.Con3;
import com.melverix.learnjavaintamil.content.Con4;
import com.melverix.learnjavaintamil.content.Con5;
import com.melverix.learnjavaintamil.content.Con6;
import com.melverix.learnjavaintamil.content.Con7;
import com.melverix.learnjavaintamil.content.Con8;
import com.melverix.learnjavaintamil.list.ProgramListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void listsLessonsThatOpenTheirScreensAndOpensThePrograms() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ShadowActivity shadow = shadowOf(activity);
        ListView lessons = activity.findViewById(R.id.lessons);
        // Kept in the same order as MainActivity.LESSONS, so index i names the activity that row i
        // must start.
        Class<?>[] screens = {Con2.class, Con3.class, Con4.class, Con5.class, Con6.class, Con7.class, Con8.class, Con10.class};
        assertEquals(screens.length, lessons.getCount());
        // Position 7 is the last of the eight rows, and its label "Lesson 10" lines up with Con10
        // at index 7 of screens.
        assertEquals("Lesson 10", lessons.getItemAtPosition(7));
        for (int i = 0; i < screens.length; i++) {
            shadowOf(lessons).performItemClick(i);
            // getNextStartedActivity removes each intent as it is read, so every click is checked
            // against its own intent rather than an earlier one.
            assertEquals(screens[i].getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        }

        activity.findViewById(R.id.programs).performClick();
        assertEquals(ProgramListActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }
}
