/*
 * Fills one inbox row with a title, a message, an unread dot and an image; when the row is
 * selected, the image becomes a checkmark. configure sets the final state at once.
 * configureWithRotationAndSelection turns the image around the Y axis from 0 to 180 degrees over
 * half a second. It then swaps in the checkmark or the entry's own image once the turn completes.
 * Click handling comes from BaseViewHolder, through the listener passed to the constructor.
 */
package com.calnolin.danapoint.inboxlist.view;

import android.animation.FloatEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.net.Uri;
import android.support.annotation.ColorRes;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calnolin.danapoint.R;
import com.calnolin.danapoint.entities.InboxEntity;
import com.calnolin.utils.adapters.holders.BaseViewHolder;

public class NotificationViewHolder extends BaseViewHolder {
    @BindView(R.id.notificationRowLayout_title)
    AppCompatTextView mTitleTextView;
    @BindView(R.id.notificationRowLayout_subTitle)
    AppCompatTextView mSubTitleTextView;
    @BindView(R.id.notificationRowLayout_imageView)
    SimpleDraweeView mImageView;
    @BindView(R.id.inbox_item_circle)
    ImageView mCircle;

    public NotificationViewHolder(View itemView,
                                  OnViewHolderClickListener onViewHolderClickListener) {
        super(itemView, onViewHolderClickListener);

        // Binds the row's four views; both configure methods assume they are set.
        ButterKnife.bind(this, itemView);
    }

    /**
     * Show a rotation Y animation with selection
     *
     * @param entity     the current notification
     * @param isSelected selected or not
     */
    public void configureWithRotationAndSelection(final InboxEntity entity, final boolean isSelected) {
        setTitle(entity);
        setSubTitle(entity);

        // Called with no target object, this only produces values from 0 to 180, which the
        // listener below applies by hand.
        ValueAnimator imageRotation = ObjectAnimator.ofObject(
                new FloatEvaluator(),
                0f,
                180f
        );

        imageRotation.setDuration(500);
        imageRotation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float val = (float) valueAnimator.getAnimatedValue();
                // Frames below 180 only rotate the image. The final frame gives exactly 180,
                // because FloatEvaluator returns 0 + 1 × 180 at fraction 1, and that frame swaps
                // the picture instead of rotating it.
                if (val >= 180) {
                    if (isSelected) {
                        setCheckmarkImage();
                    } else {
                        setImage(entity);
                    }

                } else {
                    mImageView.setRotationY(val);
                }
            }
        });
        imageRotation.start();
    }

    public void configure(InboxEntity entity, boolean isSelected) {
        setTitle(entity);
        setSubTitle(entity);
        setImageAccordingToSelection(entity, isSelected);
    }

    private void setImageAccordingToSelection(InboxEntity entity, boolean isSelected) {
        if (isSelected) {
            setCheckmarkImage();
        } else {
            setImage(entity);
        }
    }

    private void setCheckmarkImage() {
        // Clears any rotation left by the animation so the checkmark is drawn facing forward.
        mImageView.setRotationY(0);
        String selectedIconUrl = "res://drawable/" + R.drawable.ic_inbox_item_selected;
        mImageView.setImageURI(Uri.parse(selectedIconUrl));
    }

    /**
     * Besides the title, this sets the unread dot, which is shown only for unread entries, so
     * redrawing a row after it has been read hides the dot.
     */
    private void setTitle(InboxEntity notification) {
        String title = notification.title;
        mTitleTextView.setText(title);
        //update unread-read notification
        mCircle.setVisibility((notification.isRead()) ? View.GONE : View.VISIBLE);

    }

    private void setSubTitle(InboxEntity notification) {
        String message = notification.message;
        mSubTitleTextView.setText(message);
    }

    private void setImage(InboxEntity notification) {
        mImageView.setImageURI(notification.imageUrl);
    }

    private int getColor(@ColorRes int colorRes) {
        return itemView.getContext().getResources().getColor(colorRes);
    }
}
