/*
 * Wraps one nullable string behind Tag2.getValue, with value-based equals and hashCode. Any two
 * Tag2 objects whose strings are equal, or both null, compare equal.
 */
package in.melvivan.one.model;

/**
 * Value part of Tag2 that TrackerInfo extends: the fields, their getters, equals, hashCode and toString.
 */
abstract class $AutoValue_Tag2 extends Tag2 {

    private final String value;

    $AutoValue_Tag2(String value) {
        this.value = value;
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return "Tag2{"
                + "value=" + value
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares against any Tag2 through its getter, so the concrete class on either side does
        // not matter.
        if (o instanceof Tag2) {
            Tag2 that = (Tag2) o;
            return (this.value == null ? that.getValue() == null : this.value.equals(that.getValue()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        // A null value hashes to 1 * 1000003 ^ 0 = 1000003. Otherwise the result is 1000003 XOR
        // the string's own hash.
        h = h * 1000003 ^ ((value == null) ? 0 : value.hashCode());
        return h;
    }
}
