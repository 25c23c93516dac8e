/*
 * Immutable rich-text block value made of key, text, type, style and entity range lists, block
 * metadata and nesting depth, plus a builder that assembles one. The constructor rejects null for
 * every reference field except key, so equals and hashCode dereference those fields directly and
 * only key needs a null branch. The nested Builder gathers values through chained setters, then
 * build checks that every required property was set and passes them in constructor order to
 * AutoValue_TotalBlockData. Gson reads the two range lists through the annotated accessors under
 * the keys inlineStyleRanges and entityRanges.
 */
package in.melvivan.data.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $$AutoValue_TotalBlockData extends TotalBlockData {

    private final String key;
    private final String text;
    private final String type;
    private final List<InlineStyleRangeData> inlineStyleRangeData;
    private final List<EntityRangesData> entityRangesData;
    private final BlockMetaData data;
    /**
     * Primitive, so a constructed block always has a depth; the builder tracks an unset depth
     * separately.
     */
    private final int depth;

    $$AutoValue_TotalBlockData(
            String key,
            String text,
            String type,
            List<InlineStyleRangeData> inlineStyleRangeData,
            List<EntityRangesData> entityRangesData,
            BlockMetaData data,
            int depth) {

        this.key = key;

        // Checks run in parameter order, so with several nulls the exception names the first one;
        // for example, null text and null type report "Null text".
        if (text == null) {

            throw new NullPointerException("Null text");
        }
        this.text = text;

        if (type == null) {

            throw new NullPointerException("Null type");
        }
        this.type = type;

        if (inlineStyleRangeData == null) {

            throw new NullPointerException("Null inlineStyleRangeData");
        }
        this.inlineStyleRangeData = inlineStyleRangeData;

        if (entityRangesData == null) {

            throw new NullPointerException("Null entityRangesData");
        }
        this.entityRangesData = entityRangesData;

        if (data == null) {

            throw new NullPointerException("Null data");
        }
        this.data = data;

        this.depth = depth;
    }

    @Override
    public String getKey() {

        return key;
    }

    @Override
    public String getText() {

        return text;
    }

    @Override
    public String getType() {

        return type;
    }

    @SerializedName(value = "inlineStyleRanges")
    @Override
    public List<InlineStyleRangeData> getInlineStyleRanges() {

        return inlineStyleRangeData;
    }

    @SerializedName(value = "entityRanges")
    @Override
    public List<EntityRangesData> getEntityRanges() {

        return entityRangesData;
    }

    @Override
    public BlockMetaData getMetadata() {

        return data;
    }

    @Override
    public int getDepth() {

        return depth;
    }

    @Override
    public String toString() {

        return "TotalBlockData{"
                + "key=" + key
                + ", "
                + "text=" + text
                + ", "
                + "type=" + type
                + ", "
                + "inlineStyleRangeData=" + inlineStyleRangeData
                + ", "
                + "entityRangesData=" + entityRangesData
                + ", "
                + "data=" + data
                + ", "
                + "depth=" + depth
                + "}";
    }

    @Override
    public boolean equals(Object o) {

        if (o == this) {

            return true;
        }

        // Any TotalBlockData implementation compares equal when all seven accessor values match,
        // and the two lists compare element by element under the List equals contract.
        if (o instanceof TotalBlockData) {

            TotalBlockData that = (TotalBlockData) o;

            return (this.key == null ? that.getKey() == null : this.key.equals(that.getKey()))

                && this.text.equals(that.getText())

                && this.type.equals(that.getType())

                && this.inlineStyleRangeData.equals(that.getInlineStyleRanges())

                && this.entityRangesData.equals(that.getEntityRanges())

                && this.data.equals(that.getMetadata())

                && this.depth == that.getDepth();
        }

        return false;
    }

    @Override
    public int hashCode() {

        int h$ = 1;

        h$ = h$ * 1000003;

        h$ ^= (this.key == null) ? 0 : this.key.hashCode();

        h$ = h$ * 1000003;

        h$ ^= this.text.hashCode();

        h$ = h$ * 1000003;

        h$ ^= this.type.hashCode();

        h$ = h$ * 1000003;

        h$ ^= this.inlineStyleRangeData.hashCode();

        h$ = h$ * 1000003;

        h$ ^= this.entityRangesData.hashCode();

        h$ = h$ * 1000003;

        h$ ^= this.data.hashCode();

        h$ = h$ * 1000003;

        // depth is already an int, so it is XORed in directly rather than through a hash call.
        h$ ^= this.depth;

        return h$;
    }

    /**
     * Mutable builder whose setters return this for chaining; calling a setter twice keeps the
     * last value.
     */
    static class Builder implements TotalBlockData.TotalBlockBuilder {

        private String key;
        private String text;
        private String type;
        private List<InlineStyleRangeData> inlineStyleRangeData;
        private List<EntityRangesData> entityRangesData;
        private BlockMetaData data;
        /**
         * Boxed so that null can mean setDepth was never called; a primitive int would default to
         * 0 and hide the missing call.
         */
        private Integer depth;

        Builder() {
        }

        @Override
        public TotalBlockData.TotalBlockBuilder setInlineStyleRanges(List<InlineStyleRangeData> inlineStyleRanges) {

            // Null is rejected when the setter is called, using the same message the constructor
            // would give, so the failure points at the setter call rather than at build.
            if (inlineStyleRanges == null) {

                throw new NullPointerException("Null inlineStyleRangeData");
            }

            this.inlineStyleRangeData = inlineStyleRanges;

            return this;
        }

        @Override
        public TotalBlockData.TotalBlockBuilder setText(String text) {

            if (text == null) {

                throw new NullPointerException("Null text");
            }

            this.text = text;

            return this;
        }

        @Override
        public TotalBlockData.TotalBlockBuilder setType(String type) {

            if (type == null) {

                throw new NullPointerException("Null type");
            }
            this.type = type;

            return this;
        }

        @Override
        public TotalBlockData.TotalBlockBuilder setMetadata(BlockMetaData data) {

            if (data == null) {

                throw new NullPointerException("Null data");
            }
            this.data = data;

            return this;
        }

        @Override
        public TotalBlockData.TotalBlockBuilder setEntityRanges(List<EntityRangesData> entityRangesData) {

            if (entityRangesData == null) {

                throw new NullPointerException("Null entityRangesData");
            }
            this.entityRangesData = entityRangesData;

            return this;
        }

        /**
         * key is optional: null is accepted here and by the constructor.
         */
        @Override
        public TotalBlockData.TotalBlockBuilder setKey(String key) {

            this.key = key;

            return this;
        }

        @Override
        public TotalBlockData.TotalBlockBuilder setDepth(int depth) {

            this.depth = depth;

            return this;
        }

        @Override
        public TotalBlockData build() {

            // Each unset property name is appended with a leading space, so every gap is reported
            // at once; for example, text and depth unset gives "Missing required properties: text
            // depth".
            String missing = "";

            if (this.text == null) {

                missing += " text";
            }
            if (this.type == null) {

                missing += " type";
            }
            if (this.inlineStyleRangeData == null) {

                missing += " inlineStyleRangeData";
            }
            if (this.entityRangesData == null) {

                missing += " entityRangesData";
            }
            if (this.data == null) {

                missing += " data";
            }
            if (this.depth == null) {

                missing += " depth";
            }

            if (!missing.isEmpty()) {

                throw new IllegalStateException("Missing required properties:" + missing);
            }

            // depth is unboxed to int here, and the check above guarantees it is non-null, so
            // unboxing cannot throw.
            return new AutoValue_TotalBlockData(
                    this.key,
                    this.text,
                    this.type,
                    this.inlineStyleRangeData,
                    this.entityRangesData,
                    this.data,
                    this.depth);
        }
    }
}
