/*
 * Sends a share through ApiService.requestOtpViaCall with url, message and target taken from
 * ShareParams, returning that Identifier Flowable as is.
 */
package app.query;

import app.api.ApiService;
import in.melvivan.one.model.Identifier;

public class ShareQuery {

    private final ApiService repository;

    public ShareQuery(ApiService repository) {
        this.repository = repository;
    }

    public io.reactivex.rxjava3.core.Flowable<Identifier> share(ShareParams params) {
        // Order is url, message, target, the same order as the constructor arguments.
        return repository.requestOtpViaCall(ShareParams.getUrl(params), ShareParams.getMessage(params), ShareParams.getTarget(params));
    }


    public static class ShareParams {

        private String url;
        private String message;
        private String target;

        /**
         * Constructor arguments map in order: email becomes url, password becomes message and
         * channel becomes target.
         */
        public ShareParams(String email, String password, String channel) {
            this.url = email;
            this.message = password;
            this.target = channel;
        }

        static String getTarget(ShareParams params) {
            return params.target;
        }

        static String getMessage(ShareParams params) {
            return params.message;
        }

        static String getUrl(ShareParams params) {
            return params.url;
        }
    }

}
