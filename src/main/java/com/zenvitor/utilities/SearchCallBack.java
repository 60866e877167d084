/*
 * Callback that receives a search result as a SpannableString.
 */
package com.zenvitor.utilities;

import android.text.SpannableString;

public interface SearchCallBack {
    void onGetSearchSpan(SpannableString spannableString);
}
