package app.query;

import app.api.ChapterApi;
import javax.inject.Provider;

/**
 * Each get() asks the provider for a ChapterApi and wraps it in a new RecordRepository; nothing is
 * cached here.
 */
public final class RecordProviderFactory implements Provider {
    private final Provider<ChapterApi> provider;

    public RecordProviderFactory(Provider<ChapterApi> provider) {
        this.provider = provider;
    }

    public static RecordProviderFactory of(Provider<ChapterApi> provider) {
        return new RecordProviderFactory(provider);
    }

    public static RecordRepository create(ChapterApi service) {
        return new RecordRepository(service);
    }

    @Override
    public RecordRepository get() {
        return create(provider.get());
    }
}
