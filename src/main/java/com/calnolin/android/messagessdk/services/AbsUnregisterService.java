package com.calnolin.android.messagessdk.services;

import android.app.IntentService;
import android.content.Intent;

import com.calnolin.android.messagessdk.database.repositories.CredentialsRepository;
import com.calnolin.android.messagessdk.database.repositories.DeviceRepository;
import com.calnolin.android.messagessdk.database.repositories.PushMessageRepository;
import com.calnolin.android.messagessdk.database.repositories.SearchCriteria;
import com.calnolin.android.messagessdk.models.Credentials;
import com.calnolin.android.messagessdk.models.Device;
import com.calnolin.android.messagessdk.models.Message;
import com.calnolin.android.messagessdk.utils.InjectorUtils;

import java.util.List;

import javax.inject.Inject;

/**
 * <p>
 * A service used to clean up all of the data from local DB and server, this service
 * must be a child of {@link IntentService}
 * </p>
 */
public abstract class AbsUnregisterService extends IntentService
{

    static final String TAG = AbsUnregisterService.class.getSimpleName();

    /**
     * Broadcast action used to notify of unregister the device
     */
    public static final String BROADCAST_ACTION_UNREGISTER = "BROADCAST_ACTION_UNREGISTER";

    /**
     * Broadcast action used to notify of removed the beacons from device
     */
    public static final String BROADCAST_ACTION_REMOVED_BEACONS = "BROADCAST_ACTION_REMOVED_BEACONS";

    /**
     * Broadcast extra key for the beacons
     */
    public static final String BROADCAST_EXTRA_BEACONS = "ExtraBeacons";

    /**
     * int extra with application id to unregister
     */
    public static final String EXTRA_APPLICATION_ID = "ApplicationIdExtra";

    public static final String CATEGORY_UNREGISTER = ".category.UNREGISTER_DEVICE";

    public static final String ACTION_UNREGISTER_DEVICE = ".action.UNREGISTER_DEVICE";

    @Inject
    /* package */DeviceRepository mDeviceRepository;

    @Inject
    /* package */CredentialsRepository mCredentialsRepository;

    @Inject
    /* package */PushMessageRepository mPushMessageRepository;

    /**
     * Constructor
     * 
     * @param name
     *            the name of the service
     */
    public AbsUnregisterService(final String name)
    {
        super(name);
    }

    @Override
    public void onCreate()
    {
        super.onCreate();
        InjectorUtils.getInjector(this).inject(this);
    }

    @Override
    protected final void onHandleIntent(final Intent intent)
    {
        String action = intent.getAction();
        if ((getPackageName() + ACTION_UNREGISTER_DEVICE).equals(action))
        {
            unregisterData(intent);
            // custom code for unregistering and clean up
            onUnregister(intent);

            sendUnregisterBroadcast();
        }
    }

    /* package */void sendUnregisterBroadcast()
    {
        sendBroadcast(new Intent(getPackageName() + "." + BROADCAST_ACTION_UNREGISTER));
    }

    /**
     * Un-register device, clean credentials and clean pushes
     * 
     * @param intent
     *            {@link Intent} containing the extra with the application id to unregister
     */
    /* package */void unregisterData(final Intent intent)
    {
        int applicationId = intent.getIntExtra(EXTRA_APPLICATION_ID, -1);
        if (applicationId > 0)
        {
            mayDeleteDevice(applicationId);
            mayDeletePushes(applicationId);
            mayDeleteCredentials(applicationId);
        }
    }

    /* package */void mayDeleteCredentials(final int applicationId)
    {
        SearchCriteria searchCriteria = new SearchCriteria.Builder().addCriteria(
            "ClientId", applicationId).build();
        List<Credentials> credentials = mCredentialsRepository.fetchByCriteria(searchCriteria);
        mCredentialsRepository.removeElement(credentials);
    }

    /* package */void mayDeletePushes(final int applicationId)
    {
        SearchCriteria searchCriteria = new SearchCriteria.Builder().addCriteria(
            "ApplicationId", applicationId).build();
        List<Message> pushes = mPushMessageRepository.fetchByCriteria(searchCriteria);
        mPushMessageRepository.removeElement(pushes);
    }

    /* package */void mayDeleteDevice(final int applicationId)
    {
        SearchCriteria searchCriteria = new SearchCriteria.Builder().addCriteria(
            "ApplicationId", applicationId).build();
        long count = mDeviceRepository.getCountOf(searchCriteria);
        if (count > 0)
        {
            List<Device> devices = mDeviceRepository.fetchByCriteria(searchCriteria);
            for (Device device : devices)
            {
                removeFromServer(device, applicationId);
            }
            mDeviceRepository.removeElement(devices);
        }
    }

    /**
     * Method to override, used to perform web service calls from your backend server
     * 
     * @param device
     *            the device to remove
     * @param applicationId
     *            the application id to remove
     */
    protected void removeFromServer(final Device device, final int applicationId)
    {
        // empty to implement
    }

    /**
     * Method to override, used to perform custom clean up
     * 
     * @param intent
     *            {@link Intent} with extra data from the call
     */
    protected abstract void onUnregister(final Intent intent);

}
