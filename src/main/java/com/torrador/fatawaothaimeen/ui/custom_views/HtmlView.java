/*
 * Compound view that wraps a MyClickableWebView and renders HTML fragments in it, building a full
 * page around each fragment from a template in MyConstants. setWebText fills the template's
 * placeholders for font size (enlarged on tablets), font file, text color (day or night, normal or
 * search title), right-to-left direction and last-line alignment. It then loads the page with the
 * assets folder as base. The setters for search titles and fatwa details first configure the web
 * view's page-load notification and JavaScript interface, then delegate to setWebText.
 */
package com.torrador.fatawaothaimeen.ui.custom_views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.torrador.fatawaothaimeen.R;
import com.torrador.fatawaothaimeen.databinding.ViewHtmlBinding;
import com.torrador.fatawaothaimeen.utils.JSInterFaceUtil;
import com.torrador.fatawaothaimeen.utils.MyAppSettings;
import com.torrador.fatawaothaimeen.utils.MyConstants;
import com.zenvitor.utilities.IItemClickedListener;

public class HtmlView extends LinearLayout {

    ViewHtmlBinding binding;

    public MyClickableWebView getMyClickableWebView() {
        return binding.viewWebv;
    }

    public HtmlView(Context context) {
        super(context);
        initUi(context);
        // init runs after initUi in every constructor, because viewWebv exists only once the
        // binding has inflated the layout into this view.
        binding.viewWebv.init();
    }

    public HtmlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initUi(context);
        binding.viewWebv.init();
    }

    public HtmlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initUi(context);
        binding.viewWebv.init();
    }

    private void initUi(Context context) {
        binding = ViewHtmlBinding.inflate(LayoutInflater.from(context), this, true);
    }


    public void setSearchTitleText(Context context,String searchTitleTxt,boolean isNotifyPageLoad,JSInterFaceUtil jsInterFaceUtil)
    {
        binding.viewWebv.setNotifyPageLoad(isNotifyPageLoad);
        binding.viewWebv.setJsInterFaceUtil(jsInterFaceUtil);
        // Search titles always apply both the search-word highlight color and the search-title
        // text colors.
        setWebText(context,searchTitleTxt,true,true);
    }

    public void setFatwaDetailsText(Context context,String fatwaDetailsTxt,boolean hasSearchWord,boolean isNotifyPageLoad,JSInterFaceUtil jsInterFaceUtil)
    {
        binding.viewWebv.setNotifyPageLoad(isNotifyPageLoad);
        binding.viewWebv.setJsInterFaceUtil(jsInterFaceUtil);
        setWebText(context,fatwaDetailsTxt,hasSearchWord,false);
    }


    public void setWebText(Context context, String text, boolean hasSearchWord,boolean isSearchTitle) {
        String webHtmlInitTag= MyConstants.WebHtmlInitTag;
        int fontSize= MyAppSettings.getFontSize();
        boolean isTablet=context.getResources().getBoolean(R.bool.isTablet);
        // For example, a stored size of 18 becomes 18 plus FontSizeAddTablet when the isTablet
        // resource is true; other devices keep 18.
        if(isTablet)
            fontSize=fontSize+MyConstants.FontSizeAddTablet;
        webHtmlInitTag=webHtmlInitTag.replace(MyConstants.WebFontSize,""+fontSize);
        // replaceAll treats its first argument as a regular expression, so the dots in the file
        // name match any character. The template's default font path is swapped for the font
        // chosen in settings.
        webHtmlInitTag=webHtmlInitTag.replaceAll( "fonts/YakoutLinotypeLight-Regular.ttf", getWebFont());
        // Color placeholders are filled in the template here and in the body text further down, so
        // either may carry one.
        webHtmlInitTag=getFontColor(webHtmlInitTag,isSearchTitle);

        if(hasSearchWord)
            text=text.replace(MyConstants.WebViewSearchWordFontColorKey, MyConstants.WebViewSearchWordFontColor);


        //text direction and last line alignment
        String webHtmlInitTagRTL;

        // The page is always laid out right to left. An empty body centers the last line, while
        // any other body aligns it right. The same alignment placeholder is also replaced inside
        // non-empty body text.
        webHtmlInitTagRTL=webHtmlInitTag.replace("HTML_DIRECTION", "rtl");
        if(text.isEmpty())
            webHtmlInitTagRTL=webHtmlInitTagRTL.replace("LAST_LINE_TEXT_ALIGN","center");
        else
            webHtmlInitTagRTL=webHtmlInitTagRTL.replace("LAST_LINE_TEXT_ALIGN","right");

        if(!text.isEmpty())
            text=text.replace("LAST_LINE_TEXT_ALIGN","right");


         if(!text.isEmpty())
         {
             text=getFontColor(text,isSearchTitle);
         }
        webHtmlInitTagRTL=webHtmlInitTagRTL+text+MyConstants.WebHtmlEndTag;
        binding.viewWebv.loadDataWithBaseURL("file:///android_asset/",webHtmlInitTagRTL, "text/html", "utf-8", null);
    }

    /**
     * Picks one of four colors from two switches, night mode and search title, and replaces every
     * WebFontColor placeholder in the text with it. Text without the placeholder comes back
     * unchanged.
     */
    private String getFontColor(String webTxt,boolean isSearchTitle)
    {
        //Font color for normal or search text, in day or night mode
        if(!isSearchTitle)
        {
            if (MyAppSettings.isNightMode())
                webTxt=webTxt.replace(MyConstants.WebFontColor, MyConstants.WebViewDefaultFontNightColor);
            else
                webTxt=webTxt.replace(MyConstants.WebFontColor, MyConstants.WebViewDefaultFontColor);
        }
        else
        {
            if (MyAppSettings.isNightMode())
                webTxt=webTxt.replace(MyConstants.WebFontColor, MyConstants.WebViewDefaultSearchFontNightColor);
            else
                webTxt=webTxt.replace(MyConstants.WebFontColor, MyConstants.WebViewDefaultSearchFontColor);
        }
        return webTxt;
    }

    public void setWebClickListener(IItemClickedListener iItemClickedListener,Object object)
    {
        binding.viewWebv.setWebClickListener(iItemClickedListener,object);
        // Registering a listener also turns on click handling, so callers need no separate
        // enableClickTouch call.
        enableClickTouch();
    }



    public void enableClickTouch() {
        binding.viewWebv.setClickTouch(true);
    }

    private String getWebFont() {
        return MyAppSettings.getFontType();
    }
}
