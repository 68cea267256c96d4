/*
 * Stand-in for OpenInstall (com.fm.openinstall, not served by any registry): what the
 * service knows about the install (channel code and the data carried by the link that led to it).
 * Written from the app's callers only.
 */
package com.fm.openinstall.model;

public class AppData {

    private String channel = "";
    private String data = "";

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "AppData{channel='" + channel + "', data='" + data + "'}";
    }
}
