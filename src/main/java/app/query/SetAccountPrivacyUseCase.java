/*
 * Sends a privacy setting to ApiService and returns the resulting Flowable of Identifier; Params
 * holds the single int setting.
 */
package app.query;

import app.api.ApiService;
import in.melvivan.one.model.Identifier;
import io.reactivex.rxjava3.core.Flowable;

/**
 * Sets the account's privacy (SettingPresenter.updateSetting).
 */
public class SetAccountPrivacyUseCase {
    private final ApiService service;

    public SetAccountPrivacyUseCase(ApiService service) {
        this.service = service;
    }

    public Flowable<Identifier> update(Params params) {
        // The int passes through unchanged, and no range is checked here.
        return service.updatePrivacy(params.privacy);
    }

    public static class Params {
        private final int privacy;

        public Params(int privacy) {
            this.privacy = privacy;
        }
    }
}
