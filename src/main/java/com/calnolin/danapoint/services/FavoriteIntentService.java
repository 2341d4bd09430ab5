/*
 * Toggles the favorite state of one Listing, one Event or a list of Listings through
 * CustomFavoriteController and reports the outcome on a local broadcast. The nested Builder stores
 * the object under a type-specific extra and sets the intent's MIME type to the matching TYPE_
 * constant, which onHandleIntent switches on to pick an applyFavorite overload. Each
 * sendFinishBroadcast overload starts from buildBase, which adds the success flag, the list
 * position and the request code copied from the start intent, letting receivers match a result to
 * the row that asked for it. The request code sits in a field between onHandleIntent and
 * buildBase, which holds because IntentService handles one intent at a time.
 */
package com.calnolin.danapoint.services;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.calnolin.danapoint.controllers.CustomAnalyticsController;
import com.calnolin.danapoint.controllers.CustomFavoriteController;
import com.calnolin.danapoint.utils.InjectorUtils;
import com.calnolin.models.Event;
import com.calnolin.models.Listing;
import com.calnolin.utils.ListUtils;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * An {@link IntentService} subclass that allows to toggle
 * Favorite status for all data objects (Listings/Events).
 */
public class FavoriteIntentService extends IntentService {

	public static final String TAG = FavoriteIntentService.class.getSimpleName();

	/**
	 * These values travel as the intent's MIME type through setType, not as extras.
	 */
	private static final String TYPE_EVENT = "TYPE_EVENT";
	private static final String TYPE_LISTINGS = "TYPE_LISTINGS";
	private static final String TYPE_LISTING = "TYPE_LISTING";

	private static final String EXTRA_LISTING = "EXTRA_LISTING";
	private static final String EXTRA_EVENT = "EXTRA_EVENT";
    private static final String EXTRA_LISTINGS = "EXTRA_LISTINGS";
	private static final String EXTRA_POSITION = "EXTRA_POSITION";
	private static final String EXTRA_REQUEST_CODE = "EXTRA_REQUEST_CODE";

	/**
	 * Serves both as the action of the start intent and as the action of every broadcast this
	 * service sends, so receivers register for this string.
	 */
	public static final String KEY_FAVORITE_ACTION = "FAVORITE_ACTION";

	public static final String KEY_BROADCAST_ACTION_FINISHED = "BROADCAST_ACTION_FINISHED";
	public static final String KEY_BROADCAST_SUCCESS = "BROADCAST_SUCCESS";
	public static final String KEY_BROADCAST_OBJECT = "BROADCAST_OBJECT";
	public static final String KEY_BROADCAST_LISTINGS = "BROADCAST_LISTINGS";
	public static final String KEY_BROADCAST_POSITION = "BROADCAST_EVENT_POSITION";
	public static final String KEY_BROADCAST_ERROR_MESSAGE = "BROADCAST_ERROR_MESSAGE";
	public static final String KEY_BROADCAST_REQUEST_CODE = "BROADCAST_REQUEST_CODE";

	/**
	 * Marks that no list position applies; it is the default when the start intent has no position
	 * and the value sent with an invalid-action broadcast.
	 */
	private static final int INVALID_POSITION = -1;

	@Inject LocalBroadcastManager mLocalBroadcastManager;
	@Inject CustomFavoriteController mCustomFavoriteController;
	@Inject CustomAnalyticsController mAnalyticsController;

	/**
	 * Holds the current intent's request code so the broadcast builders can add it without passing
	 * it through every overload.
	 */
	private int mRequestCode;

	public FavoriteIntentService() {
		super(TAG);
	}

	@Override
	public void onCreate() {
		super.onCreate();
		InjectorUtils.getInjector(this).inject(this);
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		// Prepare parameters
		mRequestCode = intent.getIntExtra(EXTRA_REQUEST_CODE, -1);
		int position = intent.getIntExtra(EXTRA_POSITION, INVALID_POSITION);

		if (KEY_FAVORITE_ACTION.equals(intent.getAction())) {
			// A type that matches none of the three cases falls through the switch, so no
			// broadcast is sent for that intent.
			switch (intent.getType()) {
				case TYPE_LISTING:
					Listing listingToToggle = intent.getParcelableExtra(EXTRA_LISTING);
					applyFavorite(listingToToggle, position);
					break;
				case TYPE_EVENT:
					Event eventToToggle = intent.getParcelableExtra(EXTRA_EVENT);
					applyFavorite(eventToToggle, position);
					break;
				case TYPE_LISTINGS:
					ArrayList<Listing> listings = intent.getParcelableArrayListExtra(EXTRA_LISTINGS);
					applyFavorite(listings);
					break;
			}
		}else{
			// A wrong action still gets a reply: success false, position -1 and no object.
			sendInvalidBroadcast();
		}
	}

