/*
 * Shows a web page whose title and URL come from the fragment arguments. onCreateView reads both
 * values and keeps the inflated view. When BaseFragment later calls setWork, initalize sets the
 * activity title, finds the WebView in that view, configures it and loads the URL. That order
 * matters because initalize needs the view from onCreateView.
 */
package com.torrador.fatawaothaimeen.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.torrador.fatawaothaimeen.R;
import com.zenvitor.base_act_frg.myapp.BaseFragment;

public class WebFragment extends BaseFragment {

    public static String TitleKey = "TitleKey";
    public static String UrlKey = "UrlKey";
    WebView wvDisplay;
    View view;
    String strTitle;
    String mURL;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Requires arguments containing TitleKey and UrlKey; without an arguments Bundle,
        // getString is called on null and throws.
        strTitle =getArguments().getString(TitleKey);
        mURL = getArguments().getString(UrlKey);
        // The view is kept so initalize can look up the WebView later.
        return view = inflater.inflate(R.layout.frg_webview, container, false);
    }

    @Override
    public void setWork() {
        initalize();
    }

    private void initalize() {

        getMyActivity().updateTitle1(strTitle);

        wvDisplay = view.findViewById(R.id.wvDisplay);

        // Settings are applied before loadUrl so the first load already uses them.
        initWebView();

        wvDisplay.loadUrl(mURL);
    }

    private void initWebView() {

        wvDisplay.getSettings().setJavaScriptEnabled(true);
        wvDisplay.getSettings().setSupportZoom(true);
        wvDisplay.getSettings().setBuiltInZoomControls(true);
        // The later setInitialScale(50) replaces this value, so the page starts at 50 percent.
        wvDisplay.setInitialScale(1);
        wvDisplay.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        wvDisplay.setScrollbarFadingEnabled(false);

        wvDisplay.getSettings().setUseWideViewPort(true);
        // These settings let page scripts ask for new windows, including without a user gesture.
        wvDisplay.getSettings().setSupportMultipleWindows(true);
        wvDisplay.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        wvDisplay.getSettings().setLoadsImagesAutomatically(true);

        // Enables localStorage and sessionStorage for pages that use them.
        wvDisplay.getSettings().setDomStorageEnabled(true);

        wvDisplay.getSettings().setLoadWithOverviewMode(true);
        wvDisplay.setInitialScale(50);


    }

    @Override
    public void initVmWork() {

    }
}
