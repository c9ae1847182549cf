package com.selbetia.enjuvadi.fragments;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.selbetia.enjuvadi.R;

/**
 * Activity showing one fixed store page in a WebView, with a loading dialog until the page
 * finishes.
 */
public class WebKerala extends Activity
{
	WebView webView1;
	ProgressDialog mProgress;
	private myWebViewClient mWebViewClient;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.web);


		webView1 = (WebView) this.findViewById(R.id.webView1);
		mWebViewClient = new myWebViewClient();
		webView1.setWebViewClient(mWebViewClient);  
		// Shown before loadUrl so it is already up when onPageFinished tries to dismiss it.
		mProgress = ProgressDialog.show(this, "Loading", "Please wait for a moment...");
		webView1.getSettings().setJavaScriptEnabled(true);
		webView1.loadUrl(pageUrl());


	}

	/**
	 * The page to show. Web and Web1 show theirs through this same screen.
	 */
	protected String pageUrl() {
		return "https://play.google.com/store/apps/details?id=com.selbetia.kerala";
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Keeps the WebView's history and state across activity recreation.
		webView1.saveState(outState);
	}

	@Override
	protected void onRestoreInstanceState(Bundle inState) {
		super.onRestoreInstanceState(inState);
		webView1.restoreState(inState);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The page may still be loading, so the dialog is closed with the screen and its window is not leaked.
		mProgress.dismiss();
	}

	class myWebViewClient extends WebViewClient {
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// Returning super's result (false) keeps link navigation inside this WebView.
			return super.shouldOverrideUrlLoading(view, url);
		}

		// Hides the loading dialog once the page has loaded
		@Override
		public void onPageFinished(WebView view, String url) {
			// onPageFinished fires again for later pages. The isShowing check turns those calls
			// into no-ops.
			if(mProgress.isShowing()){
				mProgress.dismiss();
			}
		}
	}
}
