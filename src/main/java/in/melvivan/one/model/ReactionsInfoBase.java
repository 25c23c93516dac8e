/*
 * Immutable pair of an int count and an int type, equal to any CountByType holding the same two
 * values.
 */
package in.melvivan.one.model;

import com.google.gson.annotations.SerializedName;

abstract class ReactionsInfoBase extends CountByType {

    private final int count;
    private final int type;

    ReactionsInfoBase(int count, int type) {
        this.count = count;
        this.type = type;
    }

    @SerializedName("count")
    @Override
    public int count() {
        return count;
    }

    @SerializedName("type")
    @Override
    public int type() {
        return type;
    }

    @Override
    public String toString() {
        return "ReactionsInfo{"
                + "count=" + count
                + ", type=" + type
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof CountByType) {
            CountByType that = (CountByType) o;
            return (this.count == that.count())
                    && (this.type == that.type());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        // The ints are XORed in directly: with count 2 and type 1, h$ becomes 1000003 ^ 2 =
        // 1000001, and is then multiplied again and XORed with 1.
        h$ ^= count;
        h$ *= 1000003;
        h$ ^= type;
        return h$;
    }

}
