/*
 * Declares an abstract API request log record whose getters define its fields, and supplies a Gson
 * type adapter for it. The @SerializedName annotations set the JSON keys, such as end_point and
 * req_time, in place of the getter names. The concrete class and the adapter come from the
 * generated $AutoValue_ApiLogData type.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

public abstract class ApiLogData extends DataModel {

    public abstract int getStatus();

    public abstract String getUrl();

    @SerializedName("end_point")
    public abstract String getEndPoint();

    @SerializedName("req_type")
    public abstract String getRequestType();

    @SerializedName("req_payload_size")
    public abstract String getRequestPayloadSize();

    @SerializedName("req_time")
    public abstract Date getRequestTime();

    @SerializedName("res_time")
    public abstract Date getResponseTime();

    @SerializedName("res_payload_size")
    public abstract String getResponsePayloadSize();

    @SerializedName("diff_time")
    public abstract String getDiffTime();

    @SerializedName("network_type")
    public abstract String getNetworkType();

    @SerializedName("msg")
    public abstract String getMessage();

    public abstract int getAttempt();

    /**
     * Returns the Gson type adapter for this type.
     */
    public static TypeAdapter<ApiLogData> typeAdapter(Gson gson) {
        // Each call builds a new adapter bound to the Gson instance passed in.
        return new $AutoValue_ApiLogData.ApiLogDataTypeAdapter(gson);
    }

}
