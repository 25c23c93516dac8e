package in.melvivan.one.model;

import com.google.gson.annotations.SerializedName;

/**
 * Both id and isNotify are boxed Integers, but neither can be null once constructed; the
 * constructor and builder both reject null.
 */
abstract class FollowingUserMeta extends NotifyStatus {
    private final Integer id;
    private final Integer isNotify;

    FollowingUserMeta(Integer id, Integer isNotify) {
        if (id == null) {
            throw new NullPointerException("Null id");
        }
        this.id = id;
        if (isNotify == null) {
            throw new NullPointerException("Null isNotify");
        }
        this.isNotify = isNotify;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Boxed values are compared with equals, not ==. Reference comparison would fail for equal
        // Integers outside the small cached range.
        if (o instanceof NotifyStatus) {
            NotifyStatus that = (NotifyStatus) o;
            return this.id.equals(that.getUserId())
                    && this.isNotify.equals(that.getNotify());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.id.hashCode();
        h *= 1000003;
        h ^= this.isNotify.hashCode();
        return h;
    }

    @Override
    public Integer getUserId() {
        return id;
    }

    /**
     * The JSON key is "notify", while the accessor is isNotify.
     */
    @Override
    @SerializedName("notify")
    public Integer getNotify() {
        return isNotify;
    }

    @Override
    public String toString() {
        return "FollowingUserMeta{id=" + id + ", isNotify=" + isNotify + "}";
    }

    /**
     * The builder fields are named userId and notify, but the null and missing messages use the
     * property names. "Missing required properties: id" therefore means setUserId was never
     * called.
     */
    static class Builder implements NotifyStatus.NotifyStatusBuilder {
        private Integer userId;
        private Integer notify;

        @Override
        public NotifyStatus build() {
            String missing = "";
            if (this.userId == null) {
                missing += " id";
            }
            if (this.notify == null) {
                missing += " isNotify";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValueFollowingUserMeta(
                    this.userId,
                    this.notify);
        }

        @Override
        public NotifyStatus.NotifyStatusBuilder setNotify(Integer notify) {
            if (notify == null) {
                throw new NullPointerException("Null isNotify");
            }
            this.notify = notify;
            return this;
        }

        @Override
        public NotifyStatus.NotifyStatusBuilder setUserId(Integer userId) {
            if (userId == null) {
                throw new NullPointerException("Null id");
            }
            this.userId = userId;
            return this;
        }

        /**
         * The constructor is package-private, so this builder can only be created within this
         * package.
         */
        Builder() {
        }
    }
}
