/*
 * Error body of an API response, with an integer status and a message under the keys "status" and
 * "message". It has no factory and is built or parsed through its generated Gson adapter.
 */
package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class ResponseErrorData extends DataModel {

    @SerializedName("status")
    public abstract int getStatus();

    @SerializedName("message")
    public abstract String getMessage();

    static public TypeAdapter<ResponseErrorData> typeAdapter(Gson gson) {
        return new $AutoValue_ResponseErrorData.ResponseErrorDataTypeAdapter(gson);
    }

}