	/**
	 * Success means every listing came back favorite: with 3 listings where toggleFavorite returns
	 * true for 2, successCount is 2, not 3, so the flag is false. A list that ListUtils rejects as
	 * invalid gets no broadcast at all.
	 */
	private void applyFavorite(ArrayList<Listing> listings) {
		if (ListUtils.isValidList(listings)) {
			int successCount = 0;
			for(Listing listing : listings) {
				boolean isFavorite = mCustomFavoriteController.toggleFavorite(listing);
				if(isFavorite) {
					successCount++;
				}
			}
			sendFinishBroadcast(successCount == listings.size(), listings);
		}
	}

    // The toggled object carries its new state; the success flag tells the toggle was done
    private void applyFavorite(Listing listingToToggle, int position) {
		mCustomFavoriteController.toggleFavorite(listingToToggle);
		sendFinishBroadcast(true, listingToToggle, position);
    }

    /**
     * Same contract as the Listing overload: the toggle's return value is ignored and the flag is
     * always true.
     */
    private void applyFavorite(Event eventToToggle, int position) {
		mCustomFavoriteController.toggleFavorite(eventToToggle);
		sendFinishBroadcast(true, eventToToggle, position);
    }

	private void sendFinishBroadcast(boolean isValid, Listing listing, int position) {
		Intent intent = buildBase(isValid, position);
		intent.putExtra(KEY_BROADCAST_OBJECT, listing);
		mLocalBroadcastManager.sendBroadcast(intent);
	}

	private void sendFinishBroadcast(boolean isValid, Event event, int position) {
		Intent intent = buildBase(isValid, position);
		intent.putExtra(KEY_BROADCAST_OBJECT, event);
		mLocalBroadcastManager.sendBroadcast(intent);
	}

	private void sendFinishBroadcast(boolean isValid, ArrayList<Listing> listings) {
		// List results carry position 0 and put the listings under KEY_BROADCAST_LISTINGS rather
		// than KEY_BROADCAST_OBJECT; receivers tell list and single results apart by which extra
		// is present.
		Intent intent = buildBase(isValid, 0);
		intent.putParcelableArrayListExtra(KEY_BROADCAST_LISTINGS, listings);
		mLocalBroadcastManager.sendBroadcast(intent);
	}

	private void sendInvalidBroadcast() {
		Intent intent = buildBase(false, INVALID_POSITION);
		mLocalBroadcastManager.sendBroadcast(intent);
	}

	private Intent buildBase(boolean isValid, int position) {
		// The broadcast reuses the start action, and mRequestCode was set by the onHandleIntent
		// call now running.
		Intent intent = new Intent(KEY_FAVORITE_ACTION);
		intent.putExtra(KEY_BROADCAST_SUCCESS, isValid);
		intent.putExtra(KEY_BROADCAST_POSITION, position);
		intent.putExtra(KEY_BROADCAST_REQUEST_CODE, mRequestCode);
		return intent;
	}

	/**
	 * Set exactly one payload: each payload setter overwrites the MIME type, so only the last one
	 * called picks the branch in onHandleIntent, while extras from earlier calls stay in the
	 * intent.
	 */
	public static class Builder {

		private Context mContext;
		private Intent mIntent;

		public static Builder newInstance(Context context) {
			return new Builder(context);
		}

		private Builder(Context context) {
			mContext = context;
			mIntent = new Intent(mContext, FavoriteIntentService.class);
			mIntent.setAction(KEY_FAVORITE_ACTION);
		}

		public Intent build() {
			return mIntent;
		}

		/**
		 * This method will add the Listing object and will set the type for the intent
		 *
		 * @param listing the Listing to be set
		 * @return the builder
		 */
		public Builder setListing(Listing listing) {
			mIntent.putExtra(EXTRA_LISTING, listing);
			mIntent.setType(TYPE_LISTING);
			return this;
		}

		/**
		 * This method will add the Event object and will set the type for the intent
		 *
		 * @param event the Event to be set
		 * @return the builder
		 */
		public Builder setEvent(Event event) {
			mIntent.putExtra(EXTRA_EVENT, event);
			mIntent.setType(TYPE_EVENT);
			return this;
		}

        public Builder setListing(ArrayList<Listing> listings) {
            mIntent.putParcelableArrayListExtra(EXTRA_LISTINGS, listings);
            mIntent.setType(TYPE_LISTINGS);
            return this;
        }

		/**
		 * Sets the position from the list where the item was toggled.
		 *
		 * @param position item position in list
		 * @return the builder
		 */
		public Builder setPosition(int position) {
			mIntent.putExtra(EXTRA_POSITION, position);
			return this;
		}

		/**
		 * Returned unchanged under KEY_BROADCAST_REQUEST_CODE; when it is never set, receivers get
		 * -1.
		 */
		public Builder setRequestCode(int requestCode) {
			mIntent.putExtra(EXTRA_REQUEST_CODE, requestCode);
			return this;
		}

		public void buildAndStart() {
			mContext.startService(mIntent);
		}
	}
}
