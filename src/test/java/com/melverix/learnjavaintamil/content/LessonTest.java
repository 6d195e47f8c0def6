/*
 * Tests the lesson screens' bottom navigation. Each screen hosts one fragment in
 * fragment_container, and selecting a tab swaps in a WebView for that tab's page. The helpers run
 * pending fragment transactions before reading the shown WebView, then compare its last loaded URL
 * and the selected tab. The definition tab loads the lesson's .1 page, the code tab its .2 page,
 * and the video tab the embed player. The chosen tab and page must survive activity recreation.
 */
package com.melverix.learnjavaintamil.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

import com.melverix.learnjavaintamil.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LessonTest {
    private static final String PAGES = "file:///android_asset/learningcode/";

    /** The WebView of the fragment in fragment_container, once the pending transactions have run. */
    private static WebView shown(AppCompatActivity activity) {
        // Fragment transactions commit asynchronously on the main looper. Without idling it, the
        // fragment manager may still hold the previous fragment, or none.
        shadowOf(Looper.getMainLooper()).idle();
        // The cast assumes every tab's fragment view is itself a WebView, as it is in
        // HtmlLessonFragment and VideoLessonFragment.
        return (WebView) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getView();
    }

    private static String shownUrl(AppCompatActivity activity) {
        // Robolectric's WebView shadow records loads instead of rendering them, so the last loaded
        // URL is what the tests compare.
        return shadowOf(shown(activity)).getLastLoadedUrl();
    }

    private static BottomNavigationView bar(AppCompatActivity activity) {
        return activity.findViewById(R.id.navigation);
    }

    @Test
    public void lessonOpensOnItsDefinition() {
        Con2 activity = Robolectric.setupActivity(Con2.class);
        assertEquals(PAGES + "c2.1.html", shownUrl(activity));
        assertEquals(R.id.navigation_defn, bar(activity).getSelectedItemId());
    }

    @Test
    public void codeAndDefinitionTabsSwitchThePageMarkTheTabAndSurviveRecreation() {
        ActivityController<Con2> controller = Robolectric.buildActivity(Con2.class).setup();
        bar(controller.get()).setSelectedItemId(R.id.navigation_code);
        assertEquals(PAGES + "c2.2.html", shownUrl(controller.get()));
        assertEquals(R.id.navigation_code, bar(controller.get()).getSelectedItemId());

        // recreate takes the activity through destroy and create with saved state. This checks
        // that the code tab and its page are restored rather than reset to the definition.
        controller.recreate();
        assertEquals(PAGES + "c2.2.html", shownUrl(controller.get()));
        assertEquals(R.id.navigation_code, bar(controller.get()).getSelectedItemId());

        bar(controller.get()).setSelectedItemId(R.id.navigation_defn);
        assertEquals(PAGES + "c2.1.html", shownUrl(controller.get()));
        assertEquals(R.id.navigation_defn, bar(controller.get()).getSelectedItemId());
    }

    @Test
    public void videoTabPlaysTheLessonsVideo() {
        Con8 activity = Robolectric.setupActivity(Con8.class);
        bar(activity).setSelectedItemId(R.id.navigation_video);
        WebView player = shown(activity);
        // The expected URL is the embed prefix plus the id Con8 supplies for its video. JavaScript
        // must also be on for the player to run.
        assertEquals("https://www.youtube.com/embed/q5uOwO1qe3I", shadowOf(player).getLastLoadedUrl());
        assertTrue(player.getSettings().getJavaScriptEnabled());
        assertEquals(R.id.navigation_video, bar(activity).getSelectedItemId());
    }

    @Test
    public void con4OpensOnItsDefinitionAndKeepsItsTabAcrossRecreation() {
        ActivityController<Con4> controller = Robolectric.buildActivity(Con4.class).setup();
        // Repeats the Con2 checks against Con4's pages, c4.1 and c4.2, so the behaviour is not
        // tied to one lesson.
        assertEquals(PAGES + "c4.1.html", shownUrl(controller.get()));

        bar(controller.get()).setSelectedItemId(R.id.navigation_code);
        assertEquals(PAGES + "c4.2.html", shownUrl(controller.get()));
        assertEquals(R.id.navigation_code, bar(controller.get()).getSelectedItemId());

        controller.recreate();
        assertEquals(PAGES + "c4.2.html", shownUrl(controller.get()));
        assertEquals(R.id.navigation_code, bar(controller.get()).getSelectedItemId());
    }
}
