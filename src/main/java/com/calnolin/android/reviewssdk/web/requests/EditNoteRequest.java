/*
 * Carries a note edit: Gson serializes only Title and Body, while the note id stays readable
 * through its getter so the caller can address the note.
 */
package com.calnolin.android.reviewssdk.web.requests;

import com.google.gson.annotations.SerializedName;

public class EditNoteRequest {
    /**
     * Marked transient, so Gson leaves the id out of the JSON body.
     */
    private transient int noteId;

    @SerializedName("Title")
    private String title;

    @SerializedName("Body")
    private String body;


    public EditNoteRequest(String title, String body, int noteId) {
        this.title = title;
        this.body = body;
        this.noteId = noteId;
    }

    public int getNoteId() {
        return noteId;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }
}
