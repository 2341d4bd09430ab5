/*
 * Advances a ViewPager by one page every ten seconds, wrapping from the last page to the first, by
 * posting delayed messages to its own Handler queue. startRotation moves once immediately and
 * schedules a change message. Each handled change message moves again and schedules the next one,
 * so the loop continues until stop removes the pending messages. When built with automatically
 * set, it also listens for page selections to keep mCurrentPosition, which the save and restore
 * methods carry across recreation.
 */
package com.calnolin.danapoint.handlers;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;

import com.calnolin.utils.ObjectUtils;

/**
 * Rotates the pages of a ViewPager periodically.
 */

public class ViewPagerRotationHandler extends Handler implements ViewPager.OnPageChangeListener {

    private static final int WHAT_CHANGE = 1;
    private static final String EXTRA_HANDLER_POSITION = "EXTRA_HANDLER_POSITION";
    private static final int WHAT_STOP = 0;
    /**
     * Milliseconds between page moves, as passed to sendEmptyMessageDelayed; 10000 is ten seconds.
     */
    private static final long DELAY = 10000;
    private ViewPager mViewPager;
    private int mCurrentPosition;

    public ViewPagerRotationHandler(ViewPager viewPager, boolean automatically) {
        this.mViewPager = viewPager;
        if (automatically) {
            setUpAutomatically();
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putInt(EXTRA_HANDLER_POSITION, mCurrentPosition);
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
        if (ObjectUtils.isNotNull(savedInstanceState)) {
            mCurrentPosition = savedInstanceState.getInt(EXTRA_HANDLER_POSITION, 0);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        this.mCurrentPosition = position;
    }

    /**
     * Each call starts its own chain of delayed messages. stop removes every pending change
     * message, which ends all chains at once.
     */
    public void startRotation() {
        movePage();
        sendChangeMessage();
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        switch (msg.what) {
            case WHAT_CHANGE:
                movePage();
                sendChangeMessage();
                break;
            case WHAT_STOP:
                stop();
                break;
        }
    }

    public void stop() {
        removeMessages(WHAT_CHANGE);
    }

    private void movePage() {
        PagerAdapter adapter = mViewPager.getAdapter();
        if (ObjectUtils.isNotNull(adapter) && adapter.getCount() > 0) {
            int count = adapter.getCount();
            // This wraps around: with 3 pages and the current item at 2, (2 + 1) % 3 gives 0,
            // which is the first page.
            int nextPage = (mViewPager.getCurrentItem() + 1) % count;
            mViewPager.setCurrentItem(nextPage, true);
        }
    }

    private void sendChangeMessage() {
        sendEmptyMessageDelayed(WHAT_CHANGE, getDelay());
    }

    private void setUpAutomatically() {
        mViewPager.addOnPageChangeListener(this);
        mCurrentPosition = 0;
    }

    public long getDelay() {
        return DELAY;
    }

}
