/*
 * Builds the launcher screen. The lesson list's rows map by position onto LESSONS, so tapping row
 * n starts the n-th lesson activity. A separate programs button starts ProgramListActivity.
 * Nothing is kept between taps: each tap starts a new activity through an explicit intent.
 */
package com.melverix.learnjavaintamil;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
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

/**
 * The launcher: lists the lessons, each opening its lesson screen, and opens the program list.
 */
public class MainActivity extends AppCompatActivity {
    // In the order of the lessons string-array
    private static final Class<?>[] LESSONS = {
            Con2.class, Con3.class, Con4.class, Con5.class, Con6.class, Con7.class, Con8.class, Con10.class};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_main);
        // findViewById only finds the list after setContentView has inflated activity_main, so
        // these two steps must stay in this order.
        ListView lessons = findViewById(R.id.lessons);
        lessons.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position is used directly as an index into LESSONS, so the array must hold
                // one class per row, in row order. Tapping a row beyond its length would throw
                // ArrayIndexOutOfBoundsException, and a reordered array would open the wrong
                // lesson.
                startActivity(new Intent(MainActivity.this, LESSONS[position]));
            }
        });
        findViewById(R.id.programs).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, ProgramListActivity.class));
            }
        });
    }
}
