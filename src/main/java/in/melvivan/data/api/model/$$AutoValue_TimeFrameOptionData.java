/*
 * Immutable value holding a time-frame type code, a date and a label, with equality and hashing
 * over all three fields. Gson maps the JSON keys timeframe_type and timeframe onto the first two
 * accessors through their annotations, while label keeps its own name. Any of the three fields may
 * be null, and equals, hashCode and toString each handle null separately.
 */
package in.melvivan.data.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

abstract class $$AutoValue_TimeFrameOptionData extends TimeFrameOptionData {

    private final Integer type;
    private final Date timeFrame;
    private final String label;

    $$AutoValue_TimeFrameOptionData(
            Integer type,
            Date timeFrame,
            String label) {

        this.type = type;

        this.timeFrame = timeFrame;

        this.label = label;
    }

    @SerializedName(value = "timeframe_type")
    @Override
    public Integer timeFrameType() {

        return type;
    }

    @SerializedName(value = "timeframe")
    @Override
    public Date timeFrame() {

        return timeFrame;
    }

    @Override
    public String label() {

        return label;
    }

    @Override
    public String toString() {

        return "TimeFrameOptionData{"
                + "type=" + type
                + ", "
                + "timeFrame=" + timeFrame
                + ", "
                + "label=" + label
                + "}";
    }

    @Override
    public boolean equals(Object o) {

        if (o == this) {

            return true;
        }

        // The instanceof test and accessor calls let any TimeFrameOptionData implementation equal
        // this one when all three values match, and two nulls count as a match.
        if (o instanceof TimeFrameOptionData) {

            TimeFrameOptionData that = (TimeFrameOptionData) o;

            return (this.type == null ? that.timeFrameType() == null : this.type.equals(that.timeFrameType()))
                    && (this.timeFrame == null ? that.timeFrame() == null : this.timeFrame.equals(that.timeFrame()))
                    && (this.label == null ? that.label() == null : this.label.equals(that.label()));
        }

        return false;
    }

    @Override
    public int hashCode() {

        // Each field is mixed in by multiplying the running value by 1000003 and then XORing the
        // field's hash, with 0 for null, so field order matters and int overflow simply wraps.
        int h$ = 1;

        h$ = h$ * 1000003;

        h$ ^= (type == null) ? 0 : this.type.hashCode();

        h$ = h$ * 1000003;

        h$ ^= (timeFrame == null) ? 0 : this.timeFrame.hashCode();

        h$ = h$ * 1000003;

        h$ ^= (label == null) ? 0 : this.label.hashCode();

        return h$;
    }
}
