/*
 * Stand-in for OpenInstall (com.fm.openinstall, not served by any registry): receives
 * the install data. Written from the app's callers only.
 */
package com.fm.openinstall.listener;

import com.fm.openinstall.model.AppData;

public interface AppInstallListener {

    void onInstall(AppData appData);
}
