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
        // Argument order differs from the constructor: id, kind, name, tag, then device id and
        // model, type, then app and OS version and push token. Config values are read on each
        // call, not at construction.
        return service.signUp(ExtendedParams.getId(params),
                ExtendedParams.getKind(params),
                ExtendedParams.getName(params),
                ExtendedParams.getTag(params),
                config.getDeviceId(),
                config.getDeviceModel(),
                ExtendedParams.getType(params),
                config.getAppVersion(),
                config.getOsVersion(),
                config.getPushToken());
    }


    public static class ExtendedParams {
        private Integer id;
        private String name;
        private String type;
        private String kind;
        private String tag;


        /**
         * The last parameter, group, is stored as tag.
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
