package in.melvivan.one.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * Error value holding status, message and code. The message is never null, and equality compares
 * all three fields.
 */
abstract class CreateWatchlistEvent extends ErrorModel {
    private final int status;
    private final String message;
    private final int code;

    CreateWatchlistEvent(int status, String message, int code) {
        this.status = status;
        // A null message is rejected here, so equals and hashCode can call methods on message
        // without a null check.
        Objects.requireNonNull(message, "Null message");
        this.message = message;
        this.code = code;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares against any ErrorModel through its getters, not only this class, so two
        // implementations with the same fields are equal.
        if (o instanceof ErrorModel) {
            ErrorModel that = (ErrorModel) o;
            return status == that.getStatus() && message.equals(that.getMessage()) && code == that.getCode();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the same three fields that equals compares, so equal objects always get equal
        // hashes.
        return ((status ^ 1000003) * 1000003 ^ message.hashCode()) * 1000003 ^ code;
    }

    @SerializedName("code")
    @Override
    public int getCode() {
        return code;
    }
    @SerializedName("message")
    @Override
    public String getMessage() {
        return message;
    }
    @SerializedName("status")
    @Override
    public int getStatus() {
        return status;
    }

    @Override
    public String toString() {
        return "ErrorInfo{status=" + status + ", message=" + message + ", code=" + code + "}";
    }

    /**
     * The fields are boxed so that "never set" (null) can be told apart from a value of 0.
     */
    static class Builder implements ErrorModel.Builder {
        private Integer status;
        private String message;
        private Integer code;

        @Override
        public ErrorModel build() {
            // Collects every unset property before throwing. With only setCode called, the message
            // reads "Missing required properties: status message".
            String missing = "";
            if (status == null) {
                missing = missing + " status";
            }
            if (message == null) {
                missing = missing + " message";
            }
            if (code == null) {
                missing = missing + " code";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValueCreateWatchlistEvent(status, message, code);
        }

        @Override
        public ErrorModel.Builder setMessage(String message) {
            // A null message fails here at the setter, not later in build.
            Objects.requireNonNull(message, "Null message");
            this.message = message;
            return this;
        }

        @Override
        public ErrorModel.Builder setCode(int code) {
            this.code = code;
            return this;
        }

        @Override
        public ErrorModel.Builder setStatus(int status) {
            this.status = status;
            return this;
        }
    }
}
