/*
 * Declares the blocking note operations (list, add, delete, edit). Each takes a request object and
 * returns the matching response. Each reports transport failures as NetworkException.
 * RetrofitNotesClient implements each method with one HTTP call.
 */
package com.calnolin.android.reviewssdk.web;

import com.calnolin.android.core.exceptions.NetworkException;
import com.calnolin.android.reviewssdk.web.requests.AddNoteRequest;
import com.calnolin.android.reviewssdk.web.requests.DeleteNoteRequest;
import com.calnolin.android.reviewssdk.web.requests.EditNoteRequest;
import com.calnolin.android.reviewssdk.web.requests.GetNotesRequest;
import com.calnolin.android.reviewssdk.web.responses.AddNoteResponse;
import com.calnolin.android.reviewssdk.web.responses.DeleteNoteResponse;
import com.calnolin.android.reviewssdk.web.responses.EditNoteResponse;
import com.calnolin.android.reviewssdk.web.responses.GetNotesResponse;

public interface NotesClient {
    /**
     * In the Retrofit implementation both paging values from the request are sent as query
     * parameters, zero included.
     */
    GetNotesResponse getNotes(GetNotesRequest request) throws NetworkException;

    AddNoteResponse addNote(AddNoteRequest request) throws NetworkException;

    DeleteNoteResponse deleteNote(DeleteNoteRequest request) throws NetworkException;

    EditNoteResponse editNote(EditNoteRequest request) throws NetworkException;
}
