/*
 * Carries an error reply with status, message and code, where the message must not be null: the
 * constructor and the builder's setMessage both reject null with a NullPointerException. Builder
 * tracks unset values as null Integer and String fields, and build refuses to create
 * ErrorInfoValue until all three are set.
 */
package in.melvivan.one.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

abstract class $AutoValue_ErrorInfo extends ErrorResponse {
    private final int status;
    private final String message;
    private final int code;

    $AutoValue_ErrorInfo(int status, String message, int code) {
        this.status = status;
        Objects.requireNonNull(message, "Null message");
        this.message = message;
        this.code = code;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares against any ErrorResponse through its getters, not only this class, so two
        // implementations with the same fields are equal.
        if (o instanceof ErrorResponse) {
            ErrorResponse that = (ErrorResponse) o;
            // message is compared with equals directly, without a null check, which holds because
            // the constructor has already rejected null.
            return status == that.getStatus() && message.equals(that.getMessage()) && code == that.getCode();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Gives the same value as starting at 1 and applying h * 1000003 ^ field for status,
        // message and code in turn, so it agrees with equals on all three fields.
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

    static class Builder implements ErrorResponse.ErrorResponseBuilder {
        /**
         * These are boxed so that null marks a value never set; a primitive would make an unset
         * status look like 0.
         */
        private Integer status;
        private String message;
        private Integer code;

        @Override
        public ErrorResponse build() {
            // Names of unset values are appended in the order status, message, code. With only the
            // message set, the exception reads "Missing required properties: status code".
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
            return new ErrorInfoValue(status, message, code);
        }

        @Override
        public ErrorResponse.ErrorResponseBuilder setMessage(String message) {
            Objects.requireNonNull(message, "Null message");
            this.message = message;
            return this;
        }

        @Override
        public ErrorResponse.ErrorResponseBuilder setCode(int code) {
            this.code = code;
            return this;
        }

        @Override
        public ErrorResponse.ErrorResponseBuilder setStatus(int status) {
            this.status = status;
            return this;
        }
    }
}
