package com.calnolin.android.reviewssdk.controllers;

import com.calnolin.android.reviewssdk.web.ReviewsClient;

import javax.inject.Inject;

/**
 * <h1>ReviewsController</h1>
 * <p>
 * ReviewsController class, controller of the reviews of listings, built on the {@link ReviewsClient}.
 * </p>
 */
public class ReviewsController {

    /* Constants and Members
     * ================================================================================================================ */

    private ReviewsClient mClient;


    /* Implementation
     * ================================================================================================================ */

    @Inject
    public ReviewsController(ReviewsClient client) {
        mClient = client;
    }
}
