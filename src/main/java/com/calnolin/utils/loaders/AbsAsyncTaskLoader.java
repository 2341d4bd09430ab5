package com.calnolin.utils.loaders;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

/**
 * Base class of the app's loaders. It keeps the last loaded result, delivers it again when the
 * loader restarts, loads when it has no valid result (or its content changed), and hands every
 * result that is no longer used to {@link #releaseResources(Object)}.
 *
 * @param <T> The type of the loaded result
 */
public abstract class AbsAsyncTaskLoader<T> extends AsyncTaskLoader<T> {

    //==============================================================================================
    // Member Variables
    //==============================================================================================

    /** The last result delivered */
    private T mData;

    //==============================================================================================
    // Constructor
    //==============================================================================================

    public AbsAsyncTaskLoader(final Context context) {
        super(context);
    }

    //==============================================================================================
    // Abstract Methods
    //==============================================================================================

    /**
     * Returns whether a result can be delivered as it is, without loading again.
     *
     * @param data The result to check
     *
     * @return true when the result is usable
     */
    protected abstract boolean isValidData(T data);

    /**
     * Releases a result that is no longer used (e.g. clears a list).
     *
     * @param data The result to release
     */
    protected abstract void releaseResources(T data);

    //==============================================================================================
    // Loader Methods
    //==============================================================================================

    @Override
    public void deliverResult(final T data) {
        if (isReset()) {
            // The loader was reset while loading: nobody takes this result
            releaseResources(data);
            return;
        }

        final T oldData = mData;
        mData = data;

        if (isStarted()) {
            super.deliverResult(data);
        }

        if (oldData != null && oldData != data) {
            releaseResources(oldData);
        }
    }

    @Override
    protected void onStartLoading() {
        final boolean hasValidData = isValidData(mData);
        if (hasValidData) {
            // Deliver the kept result at once
            deliverResult(mData);
        }

        if (takeContentChanged() || !hasValidData) {
            forceLoad();
        }
    }

    @Override
    protected void onStopLoading() {
        cancelLoad();
    }

    @Override
    public void onCanceled(final T data) {
        super.onCanceled(data);
        releaseResources(data);
    }

    @Override
    protected void onReset() {
        super.onReset();
        onStopLoading();

        if (mData != null) {
            releaseResources(mData);
            mData = null;
        }
    }
}
