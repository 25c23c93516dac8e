/*
 * Immutable value type for one content block, created either through a builder preloaded with
 * empty-block defaults or by copying an existing block with new metadata. The ofText, ofType and
 * ofTextAndType helpers override only text, type or metadata on top of those defaults. typeAdapter
 * exposes the generated Gson adapter.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * One block of a post's content state: its text, its type ("unstyled", "image", "carousel",
 * "stock_data", ...), its style and entity ranges and the block metadata.
 */
public abstract class TotalBlockData extends DataModel {

    public abstract String getKey();

    public abstract String getText();

    public abstract String getType();

    public abstract List<InlineStyleRangeData> getInlineStyleRanges();

    public abstract List<EntityRangesData> getEntityRanges();

    public abstract BlockMetaData getMetadata();

    public abstract int getDepth();

    /**
     * An empty unstyled block at depth 0 with no ranges and empty metadata.
     */
    public static TotalBlockBuilder newBuilder() {
        // None of these defaults sets a key, so the builder is returned without one unless the
        // caller calls setKey. Each call creates new range lists, so builders made here never
        // share them.
        return new $$AutoValue_TotalBlockData.Builder()
                .setText("")
                .setType("unstyled")
                .setInlineStyleRanges(new ArrayList<>())
                .setEntityRanges(new ArrayList<>())
                .setMetadata(BlockMetaData.empty())
                .setDepth(0);
    }

    /**
     * Only the text differs from the newBuilder defaults, and no key is set.
     */
    public static TotalBlockData ofText(String text) {
        return newBuilder().setText(text).build();
    }

    /**
     * The text stays at its empty default; only the type and the metadata are set.
     */
    public static TotalBlockData ofType(String type, BlockMetaData metadata) {
        return newBuilder().setType(type).setMetadata(metadata).build();
    }

    public static TotalBlockData ofTextAndType(String text, String type, BlockMetaData metadata) {
        return newBuilder().setText(text).setType(type).setMetadata(metadata).build();
    }

    /**
     * A copy of block with its metadata replaced.
     */
    public static TotalBlockData withMetadata(TotalBlockData block, BlockMetaData metadata) {
        // The key, text, type, ranges and depth are taken from block unchanged, so block must be
        // non-null.
        return new AutoValue_TotalBlockData(block.getKey(), block.getText(), block.getType(),
                block.getInlineStyleRanges(), block.getEntityRanges(), metadata, block.getDepth());
    }

    public static TypeAdapter<TotalBlockData> typeAdapter(Gson gson) {
        return new $AutoValue_TotalBlockData.TotalBlockDataAdapter(gson);
    }

    public interface TotalBlockBuilder {
        TotalBlockBuilder setKey(String key);

        TotalBlockBuilder setText(String text);

        TotalBlockBuilder setType(String type);

        TotalBlockBuilder setInlineStyleRanges(List<InlineStyleRangeData> inlineStyleRanges);

        TotalBlockBuilder setEntityRanges(List<EntityRangesData> entityRanges);

        TotalBlockBuilder setMetadata(BlockMetaData metadata);

        TotalBlockBuilder setDepth(int depth);

        TotalBlockData build();
    }
}
