/*
 * Shows one of three pages in the fragment_container of activity_con2, picked from a
 * BottomNavigationView: the bundled HTML pages c2.1 and c2.2 in an HtmlLessonFragment, or a video
 * in a VideoLessonFragment. onCreate inflates the layout and registers the activity as the bar's
 * listener. On a first create it then loads the first menu item's page by calling
 * onNavigationItemSelected itself. Later taps go through that same method, which swaps the
 * container's fragment. The other overrides only log lifecycle calls under the tag Con2.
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

public class Con2 extends AppCompatActivity implements BottomNavigationView.OnNavigationItemSelectedListener {
    /**
     * Each lifecycle override below calls super first, as Activity requires for these callbacks,
     * and then only logs; none changes the fragments or the bar.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d("Con2", "onDestroy() called");
    }

    /**
     * False for an id that puts in no page, so BottomNavigationView leaves its mark where it was.
     */
    private boolean isSelectionConsumed() {
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.d("Con2", "onStart() called");
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.d("Con2", "onStop() called");
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d("Con2", "onPause() called");
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        Log.i("Con2", "onSaveInstanceState");
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("Con2", "onResume() called");
    }

    /**
     * Turns a menu id into a page. Each known id builds a new Bundle holding the page under "url"
     * and sets it as the fragment's arguments before the fragment is added. It then replaces
     * whatever sits in fragment_container, so every matching call builds a fresh fragment.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        Bundle bundle;
        Fragment fragment;
        switch (item.getItemId()) {
            case R.id.navigation_code:
                bundle = new Bundle();
                bundle.putString("url", "file:///android_asset/learningcode/c2.2.html");
                fragment = new HtmlLessonFragment();
                fragment.setArguments(bundle);
                // replace drops the fragment now in the container and adds this one. commit only
                // schedules the transaction; the swap runs on a later pass of the main thread.
                this.getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
                break;
            case R.id.navigation_defn:
                bundle = new Bundle();
                bundle.putString("url", "file:///android_asset/learningcode/c2.1.html");
                fragment = new HtmlLessonFragment();
                fragment.setArguments(bundle);
                this.getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
                break;
            case R.id.navigation_video:
                // the video fragment takes a video id under the same key
                bundle = new Bundle();
                bundle.putString("url", "BuLpLwCKDPk");
                fragment = new VideoLessonFragment();
                fragment.setArguments(bundle);
                this.getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
                break;
            // Unknown ids return false and leave the container unchanged.
            default:
                return this.isSelectionConsumed();
        }

        // A page was put in: the bar marks the tapped item.
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("Con2", "onCreate(Bundle) called");
        // The layout must be set before findViewById, or the lookup of R.id.navigation finds
        // nothing and setting the listener fails.
        this.setContentView(R.layout.activity_con2);
        BottomNavigationView navigation = findViewById(R.id.navigation);
        navigation.setOnNavigationItemSelectedListener(this);
        // On recreation the FragmentManager restores the fragment that was shown. A second load
        // would throw that away for a fresh page, so the first page is loaded only without saved
        // state.
        if (savedInstanceState == null) {
            // Called directly rather than through the bar, so the bar's checked item is not
            // changed and the returned boolean is ignored. An unmatched first id would leave the
            // container empty.
            this.onNavigationItemSelected(navigation.getMenu().getItem(0));
        }

    }
}
