/*
 * Describes one network request as abstract getters: endpoint, status code, message, network type,
 * payload sizes, request and response times, request type, duration, time difference and URL. The
 * SerializedName annotations on the getters set their JSON keys. builder() hands out an
 * ApiLogValue builder with every property already set, so callers override only what they know
 * before calling build(). typeAdapter supplies the Gson adapter that reads and writes these
 * records.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import in.melvivan.data.util.DateUtils2;
import java.util.Date;

public abstract class NetworkLog {

    @com.google.gson.annotations.SerializedName(value="end_point")
    public abstract String getEndPoint();

    public abstract int getStatusCode();

    @com.google.gson.annotations.SerializedName(value="msg")
    public abstract String getMessage();

    @com.google.gson.annotations.SerializedName(value="network_type")
    public abstract String getNetworkType();

    @com.google.gson.annotations.SerializedName(value="req_payload_size")
    public abstract String getReqPayloadSize();

    @com.google.gson.annotations.SerializedName(value="req_time")
    public abstract Date getReqTime();

    @com.google.gson.annotations.SerializedName(value="req_type")
    public abstract String getReqType();

    @com.google.gson.annotations.SerializedName(value="res_payload_size")
    public abstract String getResPayloadSize();

    @com.google.gson.annotations.SerializedName(value="res_time")
    public abstract Date getResTime();

    public abstract int getDuration();

    @com.google.gson.annotations.SerializedName(value="diff_time")
    public abstract String getDiffTime();

    public abstract String getUrl();

    // Builder pre-filled with empty strings, zeros and default dates
    public static NetworkLogBuilder builder() {
        // Every string starts empty, both ints start at 0, and each date comes from its own
        // DateUtils2.currentDate() call. As a result, none of these properties is left unset when
        // a caller goes straight to build().
        return new ApiLogValue.ApiLogValueBuilder()
                .setMessage("")
                .setReqPayloadSize("")
                .setReqType("")
                .setDiffTime("")
                .setReqTime(DateUtils2.currentDate())
                .setResTime(DateUtils2.currentDate())
                .setResPayloadSize("")
                .setEndPoint("")
                .setUrl("")
                .setNetworkType("")
                .setStatusCode(0)
                .setDuration(0);
    }

    /**
     * Gson reads and writes NetworkLog through AutoValue_NetworkLog.GsonTypeAdapter, bound to the Gson
     * passed in.
     */
    public static TypeAdapter<NetworkLog> typeAdapter(Gson gson) {
        // A new adapter instance is created on each call, built with the Gson instance passed in.
        return new AutoValue_NetworkLog.ApiLogAdapter(gson);
    }

    /**
     * Each setter returns the builder so calls can chain, as builder() does. build() ends the
     * chain and yields the NetworkLog.
     */
    public interface NetworkLogBuilder {
        NetworkLogBuilder setEndPoint(String endPoint);

        NetworkLogBuilder setMessage(String message);

        NetworkLogBuilder setReqPayloadSize(String reqPayloadSize);

        NetworkLogBuilder setReqTime(Date reqTime);

        NetworkLogBuilder setReqType(String reqType);

        NetworkLogBuilder setResPayloadSize(String resPayloadSize);

        NetworkLogBuilder setResTime(Date resTime);

        NetworkLogBuilder setDiffTime(String diffTime);

        NetworkLogBuilder setNetworkType(String networkType);

        NetworkLogBuilder setStatusCode(int statusCode);

        NetworkLogBuilder setDuration(int duration);

        NetworkLogBuilder setUrl(String url);

        NetworkLog build();
    }
}
