package in.melvivan.one.model;

import com.google.gson.annotations.SerializedName;

abstract class Reaction extends TypeCount {
    private final Integer count;
    private final Integer type;

    /**
     * Both values are required. A null count or type throws at construction, with count checked
     * first.
     */
    Reaction(Integer count, Integer type) {
        if (count == null) {
            throw new NullPointerException("Null count");
        }
        this.count = count;
        if (type == null) {
            throw new NullPointerException("Null type");
        }
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Matches any TypeCount with equal count and type. Boxed Integers are compared with
        // equals, so values outside the cached range still match.
        if (o instanceof TypeCount) {
            TypeCount that = (TypeCount) o;
            return this.count.equals(that.getCount())
                    && this.type.equals(that.getType());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.count.hashCode();
        h *= 1000003;
        h ^= this.type.hashCode();
        return h;
    }

    @Override
    @SerializedName("count")
    public Integer getCount() {
        return count;
    }

    @Override
    @SerializedName("type")
    public Integer getType() {
        return type;
    }

    @Override
    public String toString() {
        return "Reaction{count=" + count + ", type=" + type + "}";
    }
}
