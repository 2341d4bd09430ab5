/*
 * Feeds a ViewPager with one FullGalleryFragment per image, building each page from the image at
 * its position. FragmentStatePagerAdapter keeps only nearby page fragments alive and saves the
 * state of the rest.
 */
package com.calnolin.danapoint.fullgallery.view.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.calnolin.danapoint.fullgallery.view.fragments.FullGalleryFragment;
import com.calnolin.models.Image;
import com.calnolin.utils.ListUtils;

import java.util.List;

public class FullGalleryAdapter extends FragmentStatePagerAdapter {

    private List<Image> mImages;

    public FullGalleryAdapter(FragmentManager fragmentManager, List<Image> images) {
        super(fragmentManager);
        mImages = images;
    }

    @Override
    public Fragment getItem(int position) {
        Image image = mImages.get(position);

        return new FullGalleryFragment.Builder()
                .setParentImage(image)
                .build();
    }

    @Override
    public int getCount() {
        // A list that ListUtils rejects yields zero pages, so the pager never asks getItem for a
        // position.
        if (ListUtils.isValidList(mImages))
            return mImages.size();

        return 0;
    }

    @Override
    public int getItemPosition(Object object) {
        //Reload the view on data set notify
        return POSITION_NONE;
    }
}
