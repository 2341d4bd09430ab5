package com.calnolin.danapoint.homemap.view;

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
import com.calnolin.danapoint.entities.MapEntity;
import com.calnolin.danapoint.utils.InjectorUtils;
import com.calnolin.utils.ObjectUtils;
import com.calnolin.utils.ScreenUtils;
import com.calnolin.utils.StringUtils;
import com.calnolin.utils.ViewUtils;

public class HomeMapItemFragment extends BaseFragment {

    public static final String TAG = "HomeMapItemFragment";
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

    private MapEntity mMapEntity;
    private HomeMapFragment.OnMapFragmentListener mOnMapFragmentListener;

    public HomeMapItemFragment() {}

    public static class Builder {

        private final Bundle mArguments = new Bundle();

        public HomeMapItemFragment.Builder setMapEntity(MapEntity mapEntity) {
            mArguments.putParcelable(EXTRA_MAP_ENTITY, mapEntity);
            return this;
        }

        public HomeMapItemFragment build(HomeMapFragment.OnMapFragmentListener onMapFragmentListener) {
            HomeMapItemFragment fragment = new HomeMapItemFragment();
            fragment.setArguments(mArguments);
            fragment.setOnMapFragmentListener(onMapFragmentListener);

            return fragment;
        }
    }

    //region Init

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        InjectorUtils.getInjector(this).inject(this);
        loadArguments();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_map_carousel, container, false);
        View masterView = ViewUtils.findViewById(contentView, R.id.fragmentMapCarousel_master);

        // Page width is the screen width minus the offset on both sides
        Point screenSize = ScreenUtils.getScreenSize(getActivity());
        int value = Math.abs(getResources().getDimensionPixelOffset(R.dimen.page_screen_offset) * 2);
        int width = screenSize.x - value;
        android.view.ViewGroup.LayoutParams layoutParams = masterView.getLayoutParams();
        layoutParams.width = width;
        masterView.setLayoutParams(layoutParams);

        mUnbinder = ButterKnife.bind(this, contentView);
        return contentView;
    }

    @Override
    public void onStart() {
        super.onStart();

        initView();
    }

    @Override
    public void onDestroyView() {
        mUnbinder.unbind();
        super.onDestroyView();
    }

    public void setOnMapFragmentListener(HomeMapFragment.OnMapFragmentListener onMapFragmentListener) {
        mOnMapFragmentListener = onMapFragmentListener;
    }

    // endregion

    //region Events

    @OnClick(R.id.fragmentMapCarousel_favoriteIconButton)
    public void onFavoriteClicked() {
        if (ObjectUtils.isNotNull(mOnMapFragmentListener)) {
            mOnMapFragmentListener.onFavoriteClick(mMapEntity);
        }
    }

    @OnClick(R.id.fragmentMapCarousel_master)
    public void onItemClicked() {
        if (ObjectUtils.isNotNull(mOnMapFragmentListener)) {
            mOnMapFragmentListener.onItemClick(mMapEntity);
        }
    }

    //endregion

    private void loadArguments() {
        Bundle extras = getArguments();
        mMapEntity = extras.getParcelable(EXTRA_MAP_ENTITY);
    }

    private void initView() {
        if (ObjectUtils.isNotNull(mMapEntity)) {
            loadImage(mMapEntity.getImagePath(), mImageSimpleDraweeView);

            mNameAppCompatTextView.setText(mMapEntity.getTitle());
            mCategoryAppCompatTextView.setText(mMapEntity.getSubtitle());
            mMilesAppCompatTextView.setText(String.format(mFormatMiles, mMapEntity.getMiles()));

            mFavoriteIconButton.setText("{fa-heart-o @android:color/white 20sp}");
            if (mMapEntity.isFavorite()) {
                mFavoriteIconButton.setText("{fa-heart @color/colorAccent 20sp}");
            }
        }
    }

    private void loadImage(String imagePath, SimpleDraweeView imageView) {
        if (StringUtils.isValidString(imagePath)) {
            imageView.setImageURI(Uri.parse(imagePath));
        }
        else {
            imageView.setImageURI((Uri)null);
        }
    }
}
