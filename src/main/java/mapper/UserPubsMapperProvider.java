package mapper;

import javax.inject.Provider;

public final class UserPubsMapperProvider
    implements Provider
{
    /**
     * Returns one shared provider; the holder class defers creating it until the first call.
     */
    public static UserPubsMapperProvider getInstance() {
        return SingletonHolder.getInstance();
    }
    /**
     * Provides a new instance of {@link UserPubsMapper}.
     * @return A new instance of {@link UserPubsMapper}.
     */
    public static UserPubsMapper createMapper(){
        return new UserPubsMapper();
    }

    /**
     * Each call returns a fresh mapper; only the provider itself is shared.
     */
    @Override
    public UserPubsMapper get() {
        return createMapper();
    }

    /**
     * To ensure that the object is initialized lazily and it is thread-safe.
     */
    private static final class SingletonHolder {

        private static final UserPubsMapperProvider INSTANCE = new UserPubsMapperProvider();

        /** Returns {@link UserPubsMapperProvider}. */
        static UserPubsMapperProvider getInstance() {
            return INSTANCE;
        }
    }
}
