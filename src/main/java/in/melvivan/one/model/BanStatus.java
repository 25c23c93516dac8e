/*
 * Abstract value for a ban-status response with a list of securities, a message string and an
 * update Date, each tied to a snake_case JSON key by @SerializedName; typeAdapter hands Gson the
 * adapter nested in AutoValue_BanStatus.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

public abstract class BanStatus {

    public static TypeAdapter<BanStatus> typeAdapter(Gson gson) {
        return new AutoValue_BanStatus.BanStatusTypeAdapter(gson);
    }

    @SerializedName("securities")
    public abstract List<String> getSecurities();

    @SerializedName("fno_ban_str_message")
    public abstract String getFnoBanStrMessage();

    @SerializedName("updated_at")
    public abstract Date getUpdatedAt();
}
