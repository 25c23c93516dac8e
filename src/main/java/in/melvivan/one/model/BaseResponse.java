/*
 * Holds an immutable status code, message and payload of type T, exposes them through the
 * ApiResponse accessors, and compares and hashes objects by those three values.
 */
package in.melvivan.one.model;

import com.google.gson.annotations.SerializedName;

/**
 * API response, represents the response that comes from the API.
 *
 * This holds the status, message and the data.
 */
abstract class BaseResponse<T> extends ApiResponse<T> {
    private final int status;
    private final String message;
    private final T data;

    BaseResponse(final int status, final String message, final T data) {
        this.status = status;
        this.message = message;
        this.data = data;
    }

    @SerializedName("status")
    @Override
    public int status() {
        return status;
    }

    @SerializedName("message")
    @Override
    public String message() {
        return message;
    }

    @SerializedName("data")
    @Override
    public T data() {
        return data;
    }

    @Override
    public String toString() {
        return "BaseResponse{" +
                "status=" + status +
                ", message=" + message +
                ", data=" + data +
                "}";
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ApiResponse) {
            final ApiResponse<?> that = (ApiResponse<?>) o;
            // Accepts any ApiResponse, not just another BaseResponse, and reads the other side
            // through its accessors; a null message or null data matches only a null on the other
            // side.
            return (this.status == that.status())
                    && ((this.message == null) ? (that.message() == null) : this.message.equals(that.message()))
                    && ((this.data == null) ? (that.data() == null) : this.data.equals(that.data()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiplies by 1000003 before XOR-ing in each value, using 0 for a null message or data;
        // for status 2 the first steps give 1000003, then 1000003 ^ 2 = 1000001, and later
        // products wrap around in int arithmetic.
        int h = 1;
        h *= 1000003;
        h ^= this.status;
        h *= 1000003;
        h ^= (message == null) ? 0 : this.message.hashCode();
        h *= 1000003;
        h ^= (data == null) ? 0 : this.data.hashCode();
        return h;
    }
}
