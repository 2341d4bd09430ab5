/*
 * Binds the Device model to OrmliteBaseRepository under the DeviceRepository interface, passing
 * the injected helper and Device.class to the base constructor; no other members are declared
 * here.
 */
package com.calnolin.android.messagessdk.database.ormlite;

import com.calnolin.android.messagessdk.database.repositories.DeviceRepository;
import com.calnolin.android.messagessdk.models.Device;

import javax.inject.Inject;

public class OrmliteDeviceRepository
        extends OrmliteBaseRepository<Device>
        implements DeviceRepository {

    @Inject
    public OrmliteDeviceRepository(OrmliteMessagesHelper helper) {
        super(helper, Device.class);
    }
}
