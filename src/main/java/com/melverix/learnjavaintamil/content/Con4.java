/*
 * Shows one of three pages in the fragment_container of activity_con4, picked from a
 * BottomNavigationView: the bundled HTML pages c4.1 and c4.2 in an HtmlLessonFragment, or a video
 * in a VideoLessonFragment. Every path that shows a page goes through loadFragment, which replaces
 * the container's content and reports whether anything was committed. onCreate loads c4.1 directly
 * on a first create, then registers the activity as the bar's listener so that later taps reach
 * onNavigationItemSelected. The other overrides only log lifecycle calls under the tag Con4.
 */
package com.melverix.learnjavaintamil.content;

import android.os.Bundle;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.MenuItem;

import com.melverix.learnjavaintamil.R;
import com.melverix.learnjavaintamil.fragments.HtmlLessonFragment;
import com.melverix.learnjavaintamil.fragments.VideoLessonFragment;

public class Con4 extends AppCompatActivity implements BottomNavigationView.OnNavigationItemSelectedListener {
    /**
     * Each lifecycle override below calls super first, as Activity requires for these callbacks,
     * and then only logs; none touches the fragments or the bar.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d("Con4", "onDestroy() called");
    }

    /**
     * Returns true only after committing a non-null fragment, so the bar marks the tapped item. For
     * null it commits nothing and returns false.
     */
    private boolean loadFragment(Fragment fragment) {
        if (fragment != null) {
            // replace removes whatever fragment is in the container and adds the given one. commit
            // only schedules the transaction, so the page changes on a later pass of the main
            // thread.
            this.getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.d("Con4", "onStart() called");
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.d("Con4", "onStop() called");
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d("Con4", "onPause() called");
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        Log.i("Con4", "onSaveInstanceState");
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("Con4", "onResume() called");
    }

    /**
     * Turns a menu id into a page. Each known id builds a new Bundle with the page under "url" and
     * sets it as the new fragment's arguments before handing the fragment to loadFragment. The
     * result of that call is returned as the answer to the bar.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        Bundle bundle;
        Fragment fragment;
        switch (item.getItemId()) {
            case R.id.navigation_code:
                bundle = new Bundle();
                bundle.putString("url", "file:///android_asset/learningcode/c4.2.html");
                fragment = new HtmlLessonFragment();
                fragment.setArguments(bundle);
                // The fragment here is never null, so loadFragment commits it and returns true,
                // and the bar marks the tapped item; the two other known ids below behave the same
                // way.
                return this.loadFragment(fragment);
            case R.id.navigation_defn:
                bundle = new Bundle();
                bundle.putString("url", "file:///android_asset/learningcode/c4.1.html");
                fragment = new HtmlLessonFragment();
                fragment.setArguments(bundle);
                return this.loadFragment(fragment);
            case R.id.navigation_video:
                // the video fragment takes a video id under the same key
                bundle = new Bundle();
                bundle.putString("url", "ARBogaacWuw");
                fragment = new VideoLessonFragment();
                fragment.setArguments(bundle);
                return this.loadFragment(fragment);
            default:
                // Unknown ids: loadFragment(null) commits nothing and returns false, so the bar
                // keeps its mark where it was.
                return this.loadFragment(null);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("Con4", "onCreate(Bundle) called");
        // The layout must be set before findViewById further down, or the lookup of
        // R.id.navigation finds no view.
        this.setContentView(R.layout.activity_con4);
        // After recreation the FragmentManager restores the shown fragment, so the c4.1 page is
        // loaded on a first create only.
        if (savedInstanceState == null) {
            Bundle bundle = new Bundle();
            bundle.putString("url", "file:///android_asset/learningcode/c4.1.html");
            Fragment fragment = new HtmlLessonFragment();
            fragment.setArguments(bundle);
            // The true result is dropped. This load does not go through the bar, so the bar's
            // checked item is not changed by it.
            this.loadFragment(fragment);
        }
        BottomNavigationView navigation = findViewById(R.id.navigation);
        // Taps reach onNavigationItemSelected only from here on. The first page above was loaded
        // through loadFragment directly, so attaching the listener after it does not affect that
        // load.
        navigation.setOnNavigationItemSelectedListener(this);
    }
}
