/*
 * One carousel page showing a single FavoriteMapEntity. The Builder puts the entity in the
 * argument bundle and attaches the listener. onCreate injects dependencies and reads the entity
 * back, onCreateView sizes the page and binds the views, and onStart fills them. Clicks on the
 * heart or on the whole page pass the entity to the listener. Views are unbound in onDestroyView,
 * so the bound fields hold views only between onCreateView and onDestroyView.
 */
package com.calnolin.danapoint.favoritesmap.view;

import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.joanzapata.iconify.widget.IconButton;
import com.calnolin.danapoint.R;
import com.calnolin.danapoint.base.BaseFragment;
import com.calnolin.danapoint.entities.FavoriteMapEntity;
import com.calnolin.danapoint.utils.InjectorUtils;
import com.calnolin.utils.ObjectUtils;
import com.calnolin.utils.ScreenUtils;
import com.calnolin.utils.StringUtils;
import com.calnolin.utils.ViewUtils;

public class FavoritesMapItemFragment extends BaseFragment {

    public static final String TAG = "FavoritesMapItemFragment";
    private static final String EXTRA_MAP_ENTITY = "EXTRA_MAP_ENTITY";

    @BindView(R.id.fragmentMapCarousel_imageSimpleDraweeView)
    SimpleDraweeView mImageSimpleDraweeView;
    @BindView(R.id.fragmentMapCarousel_nameAppCompatTextView)
    AppCompatTextView mNameAppCompatTextView;
    @BindView(R.id.fragmentMapCarousel_categoryAppCompatTextView)
    AppCompatTextView mCategoryAppCompatTextView;
    @BindView(R.id.fragmentMapCarousel_milesAppCompatTextView)
    AppCompatTextView mMilesAppCompatTextView;
    @BindView(R.id.fragmentMapCarousel_favoriteIconButton)
    IconButton mFavoriteIconButton;

    @BindString(R.string.format_miles)
    String mFormatMiles;

    private Unbinder mUnbinder;

    // hold arguments
    private FavoriteMapEntity mFavoriteMapEntity;

    // notifies when actions are made in the fragment
    private FavoritesMapFragment.OnMapFragmentListener mOnMapFragmentListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        InjectorUtils.getInjector(this).inject(this);
        loadArguments();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_map_carousel, container, false);

        // The width is applied to the master layout inside the root view, and this happens before
        // binding.
        View masterRelativeLayout = ViewUtils.findViewById(rootView, R.id.fragmentMapCarousel_master);
        Point screenSize = ScreenUtils.getScreenSize(getActivity());
        // Math.abs keeps the subtracted amount positive even if the dimension resolves to a
        // negative offset.
        int pageOffset = Math.abs(getResources().getDimensionPixelOffset(R.dimen.page_screen_offset) * 2);
        // For example, a 1080 px wide screen with a 24 px offset gives 1080 - 48 = 1032 px.
        int currentWidth = screenSize.x - pageOffset;
        // page width is the screen width minus twice the page offset
        ViewGroup.LayoutParams rootViewLayoutParams = masterRelativeLayout.getLayoutParams();
        rootViewLayoutParams.width = currentWidth;
        masterRelativeLayout.setLayoutParams(rootViewLayoutParams);

        // The returned Unbinder must be kept because onDestroyView needs it to release the views.
        mUnbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The views are filled in onStart rather than onCreateView, so they are refreshed from the
        // stored entity each time the page starts again.
        initView();
    }

    @Override
    public void onDestroyView() {
        // Nulls the bound view fields and removes their click listeners, so nothing may touch the
        // views until the next onCreateView.
        mUnbinder.unbind();
        super.onDestroyView();
    }

    /**
     * Listener for favorite and item clicks in this page
     * @param onMapFragmentListener listener to notify
     */
    public void setOnMapFragmentListener(FavoritesMapFragment.OnMapFragmentListener onMapFragmentListener) {
        // The listener lives only in this field and is never written into the arguments bundle.
        mOnMapFragmentListener = onMapFragmentListener;
    }

    @OnClick(R.id.fragmentMapCarousel_favoriteIconButton)
    public void onFavoriteClicked() {
        // Clicks that arrive while no listener is set are ignored.
        if (ObjectUtils.isNotNull(mOnMapFragmentListener)) {
            mOnMapFragmentListener.onFavoriteClick(mFavoriteMapEntity);
        }
    }

    @OnClick(R.id.fragmentMapCarousel_master)
    public void onItemClicked() {
        if (ObjectUtils.isNotNull(mOnMapFragmentListener)) {
            mOnMapFragmentListener.onItemClick(mFavoriteMapEntity);
        }
    }

    /**
     * Loads arguments from bundle
     */
    private void loadArguments() {
        // getParcelable returns null when nothing was stored under the key, and initView then
        // skips filling the views.
        mFavoriteMapEntity = getArguments().getParcelable(EXTRA_MAP_ENTITY);
    }

    /**
     * Fills the views with the entity data
     */
    private void initView() {
        if (ObjectUtils.isNotNull(mFavoriteMapEntity)) {
            loadImage(mFavoriteMapEntity.getImagePath(), mImageSimpleDraweeView);
            mNameAppCompatTextView.setText(mFavoriteMapEntity.getTitle());
            mCategoryAppCompatTextView.setText(mFavoriteMapEntity.getSubtitle());
            // The miles value is formatted into the format_miles string resource that was bound to
            // mFormatMiles.
            mMilesAppCompatTextView.setText(String.format(mFormatMiles, mFavoriteMapEntity.getMiles()));

            // The outlined white heart is always set first and replaced only for favorites, so a
            // refreshed view never keeps a filled heart from an earlier state.
            mFavoriteIconButton.setText("{fa-heart-o @android:color/white 20sp}");
            if (mFavoriteMapEntity.isFavorite()) {
                mFavoriteIconButton.setText("{fa-heart @color/colorAccent 20sp}");
            }
        }
    }

    private void loadImage(String pImage, SimpleDraweeView pSimpleDraweeView) {
        // Strings that StringUtils rejects clear the image with a null Uri instead of leaving an
        // earlier picture in place.
        if (StringUtils.isValidString(pImage)) {
            pSimpleDraweeView.setImageURI(Uri.parse(pImage));
        } else {
            // The cast selects the Uri overload of setImageURI.
            pSimpleDraweeView.setImageURI((Uri) null);
        }
    }

    /**
     * Builder to pass arguments to the fragment
     */
    public static class Builder {
        private final Bundle mArguments;

        public Builder() {
            mArguments = new Bundle();
        }

        public Builder setFavoriteMapEntity(FavoriteMapEntity pFavoriteMapEntity) {
            mArguments.putParcelable(EXTRA_MAP_ENTITY, pFavoriteMapEntity);
            return this;
        }

        public FavoritesMapItemFragment build(FavoritesMapFragment.OnMapFragmentListener pOnMapFragmentListener) {
            FavoritesMapItemFragment mapFragment = new FavoritesMapItemFragment();
            // Arguments are attached before the fragment is added, because loadArguments reads
            // them in onCreate.
            mapFragment.setArguments(mArguments);
            mapFragment.setOnMapFragmentListener(pOnMapFragmentListener);

            return mapFragment;
        }
    }
}
