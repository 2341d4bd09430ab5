/*
 * Runs background tasks on a shared thread pool and keeps each task's Future so callers can poll
 * for or block until completion. Callers add jobs, then check hasFinished or call waitForAll; both
 * empty the tracked list once every task is done, so the next batch starts fresh.
 */
package com.calnolin.engine.controllers;

import com.calnolin.utils.ObjectUtils;

import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import net.tribe7.common.collect.Lists;

/**
 * Singleton for managaing tasks in seperate threads for background process.
 */
class SynchThreadPoolManager {

	private static int NUMBER_OF_CORES =
			Runtime.getRuntime().availableProcessors();

	private final BlockingQueue<Runnable> mRunnableQueue = new LinkedBlockingQueue<>();
	private final List<Future> mFutureTasks;

	private static final int KEEP_ALIVE_TIME = 1;
	private static final TimeUnit KEEP_ALIVE_TIME_UNIT = TimeUnit.SECONDS;
	private final ThreadPoolExecutor mThreadPoolExecutor;

	private static SynchThreadPoolManager INSTANCE;

	public static SynchThreadPoolManager getInstance() {
		if (ObjectUtils.isNull(INSTANCE)) {
			INSTANCE = new SynchThreadPoolManager();
		}
		return INSTANCE;
	}

	//Private constructor
	private SynchThreadPoolManager(){
		mFutureTasks = Lists.newArrayList();
		// Core and maximum size are both the core count and the queue is unbounded, so extra tasks
		// wait in the queue instead of adding threads, and with core timeout off the one second
		// keep-alive never shrinks the pool.
		mThreadPoolExecutor = new ThreadPoolExecutor(NUMBER_OF_CORES, NUMBER_OF_CORES,
				KEEP_ALIVE_TIME, KEEP_ALIVE_TIME_UNIT, mRunnableQueue);
	}

	public void addJob(Runnable task) {
		Future future = mThreadPoolExecutor.submit(task);
		mFutureTasks.add(future);
	}

	public boolean hasFinished() {
		// Returns false at the first unfinished task and leaves the list as is; a task that failed
		// or was cancelled still counts as done.
		for (Future future : mFutureTasks) {
			if (!future.isDone()) {
				return false;
			}
		}
		mFutureTasks.clear();
		return true;
	}

	public void waitForAll() {
		for (Future future : mFutureTasks) {
			try {
				future.get();
			} catch (InterruptedException e) {
				e.printStackTrace();
			} catch (ExecutionException e) {
				e.printStackTrace();
			}
		}
		mFutureTasks.clear();
	}
}
