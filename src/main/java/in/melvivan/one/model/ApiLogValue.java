/*
 * Holds one immutable record of a network call and exposes it through the NetworkLog getters it
 * overrides. The record covers URL, endpoint, request type, payload sizes, request and response
 * times, time difference, network type, message and two int values. The constructor rejects null
 * for every reference field, so no getter here returns null. equals and hashCode cover all twelve
 * values, and equals accepts any NetworkLog by reading its getters. The nested builder collects
 * values one setter at a time, and build() checks that all twelve are set before passing them, in
 * constructor order, to AutoValue_NetworkLog.
 */
package in.melvivan.one.model;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

abstract class ApiLogValue extends NetworkLog {
    /**
     * Backs getStatusCode(); stored as given with no range check.
     */
    private final int id;
    private final String url;
    private final String endPoint;
    private final String requestType;
    private final String requestPayloadSize;
    private final Date requestTime;
    private final Date responseTime;
    private final String responsePayloadSize;
    private final String timeDiff;
    private final String networkType;
    private final String message;
    /**
     * Backs getDuration(); equals and hashCode use it under this name.
     */
    private final int status;

    /**
     * Checks each reference argument in parameter order and throws NullPointerException naming the
     * first null one. For example, a valid url with a null endPoint fails with "Null endPoint" and
     * no instance is made. id and status are primitives, so any int is accepted, including zero
     * and negatives.
     */
    ApiLogValue(int id, String url, String endPoint, String requestType, String requestPayloadSize, Date requestTime,
            Date responseTime, String responsePayloadSize, String timeDiff, String networkType, String message,
            int status) {
        this.id = id;
        if (url == null) {
            throw new NullPointerException("Null url");
        }
        this.url = url;
        if (endPoint == null) {
            throw new NullPointerException("Null endPoint");
        }
        this.endPoint = endPoint;
        if (requestType == null) {
            throw new NullPointerException("Null requestType");
        }
        this.requestType = requestType;
        if (requestPayloadSize == null) {
            throw new NullPointerException("Null requestPayloadSize");
        }
        this.requestPayloadSize = requestPayloadSize;
        if (requestTime == null) {
            throw new NullPointerException("Null requestTime");
        }
        this.requestTime = requestTime;
        if (responseTime == null) {
            throw new NullPointerException("Null responseTime");
        }
        this.responseTime = responseTime;
        if (responsePayloadSize == null) {
            throw new NullPointerException("Null responsePayloadSize");
        }
        this.responsePayloadSize = responsePayloadSize;
        if (timeDiff == null) {
            throw new NullPointerException("Null timeDiff");
        }
        this.timeDiff = timeDiff;
        if (networkType == null) {
            throw new NullPointerException("Null networkType");
        }
        this.networkType = networkType;
        if (message == null) {
            throw new NullPointerException("Null message");
        }
        this.message = message;
        this.status = status;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any NetworkLog, not only this class, so equality is judged through the other
        // object's getters. id is matched against getStatusCode() and status against
        // getDuration(), which are the getters this class uses to return those two fields.
        if (o instanceof NetworkLog) {
            NetworkLog that = (NetworkLog) o;
            // The reference fields are non-null after construction, so calling equals on them
            // cannot throw. A null from the other object's getter simply makes the comparison
            // false.
            return id == that.getStatusCode()
                    && url.equals(that.getUrl())
                    && endPoint.equals(that.getEndPoint())
                    && requestType.equals(that.getReqType())
                    && requestPayloadSize.equals(that.getReqPayloadSize())
                    && requestTime.equals(that.getReqTime())
                    && responseTime.equals(that.getResTime())
                    && responsePayloadSize.equals(that.getResPayloadSize())
                    && timeDiff.equals(that.getDiffTime())
                    && networkType.equals(that.getNetworkType())
                    && message.equals(that.getMessage())
                    && status == that.getDuration();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order: start at 1000003, then for each value XOR its
        // hash in and multiply by 1000003, with no multiply after the last. Overflow wraps
        // silently. For example, id 2 gives 1000003 ^ 2 = 1000001 before the first multiply.
        // Reordering the steps changes every hash.
        int h = 1000003;
        h ^= id;
        h *= 1000003;
        h ^= url.hashCode();
        h *= 1000003;
        h ^= endPoint.hashCode();
        h *= 1000003;
        h ^= requestType.hashCode();
        h *= 1000003;
        h ^= requestPayloadSize.hashCode();
        h *= 1000003;
        h ^= requestTime.hashCode();
        h *= 1000003;
        h ^= responseTime.hashCode();
        h *= 1000003;
        h ^= responsePayloadSize.hashCode();
        h *= 1000003;
        h ^= timeDiff.hashCode();
        h *= 1000003;
        h ^= networkType.hashCode();
        h *= 1000003;
        h ^= message.hashCode();
        h *= 1000003;
        h ^= status;
        return h;
    }

    @Override
    @SerializedName("end_point")
    public String getEndPoint() {
        return endPoint;
    }

    /**
     * Returns the id field, so the value passed to the builder's setStatusCode comes back here.
     */
    @Override
    public int getStatusCode() {
        return id;
    }

    @Override
    @SerializedName("msg")
    public String getMessage() {
        return message;
    }

    @Override
    @SerializedName("network_type")
    public String getNetworkType() {
        return networkType;
    }

    @Override
    @SerializedName("req_payload_size")
    public String getReqPayloadSize() {
        return requestPayloadSize;
    }

    @Override
    @SerializedName("req_time")
    public Date getReqTime() {
        return requestTime;
    }

    @Override
    @SerializedName("req_type")
    public String getReqType() {
        return requestType;
    }

    @Override
    @SerializedName("res_payload_size")
    public String getResPayloadSize() {
        return responsePayloadSize;
    }

    @Override
    @SerializedName("res_time")
    public Date getResTime() {
        return responseTime;
    }

    /**
     * Returns the status field, the value passed to the builder's setDuration.
     */
    @Override
    public int getDuration() {
        return status;
    }

    @Override
    @SerializedName("diff_time")
    public String getDiffTime() {
        return timeDiff;
    }

    @Override
    public String getUrl() {
        return url;
    }

    /**
     * Date values print through Date.toString(), so the text depends on the JVM's default time
     * zone.
     */
    @Override
    public String toString() {
        return "ApiLog{id=" + id + ", url=" + url + ", endPoint=" + endPoint + ", requestType=" + requestType
                + ", requestPayloadSize=" + requestPayloadSize + ", requestTime=" + requestTime + ", responseTime="
                + responseTime + ", responsePayloadSize=" + responsePayloadSize + ", timeDiff=" + timeDiff
                + ", networkType=" + networkType + ", message=" + message + ", status=" + status + "}";
    }


    /**
     * Uses boxed Integer for id and status so that null can mean "not set yet". Each setter
     * returns this for chaining and overwrites any earlier value. The reference setters reject
     * null at once, so a field stays null only if its setter is never called.
     */
    static class ApiLogValueBuilder implements NetworkLog.NetworkLogBuilder {
        private Integer id;
        private String url;
        private String endPoint;
        private String requestType;
        private String requestPayloadSize;
        private Date requestTime;
        private Date responseTime;
        private String responsePayloadSize;
        private String timeDiff;
        private String networkType;
        private String message;
        private Integer status;

        @Override
        public NetworkLog.NetworkLogBuilder setNetworkType(String networkType) {
            if (networkType == null) {
                throw new NullPointerException("Null networkType");
            }
            this.networkType = networkType;
            return this;
        }

        @Override
        public NetworkLog.NetworkLogBuilder setReqPayloadSize(String requestPayloadSize) {
            if (requestPayloadSize == null) {
                throw new NullPointerException("Null requestPayloadSize");
            }
            this.requestPayloadSize = requestPayloadSize;
            return this;
        }

        @Override
        public NetworkLog.NetworkLogBuilder setEndPoint(String endPoint) {
            if (endPoint == null) {
                throw new NullPointerException("Null endPoint");
            }
            this.endPoint = endPoint;
            return this;
        }

        @Override
        public NetworkLog.NetworkLogBuilder setMessage(String message) {
            if (message == null) {
                throw new NullPointerException("Null message");
            }
            this.message = message;
            return this;
        }

        @Override
        public NetworkLog.NetworkLogBuilder setReqTime(Date requestTime) {
            if (requestTime == null) {
                throw new NullPointerException("Null requestTime");
            }
            this.requestTime = requestTime;
            return this;
        }

        @Override
        public NetworkLog.NetworkLogBuilder setReqType(String requestType) {
            if (requestType == null) {
                throw new NullPointerException("Null requestType");
            }
            this.requestType = requestType;
            return this;
        }

        @Override
        public NetworkLog.NetworkLogBuilder setResPayloadSize(String responsePayloadSize) {
            if (responsePayloadSize == null) {
                throw new NullPointerException("Null responsePayloadSize");
            }
            this.responsePayloadSize = responsePayloadSize;
            return this;
        }

        @Override
        public NetworkLog.NetworkLogBuilder setDiffTime(String timeDiff) {
            if (timeDiff == null) {
                throw new NullPointerException("Null timeDiff");
            }
            this.timeDiff = timeDiff;
            return this;
        }

        @Override
        public NetworkLog.NetworkLogBuilder setResTime(Date responseTime) {
            if (responseTime == null) {
                throw new NullPointerException("Null responseTime");
            }
            this.responseTime = responseTime;
            return this;
        }

        @Override
        public NetworkLog.NetworkLogBuilder setUrl(String url) {
            if (url == null) {
                throw new NullPointerException("Null url");
            }
            this.url = url;
            return this;
        }

        /**
         * The int is autoboxed; there is no null check because a primitive cannot be null.
         */
        @Override
        public NetworkLog.NetworkLogBuilder setStatusCode(int id) {
            this.id = id;
            return this;
        }

        @Override
        public NetworkLog.NetworkLogBuilder setDuration(int status) {
            this.status = status;
            return this;
        }

        @Override
        public NetworkLog build() {
            // Collects a space plus the name of every unset property, in field order. Example: if
            // only url and status were never set, str becomes " url status" and the exception
            // reads "Missing required properties: url status".
            String str = "";
            if (this.id == null) {
                str = str + " id";
            }
            if (this.url == null) {
                str = str + " url";
            }
            if (this.endPoint == null) {
                str = str + " endPoint";
            }
            if (this.requestType == null) {
                str = str + " requestType";
            }
            if (this.requestPayloadSize == null) {
                str = str + " requestPayloadSize";
            }
            if (this.requestTime == null) {
                str = str + " requestTime";
            }
            if (this.responseTime == null) {
                str = str + " responseTime";
            }
            if (this.responsePayloadSize == null) {
                str = str + " responsePayloadSize";
            }
            if (this.timeDiff == null) {
                str = str + " timeDiff";
            }
            if (this.networkType == null) {
                str = str + " networkType";
            }
            if (this.message == null) {
                str = str + " message";
            }
            if (this.status == null) {
                str = str + " status";
            }
            // An empty str means every property was set, so the unboxing of id and status below
            // cannot meet a null.
            if (str.isEmpty()) {
                return new AutoValue_NetworkLog(this.id, this.url, this.endPoint, this.requestType, this.requestPayloadSize, this.requestTime, this.responseTime, this.responsePayloadSize, this.timeDiff, this.networkType, this.message, this.status);
            }
            throw new IllegalStateException("Missing required properties:" + str);
        }
    }
}
