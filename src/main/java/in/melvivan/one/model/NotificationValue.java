/*
 * Holds one immutable notification record of twenty-one fields and exposes it through FeedItem
 * getters whose names differ from the fields they return. For example, getTitle returns key,
 * getBody returns keyHash, getName returns title and getSummary returns priority.
 * NotificationValueBuilder collects values through Builder setters, each of which writes one
 * field. Its build() checks that every field except identifier was set and passes them all to
 * NotificationValue2. equals pairs each field with the FeedItem getter that returns it, so two
 * instances holding the same values compare equal, and hashCode mixes the same fields in the same
 * order.
 */
package in.melvivan.one.model;

abstract class NotificationValue extends FeedItem {

    private final int id;
    private final String key;
    private final String keyHash;
    private final int jobId;
    private final String title;
    private final String body;
    private final String icon;
    private final String imgUrl;
    private final int actionType;
    private final String actionLabel;
    private final int showInTray;
    private final String payload;
    private final String priority;
    private final int type;
    private final int lastId;
    private final int fetchPayload;
    private final long sentTime;
    private final String route;

    private final String actions;
    /**
     * identifier is filled from the constructor parameter named source and is read back through
     * getSource. It is the only reference field allowed to be null.
     */
    private final String identifier;
    private final int payloadType;

