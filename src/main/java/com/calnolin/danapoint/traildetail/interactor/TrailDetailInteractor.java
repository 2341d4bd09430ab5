/*
 * Loads a trail's stops by starting a background service and hearing its outcome through local
 * broadcasts, then splits the stops into completed and remaining groups for the output. loadStops
 * reports the start of a job and launches the service. The receiver that subscribe registers
 * reports the end of the job and maps each of four actions to output callbacks. subscribe must run
 * before the result is broadcast, and unsubscribe removes that same receiver instance, so the two
 * calls should be paired.
 */
package com.calnolin.danapoint.traildetail.interactor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.annotation.NonNull;
import android.support.v4.content.LocalBroadcastManager;

import com.calnolin.danapoint.entities.StopEntity;
import com.calnolin.danapoint.entities.TrailEntity;
import com.calnolin.danapoint.services.TrailsIntentService;
import com.calnolin.danapoint.traildetail.TrailDetailContract;
import com.calnolin.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class TrailDetailInteractor implements TrailDetailContract.Interactor
{
	private TrailDetailContract.InteractorOutput interactorOutput;
	private Context context;

	/**
	 * One final instance, so unsubscribe unregisters exactly the object that subscribe registered.
	 */
	private final BroadcastReceiver broadcastReceiver = new BroadcastReceiver()
	{
		@Override
		public void onReceive(Context context, Intent intent)
		{
			if (intent == null || intent.getAction() == null) return;

			String action = intent.getAction();
			// Runs before the action is compared, so the end of the job is reported for every
			// broadcast that has an action, errors included.
			interactorOutput.onPostBackgroundJob();

			if (action.equals("BROADCAST_ACTION_GET_STOPS_SUCCESS"))
			{
				ArrayList<StopEntity> results = intent.getParcelableArrayListExtra("BROADCAST_EXTRA_STOPS");
				// A list rejected by ListUtils.isValidList counts as no stops, so both groups get
				// their empty-state callback.
				if (ListUtils.isValidList(results))
				{
					selectStops(results);
				} else
				{
					interactorOutput.onLoadStopsCompletedEmpty();
					interactorOutput.onLoadStopsRemainingEmpty();
				}
			} else if (action.equals("BROADCAST_ACTION_GET_STOPS_NETWORK_ERROR"))
			{
				interactorOutput.onLoadStopsNetworkError();
			} else if (action.equals("BROADCAST_ACTION_GET_STOPS_SERVER_ERROR"))
			{
				interactorOutput.onLoadStopsServerError();
			} else if (action.equals("BROADCAST_ACTION_GET_STOPS_UNKNOWN_ERROR"))
			{
				interactorOutput.onLoadStopsUnknownError();
			}
		}
	};

	public TrailDetailInteractor(Context context, TrailDetailContract.InteractorOutput interactorOutput)
	{
		this.context = context;
		this.interactorOutput = interactorOutput;
	}

	@Override
	public void subscribe()
	{
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("BROADCAST_ACTION_GET_STOPS_SUCCESS");
		intentFilter.addAction("BROADCAST_ACTION_GET_STOPS_NETWORK_ERROR");
		intentFilter.addAction("BROADCAST_ACTION_GET_STOPS_SERVER_ERROR");
		intentFilter.addAction("BROADCAST_ACTION_GET_STOPS_UNKNOWN_ERROR");
		// Registered with the app-local LocalBroadcastManager, so only broadcasts sent through it
		// within this process arrive here.
		LocalBroadcastManager.getInstance(context).registerReceiver(broadcastReceiver, intentFilter);
	}

	@Override
	public void unsubscribe() {
		LocalBroadcastManager.getInstance(context).unregisterReceiver(broadcastReceiver);
	}

	@Override
	public void loadStops(TrailEntity trailEntity)
	{
		// The start is reported before the service is launched, so progress can show before any
		// result arrives.
		interactorOutput.onPreBackgroundJob();

		TrailsIntentService.Builder
				.newGetStopTasksBuilder(context)
				.addTrail(trailEntity)
				.buildAndStart();
	}

	/**
	 * Partitions stops by isCompleted, keeping input order within each group, then reports the
	 * completed group before the remaining one, each as a list or as its empty state.
	 */
	private void selectStops(@NonNull List<StopEntity> entities)
	{
		List<StopEntity> completed = new ArrayList<>(entities.size());
		List<StopEntity> remaining = new ArrayList<>(entities.size());

		for (StopEntity entity : entities)
		{
			if (entity.isCompleted())
			{
				completed.add(entity);
			}
			else
			{
				remaining.add(entity);
			}
		}

		int total = entities.size();
		int done = completed.size();
		// Share of completed stops, truncated by the int cast: 1 of 3 done gives 33.3, stored as
		// 33. When done is 0 the result is 0 without dividing, and when done is above 0, total is
		// at least done, so the divisor is never zero.
		int progressPercentage = done == 0 ? 0 : (int) ((done / (1d * total)) * 100.0);

		if (completed.size() > 0)
		{
			interactorOutput.onLoadStopsCompleted(completed);
		}
		else
		{
			interactorOutput.onLoadStopsCompletedEmpty();
		}

		if (remaining.size() > 0)
		{
			// The percentage travels only with the remaining list, so when every stop is done the
			// remaining empty state is sent and no percentage is delivered.
			interactorOutput.onLoadStopsRemaining(remaining, progressPercentage);
		}
		else
		{
			interactorOutput.onLoadStopsRemainingEmpty();
		}
	}
}
