/*
 * Updates a post's index through the post data source, using a Post2 model and an int count held
 * in ModelCountParams.
 */
package app.query;

import app.api.PostDataSource;
import in.melvivan.one.model.Identifier;
import in.melvivan.one.model.Post2;
import io.reactivex.rxjava3.core.Flowable;

public class TogglePostCommentaryUseCase {
    private final PostDataSource service;

    public TogglePostCommentaryUseCase(PostDataSource service) {
        this.service = service;
    }

    public Flowable<Identifier> fetch(ModelCountParams params) {
        return service.updatePostIndex(ModelCountParams.getModel(params), ModelCountParams.getCount(params));
    }

    public static class ModelCountParams {
        private int count;
        private Post2 model;

        /**
         * Model first and count second, matching the order updatePostIndex receives them. The
         * field stores the model reference, not a copy.
         */
        public ModelCountParams(Post2 model,int count) {
            this.count = count;
            this.model = model;
        }

        static Post2 getModel(ModelCountParams params) {
            return params.model;
        }

        static int getCount(ModelCountParams params) {
            return params.count;
        }
    }
}
