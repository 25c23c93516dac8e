/*
 * Holds the read state of one channel as an immutable value: the channel (Pub), a post, a stock
 * quote, an unread count and the last read post id. The three references must all be present, and
 * both the constructor and the builder setters enforce this. The nested Builder also requires both
 * counts before it constructs AutoValue_UnReadChannelPost. Note that the channel field is exposed
 * as pub() and stockQuote as quote().
 */
package in.melvivan.one.model;

abstract class UnReadChannelPostValue extends ReadState {
    private final Pub channel;
    private final Post2 post;
    private final StockQuote stockQuote;
    private final int unReadCount;
    private final int lastReadPostId;

    UnReadChannelPostValue(
            Pub channel,
            Post2 post,
            StockQuote stockQuote,
            int unReadCount,
            int lastReadPostId) {
        // Rejects each null reference in parameter order; the integer counts are stored without
        // any range check, so zero or negative values are accepted.
        if (channel == null) {
            throw new NullPointerException("Null channel");
        }
        this.channel = channel;
        if (post == null) {
            throw new NullPointerException("Null post");
        }
        this.post = post;
        if (stockQuote == null) {
            throw new NullPointerException("Null stockQuote");
        }
        this.stockQuote = stockQuote;
        this.unReadCount = unReadCount;
        this.lastReadPostId = lastReadPostId;
    }

    @Override
    public String toString() {
        return "UnReadChannelPost{"
            + "channel=" + channel + ", "
            + "post=" + post + ", "
            + "stockQuote=" + stockQuote + ", "
            + "unReadCount=" + unReadCount + ", "
            + "lastReadPostId=" + lastReadPostId
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ReadState) {
            ReadState that = (ReadState) o;
            // No null branches are needed here, because the constructor guarantees that channel,
            // post and stockQuote are non-null; they are matched against pub(), post() and quote()
            // of any ReadState.
            return (this.channel.equals(that.pub()))
                && (this.post.equals(that.post()))
                && (this.stockQuote.equals(that.quote()))
                && (this.unReadCount == that.unreadCount())
                && (this.lastReadPostId == that.lastReadPostId());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Five rounds of multiply by 1000003 then XOR, one for each field compared in equals; the
        // unread count and the last read id go in as raw ints.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= channel.hashCode();
        h$ *= 1000003;
        h$ ^= post.hashCode();
        h$ *= 1000003;
        h$ ^= stockQuote.hashCode();
        h$ *= 1000003;
        h$ ^= unReadCount;
        h$ *= 1000003;
        h$ ^= lastReadPostId;
        return h$;
    }

    /**
     * Returns the channel field under the name pub, annotated with the JSON key pub.
     */
    @com.google.gson.annotations.SerializedName("pub")
    @Override
    public Pub pub() {
        return channel;
    }

    @Override
    public Post2 post() {
        return post;
    }

    @com.google.gson.annotations.SerializedName("quote")
    @Override
    public StockQuote quote() {
        return stockQuote;
    }

    @com.google.gson.annotations.SerializedName("unread_count")
    @Override
    public int unreadCount() {
        return unReadCount;
    }

    @com.google.gson.annotations.SerializedName("last_read_post_id")
    @Override
    public int lastReadPostId() {
        return lastReadPostId;
    }

    static class Builder implements ReadState.Builder {
        private Pub channel;
        private Post2 post;
        private StockQuote stockQuote;
        /**
         * Boxed so that unset counts stay null and build can name them, rather than defaulting
         * silently to 0.
         */
        private Integer unReadCount;
        private Integer lastReadPostId;

        @Override
        public ReadState.Builder setChannel(Pub channel) {
            // A null argument fails here at once, so build only ever sees a missing reference when
            // its setter was never called.
            if (channel == null) {
                throw new NullPointerException("Null channel");
            }
            this.channel = channel;
            return this;
        }

        @Override
        public ReadState.Builder setPost(Post2 post) {
            if (post == null) {
                throw new NullPointerException("Null post");
            }
            this.post = post;
            return this;
        }

        @Override
        public ReadState.Builder setStockQuote(StockQuote stockQuote) {
            if (stockQuote == null) {
                throw new NullPointerException("Null stockQuote");
            }
            this.stockQuote = stockQuote;
            return this;
        }

        @Override
        public ReadState.Builder setUnReadCount(int unReadCount) {
            this.unReadCount = unReadCount;
            return this;
        }

        @Override
        public ReadState.Builder setLastReadPostId(int lastReadPostId) {
            this.lastReadPostId = lastReadPostId;
            return this;
        }

        @Override
        public ReadState build() {
            // All five properties are required; for example, a builder with only setChannel and
            // setPost called throws "Missing required properties: stockQuote unReadCount
            // lastReadPostId".
            String missing = "";
            if (this.channel == null) {
                missing += " channel";
            }
            if (this.post == null) {
                missing += " post";
            }
            if (this.stockQuote == null) {
                missing += " stockQuote";
            }
            if (this.unReadCount == null) {
                missing += " unReadCount";
            }
            if (this.lastReadPostId == null) {
                missing += " lastReadPostId";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_UnReadChannelPost(
                this.channel,
                this.post,
                this.stockQuote,
                this.unReadCount,
                this.lastReadPostId);
        }
    }
}
