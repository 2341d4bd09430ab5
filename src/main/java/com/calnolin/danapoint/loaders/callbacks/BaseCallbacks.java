/*
 * Generic loader callbacks used by ListingsCallbacks and SearchCallbacks. They keep the receiver
 * in a weak reference and post every finished result to the main thread. There it goes to
 * onLoadedData if the receiver still exists. onLoaderReset does nothing, and onCreateLoader
 * returns null unless a subclass overrides it.
 */
package com.calnolin.danapoint.loaders.callbacks;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.annotation.UiThread;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import java.lang.ref.WeakReference;

public class BaseCallbacks<T> implements LoaderManager.LoaderCallbacks<T> {

    public interface LoaderInterface<T> {
        @UiThread
        void onLoadedData(@Nullable T data);

        @Nullable
        Context getContext();
    }

    /**
     * Weak so that a loader still running does not keep the receiver alive; subclasses read it to
     * get a context.
     */
    public WeakReference<LoaderInterface> mWeakReference;

    public BaseCallbacks(LoaderInterface weakReference) {
        mWeakReference = new WeakReference<>(weakReference);
    }

    @Override
    public void onLoadFinished(Loader<T> loader, T data) {
        //when the data is loaded dispatch it to the UI
        dispatchLoaderResult(data);
    }

    @Override
    public void onLoaderReset(Loader<T> loader) {

    }

    private void dispatchLoaderResult(final T data) {
        // Posting through a main-looper handler puts onLoadedData on the UI thread, as its
        // @UiThread annotation states, whichever thread called onLoadFinished.
        final Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Resolved at run time, so a receiver collected between post and run gets nothing.
                LoaderInterface loaderInterface = mWeakReference.get();
                if (loaderInterface != null) {
                    loaderInterface.onLoadedData(data);
                }
            }
        });
    }

    @Override
    public Loader<T> onCreateLoader(int id, Bundle args) {
        return null;
    }
}
