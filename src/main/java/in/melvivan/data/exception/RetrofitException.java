/*
 * Wraps Retrofit call failures in one checked exception tagged HTTP, NETWORK or UNKNOWN that
 * carries an ErrorResponse. Callers build it through the static factories, each of which supplies
 * a default ErrorResponse with code 1000. The default status depends on the failure: 503 for an
 * unknown host, 400 for other IO errors, 520 for anything else, and the response's own status for
 * HTTP. For HTTP the constructor then tries to replace that default by parsing the response's
 * error body with the Retrofit instance's converter.
 */
package in.melvivan.data.exception;

import android.text.TextUtils;

import in.melvivan.one.model.ErrorResponse;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.net.UnknownHostException;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Response;
import retrofit2.Retrofit;

public class RetrofitException extends Exception {

    private final Retrofit retrofit;
    private ErrorResponse errorInfo;
    private Response response;
    private final RetrofitErrorTypeEnum type;

    /**
     * Only the HTTP type triggers error-body parsing; NETWORK and UNKNOWN keep errorInfo exactly
     * as passed.
     */
    public RetrofitException(Response response, ErrorResponse errorInfo, Retrofit retrofit,
                              RetrofitErrorTypeEnum type) {
        this.response = response;
        this.errorInfo = errorInfo;
        this.retrofit = retrofit;
        this.type = type;
        if (type == RetrofitErrorTypeEnum.HTTP) {
            extractHttpError();
        }
    }

    private void extractHttpError() {
        // With a null response or retrofit, the default built by httpException is kept.
        if (type == RetrofitErrorTypeEnum.HTTP
                && retrofit != null
                && response != null) {
            try {
                // The error body is parsed for every status except 429 (Too Many Requests)
                if(response.code() != 429) {
                    // Uses whatever converter the Retrofit instance has registered for
                    // ErrorResponse, looked up with no annotations.
                    Converter<ResponseBody, ErrorResponse> errorConverter =
                            retrofit.responseBodyConverter(ErrorResponse.class, new Annotation[0]);
                    errorInfo = errorConverter.convert(response.errorBody());
                }
                // Keeps the HTTP status but takes the message and code from the parsed body, or
                // for 429 from the default, so a 429 ends with the reason phrase and code 1000; a
                // null parse result throws here and lands in the catch.
                errorInfo = ErrorResponse.create(response.code(),errorInfo.getMessage(),errorInfo.getCode());
            } catch (IOException | RuntimeException e) {
                // If the error body cannot be read or parsed, a generic 520 with code 1000 is used instead.
                errorInfo = ErrorResponse.create(520,"Apologies! Our servers are misbehaving. Please try again in a bit.",1000);
                e.printStackTrace();
            }
        }
    }

    /**
     * Chosen over the IOException overload when the argument's static type is
     * UnknownHostException, giving 503 instead of 400.
     */
    public static RetrofitException networkException(UnknownHostException exception) {
        return new RetrofitException(null, ErrorResponse.create(503,exception.getMessage(),1000),
                null, RetrofitErrorTypeEnum.NETWORK);
    }

    public static RetrofitException unknownException(Throwable exception) {
        String message;
        // A null or empty message falls back to the class name, e.g. a bare NullPointerException
        // yields java.lang.NullPointerException.
        if(TextUtils.isEmpty(exception.getMessage())){
            message = exception.getClass().getName();
        } else {
            message = exception.getMessage();
        }
        return new RetrofitException(null, ErrorResponse.create(520,message,1000),
                null, RetrofitErrorTypeEnum.UNKNOWN);
    }

    public static RetrofitException networkException(IOException exception) {
        return new RetrofitException(null, ErrorResponse.create(400,exception.getMessage(),1000),
                null, RetrofitErrorTypeEnum.NETWORK);
    }

    public static RetrofitException httpException(Response response, Retrofit retrofit) {
        return new RetrofitException(response, ErrorResponse.create(response.code(),response.message(),1000), retrofit, RetrofitErrorTypeEnum.HTTP);
    }

    public ErrorResponse getErrorInfo() {
        return errorInfo;
    }

    public RetrofitErrorTypeEnum getType() {
        return type;
    }

    public enum RetrofitErrorTypeEnum {
        HTTP,
        NETWORK,
        UNKNOWN
    }
}
