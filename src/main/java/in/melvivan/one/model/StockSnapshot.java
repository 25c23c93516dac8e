package in.melvivan.one.model;

import com.google.gson.annotations.SerializedName;
import java.util.Date;

abstract class StockSnapshot extends StockSnapshotInfo {
    private final String title;
    private final String content;
    private final Date updatedAt;

    /**
     * title and updatedAt are required, while content may be null. A null title is reported before
     * a null updatedAt.
     */
    StockSnapshot(String title, String content, Date updatedAt) {
        if (title == null) {
            throw new NullPointerException("Null title");
        }
        this.title = title;
        this.content = content;
        if (updatedAt == null) {
            throw new NullPointerException("Null updatedAt");
        }
        this.updatedAt = updatedAt;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof StockSnapshotInfo) {
            StockSnapshotInfo that = (StockSnapshotInfo) o;
            // content is the only nullable field, so only it gets the null-aware comparison. A
            // non-null title and updatedAt are guaranteed by the constructor.
            return this.title.equals(that.getTitle())
                    && (this.content == null ? that.getBody() == null : this.content.equals(that.getBody()))
                    && this.updatedAt.equals(that.getUpdatedAt());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.title.hashCode();
        h *= 1000003;
        // A null content contributes 0, so two snapshots that differ only by both having null
        // content still hash equally.
        h ^= (content == null) ? 0 : content.hashCode();
        h *= 1000003;
        h ^= this.updatedAt.hashCode();
        return h;
    }

    @Override
    public String getBody() {
        return content;
    }

    @Override
    public String getTitle() {
        return title;
    }

    /**
     * Only updatedAt has an explicit key ("updated_at"); title and content have no annotation
     * here.
     */
    @Override
    @SerializedName("updated_at")
    public Date getUpdatedAt() {
        return updatedAt;
    }

    @Override
    public String toString() {
        return "StockSnapshot{title=" + title + ", content=" + content + ", updatedAt=" + updatedAt + "}";
    }
}
