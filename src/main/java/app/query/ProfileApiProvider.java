package app.query;

import app.api.ProfileCache;

/**
 * Each get wraps the ProfileCache the wrapped provider returns in a new ProfileApi. No instance is
 * reused here.
 */
public final class ProfileApiProvider implements javax.inject.Provider {

    private final javax.inject.Provider<ProfileCache> provider;

    public ProfileApiProvider(javax.inject.Provider<ProfileCache> provider) {
        this.provider = provider;
    }

    public static ProfileApiProvider of(javax.inject.Provider<ProfileCache> provider) {
        return new ProfileApiProvider(provider);
    }

    public static ProfileApi create(ProfileCache spec) {
        return new ProfileApi(spec);
    }

    @Override
    public ProfileApi get() {
        return create(provider.get());
    }
}
