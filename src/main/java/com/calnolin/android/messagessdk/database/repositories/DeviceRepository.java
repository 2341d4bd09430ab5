package com.calnolin.android.messagessdk.database.repositories;

import com.calnolin.android.messagessdk.models.Device;

/**
 * Repository interface to operate with {@link Device} models
 */
public interface DeviceRepository extends Repository<Device> {
}
