/*
 * Gives a device id that stays fixed once stored in SPUtils under device_uuid.
 */
package com.seltalia.street.utils;

import android.text.TextUtils;

import com.seltalia.street.common.DeviceInfo;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import me.goldze.mvvmhabit.utils.SPUtils;

public class DeviceUuidFactory {

    private static final String KEY = "device_uuid";

    public String getDeviceUuid() {
        String uuid = SPUtils.getInstance().decodeString(KEY);
        if (TextUtils.isEmpty(uuid)) {
            String androidId = DeviceInfo.getInstance().getAndroidId(null);
            // A name-based UUID maps one Android ID to the same id every time; with no Android ID
            // a random one is made, and only the stored copy keeps it.
            uuid = (TextUtils.isEmpty(androidId) ? UUID.randomUUID()
                    : UUID.nameUUIDFromBytes(androidId.getBytes(StandardCharsets.UTF_8))).toString();
            SPUtils.getInstance().encode(KEY, uuid);
        }
        return uuid;
    }
}
