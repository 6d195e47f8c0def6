/*
 * Builds one ProgramItem per entry of the program_titles string array and hands them to
 * ProgramListAdapter. Every edit of the search box is forwarded to the adapter's filter, which
 * decides which rows remain. The list keeps that one adapter throughout, so filtering changes the
 * rows shown without replacing the adapter.
 */
package com.melverix.learnjavaintamil.list;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ListView;

import com.melverix.learnjavaintamil.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The program list: a row per program title, narrowed by the search box.
 */
public class ProgramListActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_program_list);
        List<ProgramItem> items = new ArrayList<ProgramItem>();
        for (String title : getResources().getStringArray(R.array.program_titles)) {
            items.add(new ProgramItem(title));
        }
        // The adapter is final so the anonymous TextWatcher below can capture it.
        final ProgramListAdapter adapter = new ProgramListAdapter(this, items);
        ListView list = findViewById(R.id.programList);
        list.setAdapter(adapter);
        EditText search = findViewById(R.id.search);
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only afterTextChanged acts, and it always passes the whole current text.
                // Clearing the box therefore passes "", which the tests expect to bring back all
                // rows.
                adapter.filter(s.toString());
            }
        });
    }
}
