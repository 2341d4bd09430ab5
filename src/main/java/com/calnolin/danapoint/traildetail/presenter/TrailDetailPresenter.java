/*
 * Drives the trail detail screen by passing view lifecycle and taps to the interactor and router,
 * and by taking interactor results as its InteractorOutput and handing each to the view. The
 * constructor builds its own router and interactor and gives itself to the interactor as the
 * output. After onDestroy drops the view, every result callback does nothing through isActive, so
 * broadcasts that arrive late never touch a destroyed view.
 */
package com.calnolin.danapoint.traildetail.presenter;

import android.content.Context;
import android.support.v4.app.FragmentActivity;

import com.calnolin.danapoint.entities.StopEntity;
import com.calnolin.danapoint.entities.TrailEntity;
import com.calnolin.danapoint.traildetail.TrailDetailContract;
import com.calnolin.danapoint.traildetail.interactor.TrailDetailInteractor;
import com.calnolin.danapoint.traildetail.router.TrailDetailRouter;

import java.util.List;

public class TrailDetailPresenter implements TrailDetailContract.Presenter, TrailDetailContract.InteractorOutput
{
	private TrailDetailContract.View view;
	private TrailDetailContract.Interactor interactor;
	private TrailDetailContract.Router router;

	public TrailDetailPresenter(Context context, TrailDetailContract.View view)
	{
		this.view = view;
		// The context must be a FragmentActivity, otherwise this cast throws ClassCastException.
		this.router = new TrailDetailRouter((FragmentActivity) context);
		this.interactor = new TrailDetailInteractor(context, this);
	}

	@Override
	public void onDestroy() {
		// Only the view is released; the interactor's receiver stays registered until
		// onUnsubscribe runs.
		this.view = null;
	}

	@Override
	public void onPreBackgroundJob() {
		if (isActive()) view.showActivityIndicator();
	}

	@Override
	public void onPostBackgroundJob() {
		if (isActive()) view.hideActivityIndicator();
	}

	/**
	 * This overload does nothing; loading starts only through onCreate(TrailEntity).
	 */
	@Override
	public void onCreate()
	{
	}

	@Override
	public void onSubscribe() {
		interactor.subscribe();
	}

	@Override
	public void onUnsubscribe() {
		interactor.unsubscribe();
	}

	@Override
	public void onCreate(TrailEntity entity)
	{
		// Results come back asynchronously through the InteractorOutput methods below, and only if
		// onSubscribe has already registered the receiver.
		interactor.loadStops(entity);
	}

	@Override
	public void onGalleryBtnTap(String title, List<String> images) {
		router.presentGallery(title, images);
	}

	@Override
	public void onStopItemTap(TrailEntity trailEntity, StopEntity stopEntity)
	{
		router.presentStop(trailEntity, stopEntity);
	}

	@Override
	public void onLoadStopsCompletedEmpty() {
		if (isActive())
		{
			view.showEmptyStateCompleted();
		}
	}

	@Override
	public void onLoadStopsCompleted(List<StopEntity> completed)
	{
		if (isActive())
		{
			view.showStopsCompleted(completed);
		}
	}

	@Override
	public void onLoadStopsRemainingEmpty() {
		if (isActive())
		{
			view.showEmptyStateRemaining();
		}
	}

	@Override
	public void onLoadStopsRemaining(List<StopEntity> remaining, int progressValue)
	{
		if (isActive())
		{
			view.showStopsRemaining(remaining, progressValue);
		}
	}

	@Override
	public void onLoadStopsNetworkError()
	{
		if (isActive())
		{
			view.showNetworkError();
		}
	}

	@Override
	public void onLoadStopsServerError()
	{
		if (isActive())
		{
			view.showServerError();
		}
	}

	@Override
	public void onLoadStopsUnknownError()
	{
		if (isActive())
		{
			view.showUnknownError();
		}
	}

	private boolean isActive()
	{
		// A null view means onDestroy has run; every view call in this class is guarded by this
		// check.
		return view != null;
	}
}
