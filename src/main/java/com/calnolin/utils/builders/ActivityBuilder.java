/*
 * Launches an Activity with the intent that ComponentBuilder created for the given class.
 */
package com.calnolin.utils.builders;

import android.content.Context;

@SuppressWarnings("unused")
public class ActivityBuilder extends ComponentBuilder {

    //==============================================================================================
    // Constructor
    //==============================================================================================

    protected ActivityBuilder(final Context context, final Class activityClass) {
        // The constructor is protected, so only subclasses or classes in this package can create a
        // builder.
        super(context, activityClass);
    }

    //==============================================================================================
    // Methods
    //==============================================================================================

    @Override
    public void buildAndStart() {
        // Uses the stored Context as is, with no extra intent flags added.
        mContext.startActivity(mIntent);
    }
}
