/*
 * Extends WebView so that a short tap becomes a click that hands a stored object to a listener,
 * and so that a finished page load can be announced on the default EventBus. init() installs the
 * settings, the chrome and page clients and the click listener, so it must run before the
 * tap-to-click path or the load event can do anything. setWebClickListener supplies the listener
 * and its payload, setClickTouch turns tap detection on, and setNotifyPageLoad turns the load
 * event on. setJsInterFaceUtil registers a JavaScript bridge object under a fixed name.
 */
package com.torrador.fatawaothaimeen.ui.custom_views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.torrador.fatawaothaimeen.utils.JSInterFaceUtil;
import com.torrador.fatawaothaimeen.utils.MyConstants;
import com.zenvitor.Events.NotifyEvent;
import com.zenvitor.utilities.IItemClickedListener;
import com.zenvitor.utilities.SharedUtility;

import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;

public class MyClickableWebView extends WebView {

    /**
     * Text of the NotifyEvent posted from onPageFinished; subscribers tell this event apart by the
     * string.
     */
    public static String WebPageLoadFinishedEvent = "WebPageLoadFinishedEvent";
    /**
     * Receives the object field when a tap turns into a click; the click is dropped unless both
     * are set.
     */
    IItemClickedListener iItemClickedListener;
    Object object;
    /**
     * While false, onTouchEvent passes every event straight to WebView and taps never reach the
     * click listener.
     */
    boolean isClickTouch = false;

    public void setClickTouch(boolean clickTouch) {
        isClickTouch = clickTouch;
    }

    /**
     * Checked on each onPageFinished, so it can be switched on or off between loads.
     */
    boolean notifyPageLoad = false;

    public void setNotifyPageLoad(boolean notifyPageLoad) {
        this.notifyPageLoad = notifyPageLoad;
    }

    JSInterFaceUtil jsInterFaceUtil;

    public void setJsInterFaceUtil(JSInterFaceUtil jsInterFaceUtil) {
        this.jsInterFaceUtil = jsInterFaceUtil;

        // A null argument is stored, but nothing is registered with the WebView.
        if (this.jsInterFaceUtil != null) {
            addJavascriptInterface(this.jsInterFaceUtil, MyConstants.WebViewJavaScriptInterfaceName);
        }
    }

    public MyClickableWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public MyClickableWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyClickableWebView(Context context) {
        super(context);
    }

    private long startClickTime;
    /**
     * Milliseconds between down and up below which a touch counts as a tap.
     */
    private static final int MAX_CLICK_DURATION = 200;

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // A short press (down then up within MAX_CLICK_DURATION) is treated as a click
        if (isClickTouch){
            int action = event.getAction();

            switch (action) {

                case MotionEvent.ACTION_DOWN:

                    // The down event is still passed on to WebView after this, because the break
                    // falls through to super.onTouchEvent.
                    startClickTime = Calendar.getInstance().getTimeInMillis();

                    break;
                case MotionEvent.ACTION_UP:

                    // Example: down at 1000 ms and up at 1150 ms gives 150, which is below 200, so
                    // a click fires; up at 1250 ms gives 250, so the event goes to WebView as
                    // usual.
                    long clickDuration = Calendar.getInstance().getTimeInMillis() - startClickTime;

                    if(clickDuration < MAX_CLICK_DURATION) {

                        // Runs the OnClickListener set in init(); returning true consumes the up,
                        // so WebView never receives it for a tap.
                        super.performClick();
                        return true;
                    }
            }
        }


        // Moves, slow releases and every event while isClickTouch is false reach WebView, so
        // scrolling still works.
        return super.onTouchEvent(event);
    }

    public void init() {

        // Returning true consumes the long press, so WebView's default long-press handling is not
        // started.
        setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });

        setLongClickable(false);

        // Overview mode together with a wide viewport fits the page to the view's width when it
        // loads.
        getSettings().setLoadWithOverviewMode(true);
        getSettings().setUseWideViewPort(true);
        setVerticalScrollBarEnabled(true);

        // Lets whatever lies behind the view show through pages without their own background.
        setBackgroundColor(Color.TRANSPARENT);

        setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                // Page console output goes to the app log under the tag "WebViewLogs"; returning
                // true marks the message as handled.
                SharedUtility.logMessage("WebViewLogs", consoleMessage.message());
                return true;
            }
        });

        getSettings().setSupportZoom(false);
        getSettings().setBuiltInZoomControls(false);
        getSettings().setDisplayZoomControls(false);

        // Needed for page scripts and for any bridge object added through setJsInterFaceUtil.
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            }

            @Override
            public void onPageFinished(WebView view, String url) {

                // With the flag off, page loads finish without posting anything.
                if (notifyPageLoad) {
                    EventBus.getDefault().post(new NotifyEvent(WebPageLoadFinishedEvent));
                }
            }
        });

        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                if (iItemClickedListener != null && object != null) {
                    iItemClickedListener.onItemClicked(object);
                }
            }
        });
    }

    /**
     * The object is given back unchanged to the listener on every click until this is called
     * again.
     */
    public void setWebClickListener(IItemClickedListener iItemClickedListener, Object object) {
        this.iItemClickedListener = iItemClickedListener;
        this.object = object;
    }
}
