/*
 * Downloads an image from a URL on the IntentService worker thread, decodes it to a Bitmap, saves
 * it with FileUtils and reports the result as a content URI over a local broadcast. Callers build
 * the start intent with the nested Builder, which sets the action and the path extra.
 * onHandleIntent accepts only that action, performDownloadImage checks the path, and downloadImage
 * does the network and storage work, returning null on any failure. Receivers registered for
 * BROADCAST_ACTION_DOWNLOAD_IMAGE get either the URI with a success flag, or an error message when
 * the path was not a valid string.
 */
package com.calnolin.danapoint.services;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import com.calnolin.danapoint.utils.FileUtils;
import com.calnolin.danapoint.utils.InjectorUtils;
import com.calnolin.utils.ObjectUtils;
import com.calnolin.utils.StringUtils;

import java.io.File;
import java.io.InputStream;
import java.net.URL;

/**
 * An {@link IntentService} subclass that downloads
 * an image from a URL, stores it and converts the
 * stored file to a File URI.
 */
public class DownloadImageIntentService extends IntentService {

	public static final String TAG = DownloadImageIntentService.class.getSimpleName();

	/**
	 * Action set by the Builder; an intent carrying any other action is ignored and produces no
	 * broadcast.
	 */
	private static final String ACTION_DOWNLOAD_IMAGE = "ACTION_DOWNLOAD_IMAGE";
	private static final String EXTRA_IMAGE_PATH = "EXTRA_IMAGE_PATH";
	private static final String INVALID_IMAGE_PATH = "INVALID_IMAGE_PATH";

	public static final String BROADCAST_ACTION_DOWNLOAD_IMAGE = "BROADCAST_ACTION_DOWNLOAD_IMAGE";
	public static final String KEY_BROADCAST_URI_PATH = "KEY_BROADCAST_URI_PATH";
	/**
	 * Boolean extra that is true only when downloadImage returned a URI; it is absent when the
	 * path was rejected, so receivers should read it with a false default.
	 */
	public static final String BROADCAST_SUCCESS = "BROADCAST_SUCCESS";
	public static final String BROADCAST_ERROR_MESSAGE = "BROADCAST_ERROR_MESSAGE";

	public DownloadImageIntentService() {
		super(TAG);
	}

	@Override
	public void onCreate() {
		super.onCreate();
		InjectorUtils.getInjector(this).inject(this);
	}

	@Override
	protected void onHandleIntent(@Nullable Intent intent) {
		if (ACTION_DOWNLOAD_IMAGE.equals(intent.getAction())) {
			performDownloadImage(intent);
		}
	}

	private void performDownloadImage(Intent intent) {
		Intent broadcastIntent = new Intent(BROADCAST_ACTION_DOWNLOAD_IMAGE);

		String path = intent.getStringExtra(EXTRA_IMAGE_PATH);
		// A rejected path sends only the error message, with neither the URI nor the success flag.
		if (StringUtils.isValidString(path)) {
            // Download the image
			Uri uriPath = downloadImage(path);
			broadcastIntent.putExtra(KEY_BROADCAST_URI_PATH, uriPath);
			// Derived from the URI alone, so a failure anywhere in downloadImage shows up here as
			// false with a null URI extra.
			broadcastIntent.putExtra(BROADCAST_SUCCESS, uriPath != null);
		}else{
			broadcastIntent.putExtra(BROADCAST_ERROR_MESSAGE, INVALID_IMAGE_PATH);
		}
		sendLocalBroadcast(broadcastIntent);
	}

    private Uri downloadImage(String path) {
        Uri uriPath = null;
        try {
			// Get the bitmap from the URL
        	URL url = new URL(path);
			// The stream is closed in the finally below, so it is released even when decoding
			// throws.
			InputStream input = url.openConnection().getInputStream();
			Bitmap bitmap;
			try {
				// BitmapFactory.decodeStream returns null rather than throwing when the bytes are
				// not a decodable image.
				bitmap = BitmapFactory.decodeStream(input);
			} finally {
				input.close();
			}

			// Store the image
			File storedFile = FileUtils.storeImage(getApplicationContext(), bitmap);
			if (ObjectUtils.isNotNull(storedFile)) {
				// FileProvider.getUriForFile turns the stored file into a content URI; the
				// authority string must match a provider declared for the app, otherwise it throws
				// and the catch below leaves the result null.
				uriPath = FileProvider.getUriForFile(getApplicationContext(),
                        "com.calnolin.danapoint.provider", storedFile);
			}
		} catch (Throwable e) {
			Log.e(TAG, "Failed to download image", e);
		}
		return uriPath;
    }

    private void sendLocalBroadcast(Intent intent) {
		// A local broadcast reaches only receivers registered in this app's process.
		LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
	}

	public static class Builder {

		private Context mContext;
		private Intent mIntent;

		public static Builder newInstance(Context context) {
			return new Builder(context);
		}

		private Builder(Context context) {
			mContext = context;
			mIntent = new Intent(mContext, DownloadImageIntentService.class);
			mIntent.setAction(ACTION_DOWNLOAD_IMAGE);
		}

		public Intent build() {
			return mIntent;
		}

		public Builder setImagePath(String imagePath) {
			mIntent.putExtra(EXTRA_IMAGE_PATH, imagePath);
			return this;
		}

		/**
		 * IntentService queues each started intent and handles them one at a time on a single
		 * worker thread, so several downloads run in sequence.
		 */
		public void buildAndStart() {
			mContext.startService(mIntent);
		}
	}
}
