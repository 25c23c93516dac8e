/*
 * Turns a ChannelParams into a call on ApiService and returns the resulting Flowable of
 * ProfileFeed. createChannel sends all eleven fields to createSubscription. createChannelSimple
 * sends only id and title to findProfile. ChannelParams has a two-argument constructor that leaves
 * the other nine fields null and an eleven-argument one that sets all of them.
 */
package app.query;

import app.api.ApiService;
import in.melvivan.one.model.ProfileFeed;

public class GetUserProfileUseCase {

    private final ApiService service;

    public GetUserProfileUseCase(ApiService service) {
        this.service = service;
    }

    public io.reactivex.rxjava3.core.Flowable<ProfileFeed> createChannel(ChannelParams params) {
        // The order is id, title, count, label, x, y, z, kind, weight, score, rank. x, y and z are
        // adjacent Integers, as are weight, score and rank, so a swap would still compile. With
        // params from the two-argument constructor, every value after title is null.
        return service.createSubscription(ChannelParams.getId(params), ChannelParams.getTitle(params), ChannelParams.getCount(params), ChannelParams.getLabel(params), ChannelParams.getX(params), ChannelParams.getY(params), ChannelParams.getZ(params), ChannelParams.getKind(params), ChannelParams.getWeight(params), ChannelParams.getScore(params), ChannelParams.getRank(params));
    }

    /**
     * Reads only id and title and calls findProfile, which suits params from the two-argument
     * constructor.
     */
    public io.reactivex.rxjava3.core.Flowable<ProfileFeed> createChannelSimple(ChannelParams params) {
        return service.findProfile(ChannelParams.getId(params), ChannelParams.getTitle(params));
    }

    public static class ChannelParams {

        /**
         * Every field is an Integer or a String, so any of them can be null, and nothing is
         * unboxed in this class.
         */
        private Integer id;
        private String title;
        private Integer count;
        private String label;
        private Integer x;
        private Integer y;
        private Integer z;
        private String kind;
        private Integer weight;
        private Integer score;
        private Integer rank;

        /**
         * Leaves the nine fields from count to rank null.
         */
        public ChannelParams(Integer id, String title) {
            this.id = id;
            this.title = title;
        }

        public ChannelParams(Integer id, String title, Integer count, String label, Integer x, Integer y, Integer z, String kind, Integer weight, Integer score, Integer rank) {
            this.id = id;
            this.title = title;
            this.count = count;
            this.label = label;
            this.x = x;
            this.y = y;
            this.z = z;
            this.kind = kind;
            this.weight = weight;
            this.score = score;
            this.rank = rank;
        }

        /**
         * The getters are static and package-private and take the instance as their argument. They
         * are declared in no particular order; only the call in createChannel fixes the argument
         * order.
         */
        static Integer getScore(ChannelParams channelParams) {
            return channelParams.score;
        }

        static Integer getZ(ChannelParams channelParams) {
            return channelParams.z;
        }

        static Integer getY(ChannelParams channelParams) {
            return channelParams.y;
        }

        static String getKind(ChannelParams channelParams) {
            return channelParams.kind;
        }

        static Integer getRank(ChannelParams channelParams) {
            return channelParams.rank;
        }

        static Integer getX(ChannelParams channelParams) {
            return channelParams.x;
        }

        static String getLabel(ChannelParams channelParams) {
            return channelParams.label;
        }

        static Integer getCount(ChannelParams channelParams) {
            return channelParams.count;
        }

        static Integer getWeight(ChannelParams channelParams) {
            return channelParams.weight;
        }

        static Integer getId(ChannelParams channelParams) {
            return channelParams.id;
        }

        static String getTitle(ChannelParams channelParams) {
            return channelParams.title;
        }

    }
}
