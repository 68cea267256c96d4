/*
 * Reads two facts about the running device: the app's own version name from the package manager,
 * and a local non-loopback IPv4 address picked by position from the network interfaces. Both
 * methods return an empty string when the value can't be read.
 */
package com.pelrorex.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

/**
 * 系统信息
 */
public class SystemUtil {

    /**
     * 本地版本名，取不到时返回 ""
     */
    public static String getLocalVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 本机的 IP 地址（第 index 个非回环 IPv4 地址），取不到时返回 ""。
     * 不访问外部服务，只读本机网卡。
     */
    public static String getOutNetIP(int index) {
        try {
            int i = 0;
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    // The && order matters: i is only counted for non-loopback IPv4 addresses, so
                    // index 0 returns the first such address and index 1 the second, skipping
                    // loopback and IPv6 entries.
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address && i++ == index) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
