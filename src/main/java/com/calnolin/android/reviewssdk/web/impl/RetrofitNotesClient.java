/*
 * Adapts NotesClient onto RetrofitClient. Each method unpacks its request into path or query
 * values, or sends it whole as the body. It then runs the call synchronously on the calling thread
 * through executeCall, which returns the parsed body.
 */
package com.calnolin.android.reviewssdk.web.impl;

import com.calnolin.android.core.exceptions.NetworkException;
import com.calnolin.android.reviewssdk.web.NotesClient;
import com.calnolin.android.reviewssdk.web.requests.AddNoteRequest;
import com.calnolin.android.reviewssdk.web.requests.DeleteNoteRequest;
import com.calnolin.android.reviewssdk.web.requests.EditNoteRequest;
import com.calnolin.android.reviewssdk.web.requests.GetNotesRequest;
import com.calnolin.android.reviewssdk.web.responses.AddNoteResponse;
import com.calnolin.android.reviewssdk.web.responses.DeleteNoteResponse;
import com.calnolin.android.reviewssdk.web.responses.EditNoteResponse;
import com.calnolin.android.reviewssdk.web.responses.GetNotesResponse;

import java.io.IOException;

import javax.inject.Inject;

import retrofit2.Call;

public class RetrofitNotesClient implements NotesClient {

    private RetrofitClient mClient;

    @Inject
    public RetrofitNotesClient(RetrofitClient client) {
        mClient = client;
    }

    @Override
    public GetNotesResponse getNotes(GetNotesRequest request) throws NetworkException {
        // Unlike the reviews listing, page size and number go through unchanged, so zero values
        // reach the server as "0".
        return executeCall(mClient.getNotes(request.getPageSize(),
                request.getPageNumber()));
    }

    @Override
    public AddNoteResponse addNote(AddNoteRequest request) throws NetworkException {
        return executeCall(mClient.addNote(request));
    }

    @Override
    public DeleteNoteResponse deleteNote(DeleteNoteRequest request) throws NetworkException {
        return executeCall(mClient.deleteNote(request.getNoteId()));
    }

    @Override
    public EditNoteResponse editNote(EditNoteRequest request) throws NetworkException {
        // The whole request is serialized as the body, and its note id is also placed in the URL
        // path.
        return executeCall(mClient.editNote(request, request.getNoteId()));
    }

    /**
     * Blocks until the response arrives. Only IOException is wrapped, into NetworkException,
     * keeping the cause. A non-2xx status does not throw: Retrofit's body() is null then, so the
     * caller receives null.
     */
    private <T> T executeCall(final Call<T> call) throws NetworkException {
        T result;
        try {
            final retrofit2.Response<T> response = call.execute();
            result = response.body();
        } catch (IOException e) {
            throw new NetworkException(e.getMessage(), e);
        }
        return result;
    }

}
