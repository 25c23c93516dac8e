/*
 * Parcelable concrete form of ApiLogData, flattening its twelve fields into a Parcel and
 * rebuilding them in CREATOR. The write order in writeToParcel is the exact order of the
 * constructor arguments read back: status, url, end point, request type, request payload size, the
 * two Dates, response payload size, diff time, network type, message, attempt. Inserting or
 * reordering a field on only one side shifts every later read.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

final class AutoValue_ApiLogData extends $AutoValue_ApiLogData {
    public static final Parcelable.Creator<AutoValue_ApiLogData> CREATOR = new Parcelable.Creator<AutoValue_ApiLogData>() {
        @Override
        public AutoValue_ApiLogData createFromParcel(Parcel in) {
            // Strings use readString, which returns null where null was written, so they need no
            // flags; the two Date fields come back through readSerializable and are cast to Date.
            return new AutoValue_ApiLogData(in.readInt(), in.readString(), in.readString(), in.readString(), in.readString(), (Date) in.readSerializable(), (Date) in.readSerializable(), in.readString(), in.readString(), in.readString(), in.readString(), in.readInt());
        }

        @Override
        public AutoValue_ApiLogData[] newArray(int size) {
            return new AutoValue_ApiLogData[size];
        }
    };

    AutoValue_ApiLogData(int status, String url, String endPoint, String requestType, String requestPayloadSize, Date requestTime, Date responseTime, String responsePayloadSize, String diffTime, String networkType, String message, int attempt) {
        super(status, url, endPoint, requestType, requestPayloadSize, requestTime, responseTime, responsePayloadSize, diffTime, networkType, message, attempt);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(getStatus());
        dest.writeString(getUrl());
        dest.writeString(getEndPoint());
        dest.writeString(getRequestType());
        dest.writeString(getRequestPayloadSize());
        // Dates are written as Serializable objects, which stores the class name and
        // Java-serialized bytes rather than a bare timestamp.
        dest.writeSerializable(getRequestTime());
        dest.writeSerializable(getResponseTime());
        dest.writeString(getResponsePayloadSize());
        dest.writeString(getDiffTime());
        dest.writeString(getNetworkType());
        dest.writeString(getMessage());
        dest.writeInt(getAttempt());
    }
}
