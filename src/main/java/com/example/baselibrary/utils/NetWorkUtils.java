/*
 * Availability is passed on to HttpStatusUtil. The local IP address is found by walking each
 * network interface and its addresses in the order the system lists them.
 */
package com.example.baselibrary.utils;

import android.content.Context;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

public class NetWorkUtils {
    public static boolean isNetWorkAvailable(Context context) {
        return HttpStatusUtil.checkNetworkOk(context);
    }

    /**
     * The first IPv4 address of the device that is not a loopback address, or "".
     */
    public static String getIPAddress(Context context) {
        try {
            // A null interface list makes Collections.list throw NullPointerException, which the
            // catch below turns into "".
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        // The first IPv4 non-loopback address in listing order wins; whether its
                        // interface is up isn't checked, and IPv6 addresses are passed over.
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException | NullPointerException e) {
            Logger.w("NetWorkUtils", "getIPAddress: " + e);
        }
        return "";
    }
}
