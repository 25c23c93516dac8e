/*
 * Sends the key, amount and code of a SubmitParams to ChatDataSource.submit and returns its
 * Flowable of MessageList.
 */
package app.query;

import app.api.ChatDataSource;
import in.melvivan.one.model.MessageList;

public class ValueSubmitApi {

    private final ChatDataSource service;

    public ValueSubmitApi(ChatDataSource service) {
        this.service = service;
    }

    public io.reactivex.rxjava3.core.Flowable<MessageList> submitValue(SubmitParams params) {
        // The order is key, amount, code. amount is the only boxed number and may be null; code is
        // an int and always has a value.
        return service.submit(SubmitParams.getKey(params), SubmitParams.getAmount(params), SubmitParams.getCode(params));
    }

    public static class SubmitParams {

        /**
         * There are no setters, so these fields keep the values the constructor gave them.
         */
        private String key;
        private Integer amount;
        private int code;

        public SubmitParams(String key, Integer amount, int code) {
            this.key = key;
            this.amount = amount;
            this.code = code;
        }

        static int getCode(SubmitParams self) {
            return self.code;
        }

        static Integer getAmount(SubmitParams self) {
            return self.amount;
        }

        static String getKey(SubmitParams self) {
            return self.key;
        }

    }
}
