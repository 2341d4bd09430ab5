/*
 * Models one answer choice of a question definition, with a flag for whether it is accepted. Gson
 * annotations map its fields to JSON keys, and it is parceled inside Definition's options list.
 */
package com.calnolin.android.scavengerhunt.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Option implements Parcelable {

    @SerializedName("Answer")
    private String answer;

    @SerializedName("IsAccepted")
    private boolean accepted;

    /**
     * Both values are fixed at construction; there are no setters.
     */
    public Option(String answer, boolean accepted) {
        this.answer = answer;
        this.accepted = accepted;
    }

    /*
    ---------------------------------------------------------------------------------------------
    Getters / Setters
    ---------------------------------------------------------------------------------------------
    */

    public String getAnswer() {
        return answer;
    }

    public boolean isAccepted() {
        return accepted;
    }

    /*
    ---------------------------------------------------------------------------------------------
    Parcelable methods
    ---------------------------------------------------------------------------------------------
     */

    protected Option(Parcel in) {
        answer = in.readString();
        // The flag travels as one byte: writeToParcel stores 1 or 0, and any nonzero byte reads
        // back as true.
        accepted = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(answer);
        dest.writeByte((byte) (accepted ? 1 : 0));
    }

    /**
     * Definition hands this creator to createTypedArrayList, so each option in its list is rebuilt
     * here, one per entry.
     */
    public static final Creator<Option> CREATOR = new Creator<Option>() {
        @Override
        public Option createFromParcel(Parcel in) {
            return new Option(in);
        }

        @Override
        public Option[] newArray(int size) {
            return new Option[size];
        }
    };
}
