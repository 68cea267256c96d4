/*
 * Stand-in for OpenInstall (com.fm.openinstall, not served by any registry): named only
 * by the SDK-internal io/openinstall/f/a.java, which only passes it on.
 */
package com.fm.openinstall;

public class Configuration {
}
