/*
 * Keeps one message record as ten final fields behind Message's getters, with value equality, hash
 * code and text form. The nested Builder gathers the same values under Message's names, and
 * build() passes them to InboxMessage. Several getters read a field of another name: getKind
 * returns i, getRecipientId r, getSenderId s, getSenderThumbUrl sthumb, getBody mess, getCount
 * type, getMetadata meta and getStatus read. Adding a field means changing the constructor, a
 * getter, toString, equals, hashCode and build() together, keeping the argument order.
 */
package in.melvivan.one.model;

import java.util.Date;
/**
 * Value part of Message that InboxMessage extends: the fields, their getters, equals, hashCode and toString.
 */
abstract class $AutoValue_MessageAutoValue extends Message {

    private final int i;
    private final int r;
    private final int s;
    private final String sthumb;
    private final String mess;
    private final int type;
    private final String meta;
    private final int read;
    private final Date time;
    private final String route_url;

    /**
     * The order is i, r, s, sthumb, mess, type, meta, read, time, route_url. With five int and
     * four String parameters, a misplaced argument of the same type compiles without error.
     */
    $AutoValue_MessageAutoValue(int i, int r, int s, String sthumb, String mess, int type, String meta, int read, Date time, String route_url) {
        this.i = i;
        this.r = r;
        this.s = s;
        this.sthumb = sthumb;
        this.mess = mess;
        this.type = type;
        this.meta = meta;
        this.read = read;
        this.time = time;
        this.route_url = route_url;
    }

    @Override
    public int getKind() {
        return i;
    }

    @Override
    public int getStatus() {
        return read;
    }

    @Override
    public int getRecipientId() {
        return r;
    }

    @Override
    public String getBody() {
        return mess;
    }

    @Override
    public String getMetadata() {
        return meta;
    }

    @Override
    public int getSenderId() {
        return s;
    }

    @Override
    public String getRouteUrl() {
        return route_url;
    }

    @Override
    public int getCount() {
        return type;
    }

    @Override
    public Date getTime() {
        return time;
    }

    @Override
    public String getSenderThumbUrl() {
        return sthumb;
    }

    @Override
    public String toString() {
        // Prints field names, so getCount's value appears as type and getStatus's as read.
        return "Message{"
                + "i=" + i
                + ", r=" + r
                + ", s=" + s
                + ", sthumb=" + sthumb
                + ", mess=" + mess
                + ", type=" + type
                + ", meta=" + meta
                + ", read=" + read
                + ", time=" + time
                + ", route_url=" + route_url
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Matches any Message through its getters. Ints compare with ==, while the Strings and
        // time compare with equals after a null check, so two nulls count as equal. Date.equals
        // compares milliseconds, so two Dates for the same instant match.
        if (o instanceof Message) {
            Message that = (Message) o;
            return this.i == that.getKind()
                    && this.r == that.getRecipientId()
                    && this.s == that.getSenderId()
                    && (this.sthumb == null ? that.getSenderThumbUrl() == null : this.sthumb.equals(that.getSenderThumbUrl()))
                    && (this.mess == null ? that.getBody() == null : this.mess.equals(that.getBody()))
                    && this.type == that.getCount()
                    && (this.meta == null ? that.getMetadata() == null : this.meta.equals(that.getMetadata()))
                    && this.read == that.getStatus()
                    && (this.time == null ? that.getTime() == null : this.time.equals(that.getTime()))
                    && (this.route_url == null ? that.getRouteUrl() == null : this.route_url.equals(that.getRouteUrl()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1, then for each field multiplies by 1000003 and XORs in the value: ints as
        // themselves, objects by their hash and null as 0. For i = 5 the first step gives 1000003
        // ^ 5 = 1000006; later steps wrap on int overflow.
        int h = 1;
        h = h * 1000003 ^ (i);
        h = h * 1000003 ^ (r);
        h = h * 1000003 ^ (s);
        h = h * 1000003 ^ ((sthumb == null) ? 0 : sthumb.hashCode());
        h = h * 1000003 ^ ((mess == null) ? 0 : mess.hashCode());
        h = h * 1000003 ^ (type);
        h = h * 1000003 ^ ((meta == null) ? 0 : meta.hashCode());
        h = h * 1000003 ^ (read);
        h = h * 1000003 ^ ((time == null) ? 0 : time.hashCode());
        h = h * 1000003 ^ ((route_url == null) ? 0 : route_url.hashCode());
        return h;
    }

    /** Message's builder; build() hands the values to InboxMessage in its constructor's order (by JSON key). */
    static final class Builder implements Message.MessageBuilder {
        /**
         * Int fields default to 0 and object fields to null, so build() fills in 0 or null for
         * anything not set; nothing is required.
         */
        private int kind;
        private int status;
        private int recipientId;
        private String body;
        private String metadata;
        private int senderId;
        private String routeUrl;
        private int count;
        private Date time;
        private String senderThumbUrl;

        @Override
        public Message.MessageBuilder setKind(int kind) {
            this.kind = kind;
            return this;
        }

        @Override
        public Message.MessageBuilder setStatus(int status) {
            this.status = status;
            return this;
        }

        @Override
        public Message.MessageBuilder setRecipientId(int recipientId) {
            this.recipientId = recipientId;
            return this;
        }

        @Override
        public Message.MessageBuilder setBody(String body) {
            this.body = body;
            return this;
        }

        @Override
        public Message.MessageBuilder setMetadata(String metadata) {
            this.metadata = metadata;
            return this;
        }

        @Override
        public Message.MessageBuilder setSenderId(int senderId) {
            this.senderId = senderId;
            return this;
        }

        @Override
        public Message.MessageBuilder setRouteUrl(String routeUrl) {
            this.routeUrl = routeUrl;
            return this;
        }

        @Override
        public Message.MessageBuilder setCount(int count) {
            this.count = count;
            return this;
        }

        @Override
        public Message.MessageBuilder setTime(Date time) {
            this.time = time;
            return this;
        }

        @Override
        public Message.MessageBuilder setSenderThumbUrl(String senderThumbUrl) {
            this.senderThumbUrl = senderThumbUrl;
            return this;
        }

        @Override
        public Message build() {
            // The order matches the constructor above: kind goes in the i slot, recipientId in r,
            // senderId in s, senderThumbUrl in sthumb, body in mess, count in type, metadata in
            // meta and status in read. Reordering here would silently swap values of the same
            // type.
            return new InboxMessage(kind, recipientId, senderId, senderThumbUrl, body, count, metadata, status, time, routeUrl);
        }
    }
}
