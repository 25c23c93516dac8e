package app.query;

import app.api.ProfileCache;

/**
 * Each get wraps the ProfileCache the wrapped provider returns in a new ProfileApi. No instance is
 * reused here.
 */
public final class ProfileApiProvider implements gh.a_2 {

    private final gh.a_2<ProfileCache> provider;

    public ProfileApiProvider(gh.a_2<ProfileCache> provider) {
        this.provider = provider;
    }

    public static ProfileApiProvider of(gh.a_2<ProfileCache> provider) {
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
