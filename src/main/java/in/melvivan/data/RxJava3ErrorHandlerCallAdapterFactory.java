/*
 * Wraps every call adapter that platform.get produces. Errors from the adapted call are classified,
 * reported to analytics as an "api_exception" event, and turned into a RetrofitException. get
 * builds the inner adapter and decorates it, and adapt attaches handleError to each adapted call.
 * The AnalyticsTracker given to the factory is shared by every adapter it creates.
 */
package in.melvivan.data;

import android.os.Bundle;
import android.text.TextUtils;

import in.melvivan.data.api.model.AnalyticsData;
import in.melvivan.data.exception.RetrofitException;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.net.UnknownHostException;
import java.util.List;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.HttpException;
import retrofit2.Retrofit;

public class RxJava3ErrorHandlerCallAdapterFactory extends CallAdapter.Factory {

  private final retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory platform;
  private final in.melvivan.data.util.AnalyticsTracker analytics;

  public RxJava3ErrorHandlerCallAdapterFactory(in.melvivan.data.util.AnalyticsTracker analytics) {
    platform = retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory.create();
    this.analytics = analytics;
  }

  @Override public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
    // A null inner adapter is passed back as null, so Retrofit moves on to its next call adapter
    // factory for this return type.
    CallAdapter callAdapter = platform.get(returnType, annotations, retrofit);
    return (callAdapter != null) ? new ErrorHandlingCallAdapter<>(retrofit, callAdapter, analytics) : null;
  }

  public static class ErrorHandlingCallAdapter<R> implements CallAdapter<R, io.reactivex.rxjava3.core.Flowable<?>> {

    private final Retrofit retrofit;
    private final CallAdapter<R, ?> delegate;
    private final in.melvivan.data.util.AnalyticsTracker analytics;

    public ErrorHandlingCallAdapter(Retrofit retrofit, CallAdapter<R, ?> delegate, in.melvivan.data.util.AnalyticsTracker analytics) {
      this.retrofit = retrofit;
      this.delegate = delegate;
      this.analytics = analytics;
    }

    // Reports the failed call to analytics and re-emits the error as a RetrofitException
    private org.reactivestreams.Publisher	handleError(Call<R> call, Throwable e) throws Throwable {

      timber.log.Timber.e(e, "RxJava3ErrorHandlerCallAdapterFactory - Api Error ===> ");

      RetrofitException errorException;
      String errorMessage = null;
      String exception = null;
      // HttpException is tested first so that the failed response reaches
      // RetrofitException.httpException for parsing.
      if(e instanceof HttpException) {
        errorException = RetrofitException.httpException(((HttpException) e).response(), retrofit);
        errorMessage = errorException.getErrorInfo().getStatus() + " " + errorException.getErrorInfo().getMessage();
        exception = "HttpException";
      } else if(e instanceof UnknownHostException) {
        errorException = RetrofitException.networkException((UnknownHostException) e);
        errorMessage = ((UnknownHostException) e).getMessage();
        exception = "UnknownHostException";
      } else if(e instanceof IOException) {
        errorException = RetrofitException.networkException((IOException) e);
        errorMessage = ((IOException) e).getMessage();

        exception = "IOException";
      } else {
        errorException = RetrofitException.unknownException(e);

        // Falls back to the class name, so this branch always has a non-empty message. For
        // example, a bare IllegalStateException is reported as java.lang.IllegalStateException.
        if(!TextUtils.isEmpty(e.getMessage())) {
          errorMessage = e.getMessage();
        } else {
          errorMessage = e.getClass().getName();
        }

        exception = "UnknownException";
      }

      Bundle bundle = new Bundle();
      // URL and method come from the original call's request, and the URL goes through truncate
      // with a limit of 90.
      bundle.putString("url", in.melvivan.data.util.AppStringUtils.truncate(call.request().url().toString(), 90));
      bundle.putString("method", call.request().method());
      bundle.putString("status", Status.Failed.toString());
      bundle.putString("exception_type", exception);
      bundle.putString("exception_class", e.getClass().getSimpleName());

      // Only the two IO branches can reach the else branch, when getMessage is null or empty; the
      // HTTP message always contains at least the joining space.
      if (!TextUtils.isEmpty(errorMessage)) {
        List<String> msgChunks = in.melvivan.data.util.AppStringUtils.splitIntoChunks(errorMessage, 90);
        // At most four chunks are stored, as exception_0 to exception_3. If splitIntoChunks
        // returns six pieces, the last two are dropped.
        for (int i = 0; i < Math.min(msgChunks.size(), 4); i++) {
          bundle.putString("exception_" + i, msgChunks.get(i));
        }
      } else {
        bundle.putString("exception", "UnknownException");
      }

      bundle.putLong("err_time", System.currentTimeMillis());

      analytics.trackFirebase(AnalyticsData.FirebaseEvent.ofNameAndBundle("api_exception", bundle));

      return io.reactivex.rxjava3.core.Flowable.error(errorException);
    }

    @Override
    public Type responseType() {
      // Returns the inner adapter's type, so Retrofit chooses the body converter for the same type
      // the wrapped adapter expects.
      return delegate.responseType();
    }

    @Override
    public io.reactivex.rxjava3.core.Flowable<?> adapt(Call<R> call) {

      // The lambda given to onErrorResumeNext sends each Throwable, together with this call, to handleError. The
      // raw casts are needed because the delegate is typed with a wildcard result.
      return ((io.reactivex.rxjava3.core.Flowable)delegate
              .adapt(call))
              .onErrorResumeNext((io.reactivex.rxjava3.functions.Function<Throwable, org.reactivestreams.Publisher>) e -> handleError(call, e));
    }

  }

  /**
   * Only Failed is used here. Its toString gives the constant name, so the event's status value is
   * "Failed".
   */
  public enum Status {
    Requested,
    Complete,
    Failed
  }
}
