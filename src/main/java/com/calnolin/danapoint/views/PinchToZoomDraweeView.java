/*
 * Draws the image through one Matrix that two-finger pinches, one-finger drags and double taps
 * change. Every touch goes to a scale detector and a gesture detector, whose callbacks post
 * scaling or translation onto the shared matrix and then call keepWithinBounds. That method shifts
 * the image back so its edges stay at or beyond the view's edges, and requests a redraw. onDraw
 * applies the matrix to the canvas before the image draws. The zoom level is read back from the
 * matrix rather than kept in a field.
 */
package com.calnolin.danapoint.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * {@link SimpleDraweeView} that the user can zoom with two fingers (up to {@link #MAX_SCALE}
 * times), move around while zoomed, and bring back to its size with a double tap. While zoomed it
 * keeps the touches for itself, so a surrounding pager does not turn the page.
 */
public class PinchToZoomDraweeView extends SimpleDraweeView {

    private static final float MAX_SCALE = 4f;

    private final Matrix mTransform = new Matrix();
    private final RectF mTransformedBounds = new RectF();
    private ScaleGestureDetector mScaleGestureDetector;
    private GestureDetector mGestureDetector;

    public PinchToZoomDraweeView(Context context) {
        super(context);
        init(context);
    }

    public PinchToZoomDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PinchToZoomDraweeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        mScaleGestureDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = getScale();
                // Clamps the step so the resulting zoom stays between 1 and MAX_SCALE. At scale 3
                // a detector factor of 2 becomes min(2, 4/3) = 1.33, giving 4. At scale 1 a factor
                // of 0.5 becomes max(1, 0.5) = 1, so the image never shrinks below its view.
                float factor = Math.max(1f / scale, Math.min(detector.getScaleFactor(), MAX_SCALE / scale));
                // Scaling around the focus point keeps the spot between the fingers under them.
                mTransform.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                keepWithinBounds();
                return true;
            }
        });
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceX and distanceY are the last position minus the new one, so negating
                // them moves the image with the finger.
                mTransform.postTranslate(-distanceX, -distanceY);
                keepWithinBounds();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                mTransform.reset();
                invalidate();
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mScaleGestureDetector.onTouchEvent(event);
        mGestureDetector.onTouchEvent(event);
        if (getParent() != null) {
            // While zoomed, or with several fingers down, the parent may not take over the
            // touches; at scale 1 a one-finger swipe reaches it again.
            getParent().requestDisallowInterceptTouchEvent(getScale() > 1f || event.getPointerCount() > 1);
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int saveCount = canvas.save();
        canvas.concat(mTransform);
        super.onDraw(canvas);
        canvas.restoreToCount(saveCount);
    }

    private float getScale() {
        float[] values = new float[9];
        mTransform.getValues(values);
        // Both axes are always scaled by the same factor and translation leaves this entry alone,
        // so the X scale alone is the zoom level.
        return values[Matrix.MSCALE_X];
    }

    /**
     * Moves the zoomed image back so it always covers the whole view.
     */
    private void keepWithinBounds() {
        // Maps the view's rectangle through the matrix to find where the image's edges now lie.
        // Example: in a 100-wide view at scale 2 the image spans 200; if it is dragged so its left
        // edge sits at 10, dx becomes -10, pulling it flush. Because the image is never narrower
        // than the view, only one side per axis can be off.
        mTransformedBounds.set(0, 0, getWidth(), getHeight());
        mTransform.mapRect(mTransformedBounds);
        float dx = 0;
        float dy = 0;
        if (mTransformedBounds.left > 0) {
            dx = -mTransformedBounds.left;
        } else if (mTransformedBounds.right < getWidth()) {
            dx = getWidth() - mTransformedBounds.right;
        }
        if (mTransformedBounds.top > 0) {
            dy = -mTransformedBounds.top;
        } else if (mTransformedBounds.bottom < getHeight()) {
            dy = getHeight() - mTransformedBounds.bottom;
        }
        mTransform.postTranslate(dx, dy);
        invalidate();
    }
}
