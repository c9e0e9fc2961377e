/*
 * Shows a full-screen WebView with JavaScript enabled and loads the YouTube embed page for the
 * "yid" extra.
 */
package com.callelor.ibzapp;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

public class youtube_play extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        setContentView(webView);
        // If the extra is absent, concatenation gives a URL ending in "/embed/null".
        webView.loadUrl("https://www.youtube.com/embed/" + getIntent().getStringExtra("yid"));
    }
}
