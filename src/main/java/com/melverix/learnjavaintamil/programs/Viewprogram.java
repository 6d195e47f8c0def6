/*
 * Fills the screen with a web view that shows the address passed in the launching intent's "url"
 * extra.
 */
package com.melverix.learnjavaintamil.programs;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

/**
 * Shows the program page named by the "url" extra.
 */
public class Viewprogram extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The web view is built in code and becomes the activity's entire content view.
        WebView webView = new WebView(this);
        this.setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
