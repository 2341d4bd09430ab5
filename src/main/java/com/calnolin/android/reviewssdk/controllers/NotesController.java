package com.calnolin.android.reviewssdk.controllers;

import com.calnolin.android.reviewssdk.web.NotesClient;

import javax.inject.Inject;

/**
 * <h1>NotesController</h1>
 * <p>
 * NotesController class, controller of the user's notes on listings, built on the {@link NotesClient}.
 * </p>
 */
public class NotesController {

    /* Constants and Members
     * ================================================================================================================ */

    private NotesClient mClient;


    /* Implementation
     * ================================================================================================================ */

    @Inject
    public NotesController(NotesClient client) {
        mClient = client;
    }
}
