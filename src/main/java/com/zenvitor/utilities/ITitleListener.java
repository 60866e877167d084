/*
 * Callback that CustomTitle invokes when its back button is clicked.
 */
package com.zenvitor.utilities;

public interface ITitleListener {
    void onBackPressed();
}
