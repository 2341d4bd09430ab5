/*
 * No constructor or setter fills imageUrl, so getImageUrl returns null unless a deserializer sets
 * the field.
 */
package com.calnolin.android.profiles.web.response;

public class UpdateUserImageResponse {
    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }
}
