/*
 * Stand-in for OpenInstall (com.fm.openinstall, not served by any registry): named only
 * by the SDK-internal io/openinstall/f/a.java, which calls nothing on it.
 */
package com.fm.openinstall.listener;

public interface GetUpdateApkListener {
}
