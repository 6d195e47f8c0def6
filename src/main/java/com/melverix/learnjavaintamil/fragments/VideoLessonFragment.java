/*
 * Builds a JavaScript-enabled WebView each time the view is created and loads the player's embed
 * page for the video id passed in the "url" argument.
 */
package com.melverix.learnjavaintamil.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

/**
 * Plays the YouTube video whose id is the "url" argument, in the player's embed page.
 */
public class VideoLessonFragment extends Fragment {
    private static final String EMBED_URL = "https://www.youtube.com/embed/";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WebView webView = new WebView(getContext());
        // The player runs on JavaScript
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(EMBED_URL + getArguments().getString("url"));
        return webView;
    }
}
