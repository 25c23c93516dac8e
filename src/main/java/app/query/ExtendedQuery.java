/*
 * Sends a create-post request through ApiService, mixing five caller values from ExtendedParams
 * with five values read from UserPrefsCache. The params object carries what the caller chooses.
 * The cache supplies language, device info, FCM token and the two device ids, so whatever it
 * returns at call time is what gets sent.
 */
package app.query;

import app.api.ApiService;
import app.api.UserPrefsCache;
import in.melvivan.one.model.SignUpWrapper;
import io.reactivex.rxjava3.core.Flowable;

public class ExtendedQuery {

    private final ApiService service;
    private final UserPrefsCache config;

    public ExtendedQuery(ApiService service,UserPrefsCache config) {
        this.service = service;
        this.config = config;
    }

    public Flowable<SignUpWrapper> fetch(ExtendedParams params) {
        // Argument order differs from the constructor: id, kind, name, tag, then language and
        // device info, type, then FCM token and the two device ids. Config values are read on each
        // call, not at construction.
        return service.createPost(ExtendedParams.getId(params),
                ExtendedParams.getKind(params),
                ExtendedParams.getName(params),
                ExtendedParams.getTag(params),
                config.getPrimaryLanguage(),
                config.getDeviceMetaInfo(),
                ExtendedParams.getType(params),
                config.getFcmToken(),
                config.getUniqueDeviceId(),
                config.getAdvertiseId());
    }


    public static class ExtendedParams {
        /**
         * Integer rather than int, so id may be null and is passed through unchanged.
         */
        private Integer id;
        private String name;
        private String type;
        private String kind;
        private String tag;


        /**
         * The fifth argument, named group, is stored in tag and sent fourth by fetch. For new
         * ExtendedParams(3, "n", "t", "k", "g"), createPost receives 3, "k", "n", "g", two cached
         * values, "t", then three more cached values.
         */
        public ExtendedParams(Integer id,String name,String type,String kind,String group) {
            this.id =id;
            this.name = name;
            this.type = type;
            this.kind = kind;
            this.tag = group;
        }

        static String getName(ExtendedParams params) {
            return params.name;
        }

        static String getKind(ExtendedParams params) {
            return params.kind;
        }

        static String getType(ExtendedParams params) {
            return params.type;
        }

        static Integer getId(ExtendedParams params) {
            return params.id;
        }

        static String getTag(ExtendedParams params) {
            return params.tag;
        }
    }
}
