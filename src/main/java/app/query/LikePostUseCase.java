/*
 * Reads and sends post reactions through the post data source, all driven by one ShopParams type.
 * Its four constructors each fill a different subset of fields, and unset fields stay 0 or null.
 * So the constructor used decides what each method sends. execute delegates to fetchByStatus, and
 * fetchCategories takes no params.
 */
package app.query;

import app.api.PostDataSource;
import in.melvivan.one.model.ReactionGroup;
import in.melvivan.one.model.ReasonsHolder;
import in.melvivan.one.model.UserList;
import io.reactivex.rxjava3.core.Flowable;

public class LikePostUseCase {
    private final PostDataSource service;

    public LikePostUseCase(PostDataSource service) {
        this.service = service;
    }

    /**
     * Expects params from the constructor with status and label; with any other constructor,
     * status and label are sent as null.
     */
    public Flowable<ReactionGroup> fetchItems(ShopParams params) {
        return service.getReactions(ShopParams.getId(params), ShopParams.getPageSize(params), ShopParams.getStatus(params),ShopParams.getLabel(params));
    }

    public Flowable<ReactionGroup> fetchFilteredItems(ShopParams params) {
        // Sends count where fetchItems sends status. count is set only by the four-argument
        // constructor with a flag, which leaves pageSize at 0 and label null.
        return service.getFilteredReactions(ShopParams.getId(params), ShopParams.getPageSize(params), ShopParams.getCount(params),ShopParams.getLabel(params));
    }

    public Flowable<ReasonsHolder> fetchCategories() {
        return service.getReasons();
    }

    public Flowable<UserList> fetchSummary(ShopParams params) {
        // A null count goes to the repository as its -1, which it sends as null (it unboxes the count).
        Integer count = ShopParams.getCount(params);
        return service.getPostLikes(ShopParams.getId(params), ShopParams.getPage(params), count == null ? -1 : count);
    }

    public Flowable<ReactionGroup> fetchByStatus(ShopParams params) {
        // Sends only id and pageSize, so params from ShopParams(id, pageSize) carry everything
        // this call reads.
        return service.likePost(ShopParams.getId(params), ShopParams.getPageSize(params));
    }

    public static class ShopParams {
        private int id;
        private int pageSize;
        private Integer status;
        private String label;
        private int page;
        private Integer count;

        /**
         * Sets only id and page; pageSize, status, label and count stay at 0 or null.
         */
        public ShopParams(int id, int page, boolean flag) {
            this.id = id;
            this.page = page;
        }

        public ShopParams(int id, int pageSize) {
            this.id = id;
            this.pageSize = pageSize;
        }

        public ShopParams(int id, int page, boolean flag, Integer count) {
            this.id = id;
            this.page = page;
            this.count = count;
        }

        /**
         * The only constructor that sets status and label.
         */
        public ShopParams(int id, int pageSize, Integer status, String label) {
            this.id = id;
            this.pageSize = pageSize;
            this.status = status;
            this.label = label;
        }

        static int getPageSize(ShopParams params) {
            return params.pageSize;
        }

        static int getPage(ShopParams params) {
            return params.page;
        }

        static int getId(ShopParams params) {
            return params.id;
        }

        static Integer getCount(ShopParams params) {
            return params.count;
        }

        static Integer getStatus(ShopParams params) {
            return params.status;
        }

        static String getLabel(ShopParams params) {
            return params.label;
        }
    }

    // The names the presenters use.
    public Flowable<ReactionGroup> execute(ShopParams params) {
        return fetchByStatus(params);
    }

    /**
     * Mirrors all four ShopParams constructors without adding fields.
     */
    public static class Params extends ShopParams {
        public Params(int id, int page, boolean flag) {
            super(id, page, flag);
        }

        public Params(int id, int pageSize) {
            super(id, pageSize);
        }

        public Params(int id, int page, boolean flag, Integer count) {
            super(id, page, flag, count);
        }

        public Params(int id, int pageSize, Integer status, String label) {
            super(id, pageSize, status, label);
        }
    }
}
