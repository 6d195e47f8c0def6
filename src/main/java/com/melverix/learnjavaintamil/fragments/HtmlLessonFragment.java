/*
 * Creates a fresh WebView each time the view is created and loads whatever address the "url"
 * argument holds. The arguments must be set before the fragment is shown, or getArguments()
 * returns null and this throws.
 */
package com.melverix.learnjavaintamil.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

/**
 * Shows the lesson page named by the "url" argument.
 */
public class HtmlLessonFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WebView webView = new WebView(getContext());
        webView.loadUrl(getArguments().getString("url"));
        return webView;
    }
}
