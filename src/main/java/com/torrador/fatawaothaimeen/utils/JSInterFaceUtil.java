/*
 * Holds a context and a MyRepository built from it, and is meant to be registered as a WebView
 * JavaScript bridge under MyConstants.WebViewJavaScriptInterfaceName.
 */
package com.torrador.fatawaothaimeen.utils;

import android.content.Context;
import android.webkit.JavascriptInterface;

import com.torrador.fatawaothaimeen.model.Repositories.MyRepository;

public class JSInterFaceUtil {

    MyRepository myRepository;
    Context jContext;

    public JSInterFaceUtil(Context context) {
        jContext = context;
        myRepository = new MyRepository(jContext);
    }

    @JavascriptInterface
    public void buttonClicked() {
    }
}
