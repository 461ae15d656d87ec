package com.beldaza.egs.utilities;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.Locale;

/**
 * Device network identifiers sent with register (MAC address) and checkout (IP address). Both
 * read local interfaces only, so they are safe on the UI thread.
 */
public class Wifi_MacAddress {

    // What Android itself reports when the real hardware address is hidden.
    private static final String NO_MAC_ADDRESS = "02:00:00:00:00:00";
    private static final String NO_IP_ADDRESS = "0.0.0.0";

    /**
     * The hardware address of the named interface (e.g. "wlan0") as "AA:BB:CC:DD:EE:FF", or
     * "02:00:00:00:00:00" when the interface is absent or its address is hidden.
     */
    public static String getMACAddress(String interfaceName) {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                // A null interfaceName takes the first interface listed. The name match ignores
                // case.
                if (interfaceName != null && !networkInterface.getName().equalsIgnoreCase(interfaceName)) {
                    continue;
                }
                byte[] mac = networkInterface.getHardwareAddress();
                // Only the first matching interface is checked. When its address is missing, the
                // placeholder is returned without searching further.
                if (mac == null || mac.length == 0) {
                    return NO_MAC_ADDRESS;
                }
                StringBuilder builder = new StringBuilder();
                for (byte part : mac) {
                    if (builder.length() > 0) {
                        builder.append(':');
                    }
                    // A Byte is formatted as unsigned. Example: byte -1 gives "FF" and byte 10
                    // gives "0A".
                    builder.append(String.format(Locale.US, "%02X", part));
                }
                return builder.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return NO_MAC_ADDRESS;
    }

    /**
     * The device's own IPv4 address: the Wi-Fi address when connected by Wi-Fi, otherwise the
     * first non-loopback interface address, otherwise "0.0.0.0". No network request is made.
     */
    @SuppressWarnings("deprecation")
    public static String getExternalIpAddress(Context context) {
        try {
            // The manager is taken from the application context, so it holds no Activity.
            WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            if (wifiManager != null) {
                WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                int ip = wifiInfo != null ? wifiInfo.getIpAddress() : 0;
                if (ip != 0) {
                    // The int holds the address in little-endian byte order.
                    return String.format(Locale.US, "%d.%d.%d.%d",
                            ip & 0xff, (ip >> 8) & 0xff, (ip >> 16) & 0xff, (ip >> 24) & 0xff);
                }
            }
        } catch (Exception e) {
            // Without ACCESS_WIFI_STATE or Wi-Fi, fall back to the interfaces.
            e.printStackTrace();
        }

        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                // Down and loopback interfaces are skipped. The first IPv4 address found, in the
                // order the system lists them, wins.
                if (!networkInterface.isUp() || networkInterface.isLoopback()) {
                    continue;
                }
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    // IPv6 addresses are skipped, so an interface with only IPv6 returns nothing
                    // here.
                    if (address instanceof Inet4Address && !address.isLoopbackAddress()) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return NO_IP_ADDRESS;
    }
}
