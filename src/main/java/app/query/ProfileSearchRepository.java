/*
 * Sends profile data to ApiService.saveProfileInfo as nine strings, with kind first and the rest
 * in a fixed order. ProfileSearchRequest has two constructors. The six-field one sets kind to
 * social and leaves query and sort null. The three-field one sets kind to qualification and leaves
 * the six profile fields null.
 */
package app.query;

import app.api.ApiService;
import in.melvivan.one.model.Identifier;
import io.reactivex.rxjava3.core.Flowable;

public class ProfileSearchRepository {
    private ApiService service;

    public ProfileSearchRepository(ApiService service) {
        this.service = service;
    }

    /**
     * The argument order differs from the field order: kind, name, email, bio, location, phone,
     * query, sort, website. For example, new ProfileSearchRequest("q", "asc", true) sends
     * (qualification, null, null, null, null, null, q, asc, null).
     */
    public Flowable<Identifier> searchProfiles(ProfileSearchRequest request) {
        return service.saveProfileInfo(ProfileSearchRequest.kind(request), ProfileSearchRequest.name(request), ProfileSearchRequest.email(request), ProfileSearchRequest.bio(request), ProfileSearchRequest.location(request), ProfileSearchRequest.phone(request), ProfileSearchRequest.query(request), ProfileSearchRequest.sort(request), ProfileSearchRequest.website(request));
    }

    public static class ProfileSearchRequest {
        private String name;
        private String email;
        private String bio;
        private String location;
        private String phone;
        private String website;
        private String kind;
        private String query;
        private String sort;
        private boolean qualified;

        public ProfileSearchRequest(String name, String email, String bio, String location, String phone, String website) {
            this.name = name;
            this.email = email;
            this.bio = bio;
            this.location = location;
            this.phone = phone;
            this.website = website;
            // Fixed by this constructor, so a caller can't choose the kind; it always pairs the
            // six profile fields with social.
            this.kind = "social";
        }

        public ProfileSearchRequest(String query, String sort, boolean qualified) {
            this.query = query;
            this.sort = sort;
            this.qualified = qualified;
            // Ensures saveProfileInfo receives qualification as its first argument whenever query
            // and sort are the fields that were filled.
            this.kind = "qualification";
        }

        static String name(ProfileSearchRequest request) {
            return request.name;
        }

        static String kind(ProfileSearchRequest request) {
            return request.kind;
        }

        static String query(ProfileSearchRequest request) {
            return request.query;
        }

        static String email(ProfileSearchRequest request) {
            return request.email;
        }

        static String bio(ProfileSearchRequest request) {
            return request.bio;
        }

        static String sort(ProfileSearchRequest request) {
            return request.sort;
        }

        static String website(ProfileSearchRequest request) {
            return request.website;
        }

        static String location(ProfileSearchRequest request) {
            return request.location;
        }

        static String phone(ProfileSearchRequest request) {
            return request.phone;
        }
    }
}
