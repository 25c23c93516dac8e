package in.melvivan.one.model;

import java.util.Objects;

/**
 * Value part of FeedItem: the 21 properties in FeedItem.create's order, with equals, hashCode,
 * toString and the builder that FeedItem.builder() starts.
 */
abstract class $AutoValue_FeedItem extends FeedItem {
    private final int id;
    private final String title;
    private final String summary;
    private final int count;
    private final String name;
    private final String headline;
    private final String source;
    private final String priorityLevel;
    private final int priority;
    private final String category;
    private final int version;
    private final String body;
    private final String subtitle;
    private final int flags;
    private final int rank;
    private final int fetchPl;
    private final long timestamp;
    private final String routeUrl;
    private final String actionUrls;
    private final String imageUrl;
    private final int payloadType;

    $AutoValue_FeedItem(int id, String title, String summary, int count, String name, String headline, String source, String priorityLevel, int priority, String category, int version, String body, String subtitle, int flags, int rank, int fetchPl, long timestamp, String routeUrl, String actionUrls, String imageUrl, int payloadType) {
        this.id = id;
        this.title = title;
        this.summary = summary;
        this.count = count;
        this.name = name;
        this.headline = headline;
        this.source = source;
        this.priorityLevel = priorityLevel;
        this.priority = priority;
        this.category = category;
        this.version = version;
        this.body = body;
        this.subtitle = subtitle;
        this.flags = flags;
        this.rank = rank;
        this.fetchPl = fetchPl;
        this.timestamp = timestamp;
        this.routeUrl = routeUrl;
        this.actionUrls = actionUrls;
        this.imageUrl = imageUrl;
        this.payloadType = payloadType;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getSummary() {
        return summary;
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getHeadline() {
        return headline;
    }

    @Override
    public String getSource() {
        return source;
    }

    @Override
    public String getPriorityLevel() {
        return priorityLevel;
    }

    @Override
    public int getPriority() {
        return priority;
    }

    @Override
    public String getCategory() {
        return category;
    }

    @Override
    public int getVersion() {
        return version;
    }

    @Override
    public String getBody() {
        return body;
    }

    @Override
    public String getSubtitle() {
        return subtitle;
    }

    @Override
    public int getFlags() {
        return flags;
    }

    @Override
    public int getRank() {
        return rank;
    }

    @Override
    public int getFetchPl() {
        return fetchPl;
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public String getRouteUrl() {
        return routeUrl;
    }

    @Override
    public String getActionUrls() {
        return actionUrls;
    }

    @Override
    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    public int getPayloadType() {
        return payloadType;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FeedItem)) {
            return false;
        }
        FeedItem that = (FeedItem) o;
        return id == that.getId()
                && Objects.equals(title, that.getTitle())
                && Objects.equals(summary, that.getSummary())
                && count == that.getCount()
                && Objects.equals(name, that.getName())
                && Objects.equals(headline, that.getHeadline())
                && Objects.equals(source, that.getSource())
                && Objects.equals(priorityLevel, that.getPriorityLevel())
                && priority == that.getPriority()
                && Objects.equals(category, that.getCategory())
                && version == that.getVersion()
                && Objects.equals(body, that.getBody())
                && Objects.equals(subtitle, that.getSubtitle())
                && flags == that.getFlags()
                && rank == that.getRank()
                && fetchPl == that.getFetchPl()
                && timestamp == that.getTimestamp()
                && Objects.equals(routeUrl, that.getRouteUrl())
                && Objects.equals(actionUrls, that.getActionUrls())
                && Objects.equals(imageUrl, that.getImageUrl())
                && payloadType == that.getPayloadType();
    }

    @Override
    public int hashCode() {
        int h = 1;
        h = h * 1000003 ^ id;
        h = h * 1000003 ^ Objects.hashCode(title);
        h = h * 1000003 ^ Objects.hashCode(summary);
        h = h * 1000003 ^ count;
        h = h * 1000003 ^ Objects.hashCode(name);
        h = h * 1000003 ^ Objects.hashCode(headline);
        h = h * 1000003 ^ Objects.hashCode(source);
        h = h * 1000003 ^ Objects.hashCode(priorityLevel);
        h = h * 1000003 ^ priority;
        h = h * 1000003 ^ Objects.hashCode(category);
        h = h * 1000003 ^ version;
        h = h * 1000003 ^ Objects.hashCode(body);
        h = h * 1000003 ^ Objects.hashCode(subtitle);
        h = h * 1000003 ^ flags;
        h = h * 1000003 ^ rank;
        h = h * 1000003 ^ fetchPl;
        h = h * 1000003 ^ (int) ((timestamp >>> 32) ^ timestamp);
        h = h * 1000003 ^ Objects.hashCode(routeUrl);
        h = h * 1000003 ^ Objects.hashCode(actionUrls);
        h = h * 1000003 ^ Objects.hashCode(imageUrl);
        h = h * 1000003 ^ payloadType;
        return h;
    }

    @Override
    public String toString() {
        return "FeedItem{" + "id=" + id + ", title=" + title + ", summary=" + summary + ", count=" + count + ", name=" + name + ", headline=" + headline + ", source=" + source + ", priorityLevel=" + priorityLevel + ", priority=" + priority + ", category=" + category + ", version=" + version + ", body=" + body + ", subtitle=" + subtitle + ", flags=" + flags + ", rank=" + rank + ", fetchPl=" + fetchPl + ", timestamp=" + timestamp + ", routeUrl=" + routeUrl + ", actionUrls=" + actionUrls + ", imageUrl=" + imageUrl + ", payloadType=" + payloadType + "}";
    }

    /**
     * Boxed fields, so that a property never set (null) is told apart from 0; build() names the unset
     * ones. The setters without a property of their name fill, by type and default, level the priority,
     * uuid the action urls, status the payload type and position the fetch flag.
     */
    static final class Builder implements FeedItem.Builder {
        private Integer id;
        private String title;
        private String summary;
        private Integer count;
        private String name;
        private String headline;
        private String source;
        private String priorityLevel;
        private Integer priority;
        private String category;
        private Integer version;
        private String body;
        private String subtitle;
        private Integer flags;
        private Integer rank;
        private Integer fetchPl;
        private Long timestamp;
        private String routeUrl;
        private String actionUrls;
        private String imageUrl;
        private Integer payloadType;

        @Override
        public FeedItem.Builder setId(int newId) {
            this.id = newId;
            return this;
        }

        @Override
        public FeedItem.Builder setTitle(String newTitle) {
            this.title = newTitle;
            return this;
        }

        @Override
        public FeedItem.Builder setSummary(String newSummary) {
            this.summary = newSummary;
            return this;
        }

        @Override
        public FeedItem.Builder setCount(int newCount) {
            this.count = newCount;
            return this;
        }

        @Override
        public FeedItem.Builder setName(String newName) {
            this.name = newName;
            return this;
        }

        @Override
        public FeedItem.Builder setHeadline(String newHeadline) {
            this.headline = newHeadline;
            return this;
        }

        @Override
        public FeedItem.Builder setSource(String newSource) {
            this.source = newSource;
            return this;
        }

        @Override
        public FeedItem.Builder setPriorityLevel(String newPriorityLevel) {
            this.priorityLevel = newPriorityLevel;
            return this;
        }

        @Override
        public FeedItem.Builder setLevel(int newLevel) {
            this.priority = newLevel;
            return this;
        }

        @Override
        public FeedItem.Builder setCategory(String newCategory) {
            this.category = newCategory;
            return this;
        }

        @Override
        public FeedItem.Builder setVersion(int newVersion) {
            this.version = newVersion;
            return this;
        }

        @Override
        public FeedItem.Builder setBody(String newBody) {
            this.body = newBody;
            return this;
        }

        @Override
        public FeedItem.Builder setSubtitle(String newSubtitle) {
            this.subtitle = newSubtitle;
            return this;
        }

        @Override
        public FeedItem.Builder setFlags(int newFlags) {
            this.flags = newFlags;
            return this;
        }

        @Override
        public FeedItem.Builder setRank(int newRank) {
            this.rank = newRank;
            return this;
        }

        @Override
        public FeedItem.Builder setPosition(int newPosition) {
            this.fetchPl = newPosition;
            return this;
        }

        @Override
        public FeedItem.Builder setTimestamp(long newTimestamp) {
            this.timestamp = newTimestamp;
            return this;
        }

        @Override
        public FeedItem.Builder setRouteUrl(String newRouteUrl) {
            this.routeUrl = newRouteUrl;
            return this;
        }

        @Override
        public FeedItem.Builder setUuid(String newUuid) {
            this.actionUrls = newUuid;
            return this;
        }

        @Override
        public FeedItem.Builder setImageUrl(String newImageUrl) {
            this.imageUrl = newImageUrl;
            return this;
        }

        @Override
        public FeedItem.Builder setStatus(int newStatus) {
            this.payloadType = newStatus;
            return this;
        }

        @Override
        public FeedItem build() {
            String missing = "";
            if (id == null) {
                missing += " id";
            }
            if (title == null) {
                missing += " title";
            }
            if (summary == null) {
                missing += " summary";
            }
            if (count == null) {
                missing += " count";
            }
            if (name == null) {
                missing += " name";
            }
            if (headline == null) {
                missing += " headline";
            }
            if (source == null) {
                missing += " source";
            }
            if (priorityLevel == null) {
                missing += " priorityLevel";
            }
            if (priority == null) {
                missing += " priority";
            }
            if (category == null) {
                missing += " category";
            }
            if (version == null) {
                missing += " version";
            }
            if (body == null) {
                missing += " body";
            }
            if (subtitle == null) {
                missing += " subtitle";
            }
            if (flags == null) {
                missing += " flags";
            }
            if (rank == null) {
                missing += " rank";
            }
            if (fetchPl == null) {
                missing += " fetchPl";
            }
            if (timestamp == null) {
                missing += " timestamp";
            }
            if (routeUrl == null) {
                missing += " routeUrl";
            }
            if (actionUrls == null) {
                missing += " actionUrls";
            }
            if (imageUrl == null) {
                missing += " imageUrl";
            }
            if (payloadType == null) {
                missing += " payloadType";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_FeedItem(id, title, summary, count, name, headline, source, priorityLevel, priority, category, version, body, subtitle, flags, rank, fetchPl, timestamp, routeUrl, actionUrls, imageUrl, payloadType);
        }
    }
}