    /**
     * Reference parameters are checked in order, and the first null throws a NullPointerException
     * naming that field. source is not checked, and the int and long values are stored as given.
     */
    NotificationValue(int id, String key, String keyHash, int jobId, String title, String body, String icon, String imgUrl, int actionType, String actionLabel, int showInTray, String payload, String priority, int type, int lastId, int fetchPayload, long sentTime, String route, String actions, String source, int payloadType) {
        this.id = id;
        if (key == null) {
            throw new NullPointerException("Null key");
        } else {
            this.key = key;
            if (keyHash == null) {
                throw new NullPointerException("Null keyHash");
            } else {
                this.keyHash = keyHash;
                this.jobId = jobId;
                if (title == null) {
                    throw new NullPointerException("Null title");
                } else {
                    this.title = title;
                    if (body == null) {
                        throw new NullPointerException("Null body");
                    } else {
                        this.body = body;
                        if (icon == null) {
                            throw new NullPointerException("Null icon");
                        } else {
                            this.icon = icon;
                            if (imgUrl == null) {
                                throw new NullPointerException("Null imgUrl");
                            } else {
                                this.imgUrl = imgUrl;
                                this.actionType = actionType;
                                if (actionLabel == null) {
                                    throw new NullPointerException("Null actionLabel");
                                } else {
                                    this.actionLabel = actionLabel;
                                    this.showInTray = showInTray;
                                    if (payload == null) {
                                        throw new NullPointerException("Null payload");
                                    } else {
                                        this.payload = payload;
                                        if (priority == null) {
                                            throw new NullPointerException("Null priority");
                                        } else {
                                            this.priority = priority;
                                            this.type = type;
                                            this.lastId = lastId;
                                            this.fetchPayload = fetchPayload;
                                            this.sentTime = sentTime;
                                            if (route == null) {
                                                throw new NullPointerException("Null route");
                                            } else {
                                                this.route = route;
                                                if (actions == null) {
                                                    throw new NullPointerException("Null actions");
                                                } else {
                                                    this.actions = actions;
                                                    this.identifier = source;
                                                    this.payloadType = payloadType;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * getSubtitle returns actionLabel, which the builder fills from setTitle.
     */
    @Override
    public String getSubtitle() {
        return this.actionLabel;
    }

    /**
     * getPriority returns the int actionType, which the builder fills from setRank.
     */
    @Override
    public int getPriority() {
        return this.actionType;
    }

    @Override
    @com.google.gson.annotations.SerializedName(value="actionUrls")
    public String getActionUrls() {
        // getActionUrls returns actions, which the builder fills from setSummary.
        return this.actions;
    }

    @Override
    public String getHeadline() {
        // getHeadline returns body, which the builder fills from setHeadline.
        return this.body;
    }

    @Override
    @com.google.gson.annotations.SerializedName(value="fetchpl")
    public int getFetchPl() {
        return this.fetchPayload;
    }

    @Override
    public String getImageUrl() {
        // getImageUrl returns icon, which the builder fills from setSource.
        return this.icon;
    }

    @Override
    public int getId() {
        return this.id;
    }

    @Override
    public String getSource() {
        // getSource returns identifier, which may be null and is filled from setCategory.
        return this.identifier;
    }

    @Override
    public String getPriorityLevel() {
        // getPriorityLevel returns imgUrl, which the builder fills from setName.
        return this.imgUrl;
    }

    @Override
    public int getCount() {
        // getCount returns jobId, which the builder fills from setCount.
        return this.jobId;
    }

    @Override
    public String getTitle() {
        // getTitle returns key, filled by setUuid. The title field is read through getName
        // instead.
        return this.key;
    }

    @Override
    public String getBody() {
        // getBody returns keyHash, filled by setBody. The body field is read through getHeadline.
        return this.keyHash;
    }

    @Override
    public int getRank() {
        // getRank returns lastId, which the builder fills from setVersion.
        return this.lastId;
    }

    @Override
    public String getCategory() {
        // getCategory returns payload, which is filled by setRouteUrl, not by setCategory.
        return this.payload;
    }

    @Override
    @com.google.gson.annotations.SerializedName(value="payload_type")
    public int getPayloadType() {
        return this.payloadType;
    }

    @Override
    public String getSummary() {
        // getSummary returns priority, which is filled by setPriorityLevel. setSummary writes
        // actions instead.
        return this.priority;
    }

    @Override
    @com.google.gson.annotations.SerializedName(value="routeUrl")
    public String getRouteUrl() {
        // getRouteUrl returns route, which the builder fills from setImageUrl.
        return this.route;
    }

    @Override
    public String toString() {
        // toString labels values by field name, so in logs "key" is the value that getTitle
        // returns and "title" is the value that getName returns.
        return "Notification{id=" + this.id + ", key=" + this.key + ", keyHash=" + this.keyHash + ", jobId=" + this.jobId + ", title=" + this.title + ", body=" + this.body + ", icon=" + this.icon + ", imgUrl=" + this.imgUrl + ", actionType=" + this.actionType + ", actionLabel=" + this.actionLabel + ", showInTray=" + this.showInTray + ", payload=" + this.payload + ", priority=" + this.priority + ", type=" + this.type + ", lastId=" + this.lastId + ", fetchPayload=" + this.fetchPayload + ", sentTime=" + this.sentTime + ", route=" + this.route + ", actions=" + this.actions + ", identifier=" + this.identifier + ", payloadType=" + this.payloadType + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof FeedItem)) {
            return false;
        } else {
            FeedItem that = (FeedItem)o;
            // Only identifier is compared null-safely, because it is the only field the
            // constructor lets be null. The other reference fields are dereferenced directly, and
            // that is safe only because the constructor has already checked them.
            return this.id == that.getId() && this.key.equals(that.getTitle()) && this.keyHash.equals(that.getBody()) && this.jobId == that.getCount() && this.title.equals(that.getName()) && this.body.equals(that.getHeadline()) && this.icon.equals(that.getImageUrl()) && this.imgUrl.equals(that.getPriorityLevel()) && this.actionType == that.getPriority() && this.actionLabel.equals(that.getSubtitle()) && this.showInTray == that.getVersion() && this.payload.equals(that.getCategory()) && this.priority.equals(that.getSummary()) && this.type == that.getFlags() && this.lastId == that.getRank() && this.fetchPayload == that.getFetchPl() && this.sentTime == that.getTimestamp() && this.route.equals(that.getRouteUrl()) && this.actions.equals(that.getActionUrls()) && (this.identifier == null ? that.getSource() == null : this.identifier.equals(that.getSource())) && this.payloadType == that.getPayloadType();
        }
    }

    @Override
    public int hashCode() {
        int h = 1;
        // Each field is mixed in as (h * 1000003) ^ field, in the same order as equals, so equal
        // instances get equal hashes.
        h = (h * 1000003) ^ this.id;
        h = (h * 1000003) ^ this.key.hashCode();
        h = (h * 1000003) ^ this.keyHash.hashCode();
        h = (h * 1000003) ^ this.jobId;
        h = (h * 1000003) ^ this.title.hashCode();
        h = (h * 1000003) ^ this.body.hashCode();
        h = (h * 1000003) ^ this.icon.hashCode();
        h = (h * 1000003) ^ this.imgUrl.hashCode();
        h = (h * 1000003) ^ this.actionType;
        h = (h * 1000003) ^ this.actionLabel.hashCode();
        h = (h * 1000003) ^ this.showInTray;
        h = (h * 1000003) ^ this.payload.hashCode();
        h = (h * 1000003) ^ this.priority.hashCode();
        h = (h * 1000003) ^ this.type;
        h = (h * 1000003) ^ this.lastId;
        h = (h * 1000003) ^ this.fetchPayload;
        long sent = this.sentTime;
        // The long is folded by xoring its high half into its low half before narrowing, as
        // Long.hashCode does. For a sentTime of 2^32 + 5, the high half 1 xored into 5 gives 4.
        h = (h * 1000003) ^ (int)(sent ^ sent >>> 32);
        h = (h * 1000003) ^ this.route.hashCode();
        h = (h * 1000003) ^ this.actions.hashCode();
        h *= 1000003;
        // A null identifier contributes 0, which keeps hashCode consistent with the null-safe
        // comparison in equals.
        h ^= this.identifier == null ? 0 : this.identifier.hashCode();
        h = (h * 1000003) ^ this.payloadType;
        return h;
    }

    @Override
    public long getTimestamp() {
        // getTimestamp returns sentTime, which the builder fills from setTimestamp.
        return this.sentTime;
    }

    @Override
    public int getVersion() {
        // getVersion returns showInTray, which the builder fills from setLevel.
        return this.showInTray;
    }

    @Override
    public String getName() {
        // getName returns title, which the builder fills from setSubtitle.
        return this.title;
    }

    @Override
    public int getFlags() {
        // getFlags returns type, which the builder fills from setPosition.
        return this.type;
    }

    /**
     * Stores every property boxed, so null means not yet set. build() then reports all unset
     * properties in one exception. Each String setter throws a NullPointerException on null whose
     * message names the field it fills, not its parameter. setCategory is the one setter that
     * accepts null.
     */
    static class NotificationValueBuilder implements Builder {

        private Integer id;
        private String key;
        private String keyHash;
        private Integer jobId;
        private String title;
        private String body;
        private String icon;
        private String imgUrl;
        private Integer actionType;
        private String actionLabel;
        private Integer showInTray;
        private String payload;
        private String priority;
        private Integer type;
        private Integer lastId;
        private Integer fetchPayload;
        private Long sentTime;
        private String route;
        private String actions;
        private String identifier;
        private Integer payloadType;

        @Override
        public FeedItem build() {
            // Missing names are appended with a leading space. If only id and route were unset,
            // the message would read "Missing required properties: id route". identifier is not
            // checked, so it can stay null.
            String missing = "";
            if (this.id == null) {
                missing = missing + " id";
            }

            if (this.key == null) {
                missing = missing + " key";
            }

            if (this.keyHash == null) {
                missing = missing + " keyHash";
            }

            if (this.jobId == null) {
                missing = missing + " jobId";
            }

            if (this.title == null) {
                missing = missing + " title";
            }

            if (this.body == null) {
                missing = missing + " body";
            }

            if (this.icon == null) {
                missing = missing + " icon";
            }

            if (this.imgUrl == null) {
                missing = missing + " imgUrl";
            }

            if (this.actionType == null) {
                missing = missing + " actionType";
            }

            if (this.actionLabel == null) {
                missing = missing + " actionLabel";
            }

            if (this.showInTray == null) {
                missing = missing + " showInTray";
            }

            if (this.payload == null) {
                missing = missing + " payload";
            }

            if (this.priority == null) {
                missing = missing + " priority";
            }

            if (this.type == null) {
                missing = missing + " type";
            }

            if (this.lastId == null) {
                missing = missing + " lastId";
            }

            if (this.fetchPayload == null) {
                missing = missing + " fetchPayload";
            }

            if (this.sentTime == null) {
                missing = missing + " sentTime";
            }

            if (this.route == null) {
                missing = missing + " route";
            }

            if (this.actions == null) {
                missing = missing + " actions";
            }

            if (this.payloadType == null) {
                missing = missing + " payloadType";
            }

            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            } else {
                // Every boxed value reaching this point was checked non-null, except identifier,
                // which is passed as it stands.
                return new NotificationValue2(this.id,
                        this.key,
                        this.keyHash,
                        this.jobId,
                        this.title,
                        this.body,
                        this.icon,
                        this.imgUrl,
                        this.actionType,
                        this.actionLabel,
                        this.showInTray,
                        this.payload,
                        this.priority,
                        this.type,
                        this.lastId,
                        this.fetchPayload,
                        this.sentTime,
                        this.route,
                        this.actions,
                        this.identifier,
                        this.payloadType);
            }
        }

        @Override
        public Builder setFlags(int flags) {
            // setFlags writes fetchPayload, which getFetchPl returns. getFlags returns the value
            // from setPosition instead.
            this.fetchPayload = flags;
            return this;
        }

        @Override
        public Builder setName(String name) {
            if (name == null) {
                throw new NullPointerException("Null imgUrl");
            } else {
                // The name ends up in imgUrl, which getPriorityLevel returns.
                this.imgUrl = name;
                return this;
            }
        }

        @Override
        public Builder setTitle(String title) {
            if (title == null) {
                throw new NullPointerException("Null actionLabel");
            } else {
                // The title ends up in actionLabel, which getSubtitle returns.
                this.actionLabel = title;
                return this;
            }
        }

        @Override
        public Builder setSubtitle(String notificationTitle) {
            if (notificationTitle == null) {
                throw new NullPointerException("Null title");
            } else {
                // The value ends up in title, which getName returns.
                this.title = notificationTitle;
                return this;
            }
        }

        @Override
        public Builder setHeadline(String headline) {
            if (headline == null) {
                throw new NullPointerException("Null body");
            } else {
                // The headline ends up in body, which getHeadline returns.
                this.body = headline;
                return this;
            }
        }

        @Override
        public Builder setBody(String body) {
            if (body == null) {
                throw new NullPointerException("Null keyHash");
            } else {
                // The body ends up in keyHash, which getBody returns.
                this.keyHash = body;
                return this;
            }
        }

        @Override
        public Builder setStatus(int status) {
            // The status ends up in payloadType, which getPayloadType returns.
            this.payloadType = status;
            return this;
        }

        @Override
        public Builder setPriorityLevel(String priorityLevel) {
            if (priorityLevel == null) {
                throw new NullPointerException("Null priority");
            } else {
                // The priority level ends up in priority, which getSummary returns.
                this.priority = priorityLevel;
                return this;
            }
        }

        @Override
        public Builder setVersion(int version) {
            // The version ends up in lastId, which getRank returns. getVersion returns the value
            // from setLevel.
            this.lastId = version;
            return this;
        }

        @Override
        public Builder setCategory(String category) {
            // The category ends up in identifier, which getSource returns. Null is accepted here,
            // and equals and hashCode tolerate it.
            this.identifier = category;
            return this;
        }

        @Override
        public Builder setRouteUrl(String routeUrl) {
            if (routeUrl == null) {
                throw new NullPointerException("Null payload");
            } else {
                // The route URL ends up in payload, which getCategory returns.
                this.payload = routeUrl;
                return this;
            }
        }

        @Override
        public Builder setImageUrl(String imageUrl) {
            if (imageUrl == null) {
                throw new NullPointerException("Null route");
            } else {
                // The image URL ends up in route, which getRouteUrl returns.
                this.route = imageUrl;
                return this;
            }
        }

        @Override
        public Builder setSource(String source) {
            if (source == null) {
                throw new NullPointerException("Null icon");
            } else {
                // The source ends up in icon, which getImageUrl returns.
                this.icon = source;
                return this;
            }
        }

        @Override
        public Builder setUuid(String uuid) {
            if (uuid == null) {
                throw new NullPointerException("Null key");
            } else {
                // The uuid ends up in key, which getTitle returns.
                this.key = uuid;
                return this;
            }
        }

        @Override
        public Builder setCount(int count) {
            // The count ends up in jobId, which getCount returns.
            this.jobId = count;
            return this;
        }

        @Override
        public Builder setId(int id) {
            this.id = id;
            return this;
        }

        @Override
        public Builder setLevel(int level) {
            // The level ends up in showInTray, which getVersion returns.
            this.showInTray = level;
            return this;
        }

        @Override
        public Builder setTimestamp(long timestamp) {
            // The timestamp ends up in sentTime, which getTimestamp returns and hashCode folds as
            // a long.
            this.sentTime = timestamp;
            return this;
        }

        @Override
        public Builder setSummary(String summary) {
            if (summary == null) {
                throw new NullPointerException("Null actions");
            } else {
                // The summary ends up in actions, which getActionUrls returns.
                this.actions = summary;
                return this;
            }
        }

        @Override
        public Builder setPosition(int position) {
            // The position ends up in type, which getFlags returns.
            this.type = position;
            return this;
        }

        @Override
        public Builder setRank(int rank) {
            // The rank ends up in actionType, which getPriority returns.
            this.actionType = rank;
            return this;
        }

        /**
         * The constructor is package-private, so builders are created within this package, and
         * every property starts null.
         */
        NotificationValueBuilder() {
        }
    }
}
