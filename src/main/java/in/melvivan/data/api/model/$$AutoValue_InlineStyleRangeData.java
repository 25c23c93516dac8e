/*
 * Holds one styled text range as an immutable value of offset, length and style, all three
 * required non-null, with equals, hashCode and toString based on those values.
 */
package in.melvivan.data.api.model;

abstract class $$AutoValue_InlineStyleRangeData extends InlineStyleRangeData {
    /**
     * Boxed Integer rather than int, yet the constructor rejects null, so this field never holds
     * null.
     */
    private final Integer offset;
    private final Integer length;
    private final String style;

    $$AutoValue_InlineStyleRangeData(
            Integer offset,
            Integer length,
            String style) {
        if (offset == null) {
            throw new NullPointerException("Null offset");
        }
        this.offset = offset;
        if (length == null) {
            throw new NullPointerException("Null length");
        }
        this.length = length;
        if (style == null) {
            throw new NullPointerException("Null style");
        }
        this.style = style;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof InlineStyleRangeData) {
            InlineStyleRangeData that = (InlineStyleRangeData) o;
            // The Integer values compare with equals, not ==, so two offsets of 1000 held in
            // different Integer objects still match.
            return (this.offset.equals(that.getOffset()))
                && (this.length.equals(that.getLength()))
                && (this.style.equals(that.getStyle()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds each field's hashCode in order after multiplying by 1000003; an Integer's hashCode
        // is its int value, so offset 3 contributes 3.
        int h = 1;
        h *= 1000003;
        h ^= offset.hashCode();
        h *= 1000003;
        h ^= length.hashCode();
        h *= 1000003;
        h ^= style.hashCode();
        return h;
    }

    @Override public Integer getOffset() {
        return offset;
    }

    @Override public Integer getLength() {
        return length;
    }

    @Override public String getStyle() {
        return style;
    }

    @Override
    public String toString() {
        return "InlineStyleRangeData{"
            + "offset=" + offset
            + ", length=" + length
            + ", style=" + style
            + "}";
    }

}
