package com.calnolin.danapoint.utils;

import com.calnolin.models.Image;
import com.calnolin.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the image addresses of the content into {@link Image}s for the galleries.
 */
public final class ImageHelper {

    private ImageHelper() {
    }

    /**
     * @param imageList image addresses separated by '|', e.g. "a.jpg|b.jpg"
     */
    public static ArrayList<Image> convertToImages(String imageList) {
        List<String> imageUrls = new ArrayList<>();
        if (StringUtils.isValidString(imageList)) {
            for (String imageUrl : imageList.split("\\|")) {
                imageUrls.add(imageUrl.trim());
            }
        }
        return convertToImages(imageUrls);
    }

    /**
     * @return one image for each valid address, in the same order.
     */
    public static ArrayList<Image> convertToImages(List<String> imageUrls) {
        ArrayList<Image> images = new ArrayList<>();
        if (imageUrls != null) {
            for (String imageUrl : imageUrls) {
                if (StringUtils.isValidString(imageUrl)) {
                    Image image = new Image();
                    image.setImageUrl(imageUrl);
                    images.add(image);
                }
            }
        }
        return images;
    }
}
