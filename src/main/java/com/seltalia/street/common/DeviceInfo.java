/*
 * Eager singleton that reports device and app facts: the OS version and model from Build, the
 * Android ID, the wlan0 MAC address, the app's version name, and whether the package has any
 * signing certificate. The lookups read context from the mvvmhabit Utils holder. A null result or
 * a caught exception becomes an empty string or false.
 */
package com.seltalia.street.common;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.provider.Settings;

import java.net.NetworkInterface;

import me.goldze.mvvmhabit.utils.Utils;

public class DeviceInfo {

    private static final DeviceInfo INSTANCE = new DeviceInfo();

    /**
     * Read by Kotlin callers as {@code oSVersion}; {@link #getOSVersion()} returns it.
     */
    public final String oSVersion = Build.VERSION.RELEASE;

    private DeviceInfo() {
    }

    public static DeviceInfo getInstance() {
        return INSTANCE;
    }

    public String getOSVersion() {
        return oSVersion;
    }

    public String getNewModel() {
        return Build.MODEL;
    }

    /**
     * Reading the IMEI needs a privileged permission the app does not hold.
     */
    public String getIMEI() {
        return "";
    }

    public String getAndroidId(Context context) {
        // Reads the ID through the content resolver of the Utils context.
        String id = Settings.Secure.getString(Utils.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public String getMacAddress() {
        try {
            // Gives null when there is no wlan0 interface, and the hardware address can also be
            // null; both cases return "".
            NetworkInterface wlan = NetworkInterface.getByName("wlan0");
            byte[] mac = wlan == null ? null : wlan.getHardwareAddress();
            if (mac == null) {
                return "";
            }
            StringBuilder sb = new StringBuilder();
            for (byte b : mac) {
                // Each byte becomes two lowercase hex digits, with colons between bytes; for
                // example, bytes 0x0a and 0xff give "0a:ff".
                sb.append(sb.length() > 0 ? ":" : "").append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }

    public String getVersionName() {
        try {
            Context c = Utils.getContext();
            String name = c.getPackageManager().getPackageInfo(c.getPackageName(), 0).versionName;
            // A null versionName also maps to "".
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public boolean getSignInfo() {
        try {
            Context c = Utils.getContext();
            PackageManager pm = c.getPackageManager();
            Signature[] signatures;
            // From Android P the signing info API is used instead of the deprecated signatures
            // field.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                PackageInfo info = pm.getPackageInfo(c.getPackageName(), PackageManager.GET_SIGNING_CERTIFICATES);
                // A null signingInfo is treated the same as having no signers.
                signatures = info.signingInfo == null ? null : info.signingInfo.getApkContentsSigners();
            } else {
                signatures = pm.getPackageInfo(c.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
            }
            // Only the presence of at least one certificate is tested.
            return signatures != null && signatures.length > 0;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
