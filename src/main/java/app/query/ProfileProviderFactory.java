package app.query;

import app.api.EntryCache;
import javax.inject.Provider;

/**
 * Each get() asks the provider for an EntryCache and wraps it in a new ProfileRepository; nothing
 * is cached here.
 */
public final class ProfileProviderFactory implements Provider {
    private final Provider<EntryCache> provider;

    public ProfileProviderFactory(Provider<EntryCache> provider) {
        this.provider = provider;
    }

    public static ProfileProviderFactory of(Provider<EntryCache> provider) {
        return new ProfileProviderFactory(provider);
    }

    public static ProfileRepository create(EntryCache service) {
        return new ProfileRepository(service);
    }

    @Override
    public ProfileRepository get() {
        return create(provider.get());
    }
}
