/*
 * Shows one gallery image full-size in a pinch-to-zoom drawee view. The Builder packs the image
 * into the argument Bundle and onCreate reads it back. onCreateView then inflates and binds the
 * view, and onViewCreated loads the image's URL into it, so binding must happen before the load.
 */
package com.calnolin.danapoint.fullgallery.view.fragments;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calnolin.danapoint.R;
import com.calnolin.danapoint.views.PinchToZoomDraweeView;
import com.calnolin.models.Image;
import com.calnolin.utils.StringUtils;

public class FullGalleryFragment extends Fragment {

    private final static String EXTRA_IMAGE = "EXTRA_IMAGE";

    private Image mImage;

    @BindView(R.id.fragmentFullGalleryItem_imagePinchToZoomSimpleDraweeView)
    protected PinchToZoomDraweeView mPinchToZoomSimpleDraweeView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments come only from the Builder, so the fragment must be created through it with
        // setParentImage called, or mImage has nothing to load.
        mImage = getArguments().getParcelable(EXTRA_IMAGE);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //Inflate the view
        View view = inflater.inflate(R.layout.fragment_full_gallery, container, false);

        //Bind the view
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //Init the drawee view that displays the image
        initDraweeView(mImage);
    }

    private void initDraweeView(Image image) {
        String url = image.getImageUrl();

        if (StringUtils.isValidString(url)) {
            mPinchToZoomSimpleDraweeView.setImageURI(Uri.parse(url));
        } else {
            // A null Uri clears the view, so an image without a usable URL shows nothing rather
            // than an earlier picture.
            mPinchToZoomSimpleDraweeView.setImageURI((Uri) null);
        }
    }

    public static class Builder {
        /**
         * One Bundle per Builder, so calling build twice hands both fragments the same Bundle
         * instance.
         */
        private final Bundle mArguments = new Bundle();

        public Builder setParentImage(Image image) {
            mArguments.putParcelable(EXTRA_IMAGE, image);
            return this;
        }

        public FullGalleryFragment build() {
            FullGalleryFragment fragment = new FullGalleryFragment();
            fragment.setArguments(mArguments);
            return fragment;
        }
    }

}
