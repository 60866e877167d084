/*
 * Callback that reports a selected operation, identified by an int id.
 */
package com.zenvitor.listeners;

public interface OnSelectOperationListener {
    void selectedOperation(int opId);
}
