/*
 * Starts a Service with the intent that ComponentBuilder created for the given class.
 */
package com.calnolin.utils.builders;

import android.content.Context;

@SuppressWarnings("unused")
public class ServiceBuilder extends ComponentBuilder {

    //==============================================================================================
    // Constructor
    //==============================================================================================

    protected ServiceBuilder(final Context context, final Class serviceClass) {
        // The constructor is protected, so only subclasses or classes in this package can create
        // this builder.
        super(context, serviceClass);
    }

    //==============================================================================================
    // Methods
    //==============================================================================================

    @Override
    public void buildAndStart() {
        // startService() delivers the stored intent to the service, creating the service if it is
        // not already running.
        mContext.startService(mIntent);
    }
}
