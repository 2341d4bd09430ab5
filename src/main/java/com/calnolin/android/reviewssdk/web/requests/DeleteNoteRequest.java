/*
 * Wraps only the id of the note to delete, fixed at construction.
 */
package com.calnolin.android.reviewssdk.web.requests;

public class DeleteNoteRequest {
    private int noteId;

    public DeleteNoteRequest(int noteId) {
        this.noteId = noteId;
    }

    public int getNoteId() {
        return noteId;
    }
}
