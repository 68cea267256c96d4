/*
 * Stand-in for XXPermissions' OnPermission (com.hjq.permissions, old API, not served by any
 * registry): the result of a permission request. Written from the app's callers only.
 */
package com.hjq.permissions;

import java.util.List;

public interface OnPermission {

    /** granted: the permissions held; isAll: all asked for were granted. */
    void hasPermission(List<String> granted, boolean isAll);

    /** denied: the permissions not held; quick: at least one was denied for good (no more dialog). */
    void noPermission(List<String> denied, boolean quick);
}
