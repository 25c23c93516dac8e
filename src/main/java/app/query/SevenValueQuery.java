/*
 * Fetches a user's pub list from ApiService, passing the seven ints held in SevenValueParams.
 */
package app.query;

import app.api.ApiService;
import in.melvivan.one.model.PubList;
import io.reactivex.rxjava3.core.Flowable;

public class SevenValueQuery {
    private final ApiService service;

    public SevenValueQuery(ApiService service) {
        this.service = service;
    }

    public Flowable<PubList> fetch(SevenValueParams params) {
        // The getters are declared out of order but called v1 through v7, so each value keeps its
        // constructor position: SevenValueParams(1, 2, 3, 4, 5, 6, 7) sends (1, 2, 3, 4, 5, 6, 7).
        return service.fetchUserPubs(SevenValueParams.getV1(params),SevenValueParams.getV2(params),SevenValueParams.getV3(params),SevenValueParams.getV4(params),SevenValueParams.getV5(params),SevenValueParams.getV6(params),SevenValueParams.getV7(params));
    }

    public static class SevenValueParams {

        /**
         * Primitive ints, so every value must be given and none can be null.
         */
        private int v1;
        private int v2;
        private int v3;
        private int v4;
        private int v5;
        private int v6;
        private int v7;

        public SevenValueParams(int v1,int v2,int v3,int v4,int v5,int v6,int v7) {
            this.v1 = v1;
            this.v2 = v2;
            this.v3 = v3;
            this.v4 = v4;
            this.v5 = v5;
            this.v6 = v6;
            this.v7 = v7;
        }

        /**
         * Static and package-private, taking the params object as an argument, so only this
         * package reads the values.
         */
        static int getV6(SevenValueParams params) {
            return params.v6;
        }

        static int getV4(SevenValueParams params) {
            return params.v4;
        }

        static int getV7(SevenValueParams params) {
            return params.v7;
        }

        static int getV2(SevenValueParams params) {
            return params.v2;
        }

        static int getV3(SevenValueParams params) {
            return params.v3;
        }

        static int getV5(SevenValueParams params) {
            return params.v5;
        }

        static int getV1(SevenValueParams params) {
            return params.v1;
        }
    }
}
