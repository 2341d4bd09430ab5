package com.calnolin.engine.controllers;

import android.support.annotation.NonNull;

import com.calnolin.models.Photo;
import com.calnolin.models.repositories.PhotoRepository;

import java.util.List;

import javax.inject.Inject;

/**
 * Controller use to retrieve photos.
 */
public class PhotosController {

    private PhotoRepository mPhotoRepository;

    /**
     * Constructor.
     *
     * @param photoRepository a PhotoRepository.
     */
    @Inject
    public PhotosController(PhotoRepository photoRepository) {
        mPhotoRepository = photoRepository;
    }

    /**
     * Get all the photos.
     *
     * @return all the photos.
     */
    public @NonNull
    List<Photo> getPhotos() {
        return mPhotoRepository.fetchAll();
    }
}
