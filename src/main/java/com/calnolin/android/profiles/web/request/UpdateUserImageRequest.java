/*
 * Wraps the image file to upload as the user's picture; getImageFile returns it unchanged.
 */
package com.calnolin.android.profiles.web.request;

import java.io.File;

public class UpdateUserImageRequest {
    private File imageFile;

    public UpdateUserImageRequest(File imageFile) {
        this.imageFile = imageFile;
    }

    public File getImageFile() {
        return imageFile;
    }
}
