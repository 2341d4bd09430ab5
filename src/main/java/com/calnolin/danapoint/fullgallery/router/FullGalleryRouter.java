/*
 * Opens the share flow for an image path by handing the path, with the gallery activity as
 * context, to CustomAndroidUtils.shareImage.
 */
package com.calnolin.danapoint.fullgallery.router;

import com.calnolin.danapoint.fullgallery.FullGalleryContracts;
import com.calnolin.danapoint.fullgallery.view.FullGalleryActivity;
import com.calnolin.danapoint.utils.CustomAndroidUtils;

public class FullGalleryRouter implements FullGalleryContracts.Router {

    private FullGalleryActivity mFullGalleryActivity;

    public FullGalleryRouter(FullGalleryActivity fullGalleryActivity) {
        mFullGalleryActivity = fullGalleryActivity;
    }

    @Override
    public void presentShareView(String imagePath) {
        CustomAndroidUtils.shareImage(mFullGalleryActivity, imagePath);
    }
}
