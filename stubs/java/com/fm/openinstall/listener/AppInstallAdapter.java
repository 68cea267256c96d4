/*
 * Stand-in for OpenInstall (com.fm.openinstall, not served by any registry): the
 * install listener the app subclasses. Written from the app's callers only.
 */
package com.fm.openinstall.listener;

public abstract class AppInstallAdapter implements AppInstallListener {
}
