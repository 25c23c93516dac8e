/*
 * Sends a name, an age and an optional nickname from ProfileParams to
 * LookupDataSource.buildTrackerUrl and returns its Flowable of TrackerUrlResponse. execute
 * delegates to updateProfile. Params only repeats the two ProfileParams constructors.
 */
package app.query;

import app.api.LookupDataSource;
import in.melvivan.one.model.TrackerUrlResponse;

public class GetTrackerUrlUseCase {

    private final LookupDataSource service;

    public GetTrackerUrlUseCase(LookupDataSource service) {
        this.service = service;
    }

    public io.reactivex.rxjava3.core.Flowable<TrackerUrlResponse> updateProfile(ProfileParams params) {
        // The argument order is name, age, nickname, which differs from the field declaration
        // order, where nickname comes first.
        return service.buildTrackerUrl(ProfileParams.getName(params), ProfileParams.getAge(params), ProfileParams.getNickname(params));
    }

    public static class ProfileParams {

        private String nickname;
        private String name;
        private int age;

        /**
         * Sets nickname to null, so buildTrackerUrl receives null as its third argument.
         */
        public ProfileParams(String name, int age) {
            nickname = null;
            this.name = name;
            this.age = age;
        }

        public ProfileParams(String name, int age, String nickname) {
            this.name = name;
            this.age = age;
            this.nickname = nickname;
        }

        static String getNickname(ProfileParams self) {
            return self.nickname;
        }

        static int getAge(ProfileParams self) {
            return self.age;
        }

        static String getName(ProfileParams self) {
            return self.name;
        }

    }

    // The names the presenters (ShareLinkUseCase) use.
    public io.reactivex.rxjava3.core.Flowable<TrackerUrlResponse> execute(ProfileParams params) {
        return updateProfile(params);
    }

    /**
     * Params adds nothing, so an instance of either class can be passed to execute or
     * updateProfile.
     */
    public static class Params extends ProfileParams {
        public Params(String name, int age) {
            super(name, age);
        }

        public Params(String name, int age, String nickname) {
            super(name, age, nickname);
        }
    }
}
