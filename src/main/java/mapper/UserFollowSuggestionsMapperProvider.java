package mapper;

import javax.inject.Provider;

public final class UserFollowSuggestionsMapperProvider
    implements Provider
{
    /**
     * Returns one shared provider, created on first access through the holder class below.
     */
    public static UserFollowSuggestionsMapperProvider getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * Provides a new instance of {@link UserFollowSuggestionsMapper}.
     * @return A new instance of {@link UserFollowSuggestionsMapper}.
     */
    public static UserFollowSuggestionsMapper createMapper(){  return new UserFollowSuggestionsMapper(); }

    /**
     * Delegates to createMapper, so every call returns a new mapper while the provider stays
     * shared.
     */
    @Override
    public UserFollowSuggestionsMapper get() {
        return createMapper();
    }

    /**
     * To ensure that the object is initialized lazily and it is thread-safe.
     */
    private static final class SingletonHolder {

        private static final UserFollowSuggestionsMapperProvider INSTANCE = new UserFollowSuggestionsMapperProvider();

        /** Returns {@link UserFollowSuggestionsMapperProvider}. */
        static UserFollowSuggestionsMapperProvider getInstance() {
            return INSTANCE;
        }
    }
}
