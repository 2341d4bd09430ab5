/*
 * Base for builders that wrap an explicit Intent aimed at one component class. The constructor
 * creates the intent once and keeps the context. build() returns that intent, and subclasses
 * implement buildAndStart() to launch it in their own way.
 */
package com.calnolin.utils.builders;

import android.content.Context;
import android.content.Intent;

@SuppressWarnings("unused")
public abstract class ComponentBuilder {

    //==============================================================================================
    // Member Variables
    //==============================================================================================

    protected Context          mContext;
    protected Intent           mIntent;

    //==============================================================================================
    // Public Abstract Methods
    //==============================================================================================

    public abstract void buildAndStart();

    //==============================================================================================
    // Public Methods
    //==============================================================================================

    public Intent build() {
        // Returns the stored instance rather than a copy, so changes made by a caller also reach a
        // later buildAndStart().
        return mIntent;
    }

    //==============================================================================================
    // Constructor
    //==============================================================================================

    protected ComponentBuilder(Context context, Class componentClass) {
        mContext = context;
        // An explicit intent that names the target class; it needs a non-null context for its
        // package.
        mIntent = new Intent(mContext, componentClass);
    }
}
