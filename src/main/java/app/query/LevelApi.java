/*
 * Wraps a single int level in LevelParams and passes it to ChannelDataSource.getChannelSettings,
 * returning the Flowable of PromptWrapper unchanged.
 */
package app.query;

import app.api.ChannelDataSource;
import in.melvivan.one.model.PromptWrapper;

public class LevelApi {

    private final ChannelDataSource service;

    public LevelApi(ChannelDataSource service) {
        this.service = service;
    }

    public io.reactivex.rxjava3.core.Flowable<PromptWrapper> fetchLevel(LevelParams params) {
        return service.getChannelSettings(LevelParams.getLevel(params));
    }

    public static class LevelParams {

        /**
         * A primitive int, so it cannot be null. Any value, negatives included, is forwarded
         * without checks.
         */
        private int level;

        public LevelParams(int level) {
            this.level = level;
        }

        static int getLevel(LevelParams self) {
            return self.level;
        }

    }
}
