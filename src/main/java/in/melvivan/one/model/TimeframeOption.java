package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.Date;

/**
 * One time frame a trade may be placed for: its type, its end and its label.
 */
public abstract class TimeframeOption {

    public abstract Integer getType();

    public abstract Date getTimeFrame();

    public abstract String getLabel();

    public static TypeAdapter<TimeframeOption> typeAdapter(Gson gson) {
        return new AutoValue_TimeframeOption.GsonTypeAdapter(gson);
    }
}
