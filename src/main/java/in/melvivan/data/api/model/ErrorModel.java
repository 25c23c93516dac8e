/*
 * Holds an error status and a map from key to a list of messages. Gson fills it from JSON, and
 * Android passes it between components as a Parcelable.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Stores error model
 */

public class ErrorModel implements Parcelable {

    @SerializedName("status")
    private String status;

    @SerializedName("errors")
    private HashMap<String, List<String>> errors;

    /**
     * Reads fields in the same order that writeToParcel writes them, status and then errors.
     * Changing one order without the other mixes up the fields.
     */
    protected ErrorModel(Parcel in) {
        status = in.readString();
        errors = (HashMap<String, List<String>>) in.readSerializable();
    }

    public static final Creator<ErrorModel> CREATOR = new Creator<ErrorModel>() {
        @Override
        public ErrorModel createFromParcel(Parcel in) {
            return new ErrorModel(in);
        }

        @Override
        public ErrorModel[] newArray(int size) {
            return new ErrorModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(status);
        // The map travels through Java serialization, so every list it holds must be serializable
        // as well.
        parcel.writeSerializable(errors);
    }
}
