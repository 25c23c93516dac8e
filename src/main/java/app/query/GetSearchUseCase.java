/*
 * Bridges search screens and SearchDataSource. updateName, saveSettings and fetchProfile pass
 * plain values through, while four Flowable methods unpack a ProfileRequest into the argument list
 * of one data-source call. Each of ProfileRequest's four constructors matches one of those calls,
 * so the method a request is sent to decides which fields must have been set; fields that only
 * another constructor fills stay null, false or 0. execute is an alias of updateStatus, and Params
 * exposes only the name, bio, location, age and version constructor.
 */
package app.query;

import app.api.SearchDataSource;
import in.melvivan.one.model.PostFeed;
import in.melvivan.one.model.ResultList;
import io.reactivex.rxjava3.core.Flowable;

/**
 * Thin wrapper over SearchDataSource. Each call reads only the request fields that one constructor
 * fills.
 */
public class GetSearchUseCase {
    private final SearchDataSource service;

    public GetSearchUseCase(SearchDataSource service) {
        this.service = service;
    }

    /**
     * Returns nothing, so any result of the data-source call is not passed back to the caller.
     */
    public void updateName(String name) {
        service.updateName(name);
    }

    /**
     * Expects the seven-argument constructor. A request built with (name, active, level) would
     * instead send null for email, phone and website and false for verified.
     */
    public Flowable<ResultList> loadProfile(ProfileRequest request) {
        return service.fetchEntries(ProfileRequest.name(request), ProfileRequest.email(request), ProfileRequest.phone(request), ProfileRequest.website(request), ProfileRequest.version(request), ProfileRequest.verified(request), ProfileRequest.level(request));
    }

    public void saveSettings(String key, int level, String value) {
        service.saveSearchEntry(key, level, value);
    }

    public Flowable<ResultList> fetchProfile(String name) {
        return service.observeSearchHistory(name);
    }

    /**
     * Expects the (name, active, level) constructor. A request from any other constructor sends
     * active as false, and level may be null.
     */
    public Flowable<ResultList> updateContact(ProfileRequest request) {
        return service.observeEntities(ProfileRequest.name(request), ProfileRequest.active(request), ProfileRequest.level(request));
    }

    /**
     * Expects the six-argument constructor. phone and version are also filled by the
     * seven-argument form, so a request built for loadProfile would send those two here, with
     * score, rank and points null.
     */
    public Flowable<PostFeed> loadCertificates(ProfileRequest request) {
        return service.observeSearchResults(ProfileRequest.name(request), ProfileRequest.score(request), ProfileRequest.phone(request), ProfileRequest.rank(request), ProfileRequest.points(request), ProfileRequest.version(request));
    }

    /**
     * Expects the five-argument constructor, which Params also uses. version comes out as 0 if the
     * request was built with the (name, active, level) constructor.
     */
    public Flowable<ResultList> updateStatus(ProfileRequest request) {
        return service.fetchPagedEntries(ProfileRequest.name(request), ProfileRequest.bio(request), ProfileRequest.location(request), ProfileRequest.age(request), ProfileRequest.version(request));
    }

    /**
     * There are no setters, so only the constructors write these fields and a request's contents
     * are fixed once it is built.
     */
    public static class ProfileRequest {
        private String name;
        /**
         * version, verified and active are primitives, so when unset they read as 0 or false
         * rather than null.
         */
        private int version;
        private Integer score;
        private Integer phone;
        private Integer rank;
        private Integer points;
        private String email;
        private Integer website;
        private boolean verified;
        private Integer level;
        private String bio;
        private String location;
        private Integer age;
        private boolean active;

        public ProfileRequest(String name, String email, Integer phone, Integer website, int version, boolean verified, Integer level) {
            this.name = name;
            this.email = email;
            this.phone = phone;
            this.website = website;
            this.version = version;
            this.verified = verified;
            this.level = level;
        }

        public ProfileRequest(String name, String bio, String location, Integer age, int version) {
            this.name = name;
            this.bio = bio;
            this.version = version;
            this.location = location;
            this.age = age;
        }

        public ProfileRequest(String name, boolean active, Integer level) {
            this.name = name;
            this.active = active;
            this.level = level;
        }

        public ProfileRequest(String name, Integer score, Integer phone, Integer rank, Integer points, int version) {
            this.name = name;
            this.version = version;
            this.score = score;
            this.phone = phone;
            this.rank = rank;
            this.points = points;
        }

        static Integer score(ProfileRequest request) {
            return request.score;
        }

        static Integer phone(ProfileRequest request) {
            return request.phone;
        }

        static String location(ProfileRequest request) {
            return request.location;
        }

        static String email(ProfileRequest request) {
            return request.email;
        }

        static Integer website(ProfileRequest request) {
            return request.website;
        }

        static boolean active(ProfileRequest request) {
            return request.active;
        }

        static boolean verified(ProfileRequest request) {
            return request.verified;
        }

        static int version(ProfileRequest request) {
            return request.version;
        }

        static Integer age(ProfileRequest request) {
            return request.age;
        }

        static String name(ProfileRequest request) {
            return request.name;
        }

        static String bio(ProfileRequest request) {
            return request.bio;
        }

        static Integer rank(ProfileRequest request) {
            return request.rank;
        }

        static Integer points(ProfileRequest request) {
            return request.points;
        }

        static Integer level(ProfileRequest request) {
            return request.level;
        }
    }

    // The names DiscoverPresenter uses for the paged search.
    public Flowable<ResultList> execute(ProfileRequest request) {
        return updateStatus(request);
    }

    /**
     * Only the five-argument form is offered, which matches the updateStatus call that execute
     * makes.
     */
    public static class Params extends ProfileRequest {
        public Params(String name, String bio, String location, Integer age, int version) {
            super(name, bio, location, age, version);
        }
    }
}
