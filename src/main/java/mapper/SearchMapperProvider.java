package mapper;

import javax.inject.Provider;

public final class SearchMapperProvider implements Provider
{
    /**
     * Returns one shared provider, created on first access through the holder class.
     */
    public static SearchMapperProvider getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * Provides a new instance of {@link SearchMapper}.
     * @return A new instance of {@link SearchMapper}.
     */
    public static SearchMapper createMapper() { return new SearchMapper(); }

    /**
     * Provides a new instance of {@link SearchMapper}.
     * @return A new instance of {@link SearchMapper}.
     */
    @Override
    public SearchMapper get()
    {
        // Delegates so injected and direct callers both get a new mapper each time.
        return createMapper();
    }

    /**
     * To ensure that the object is initialized lazily and it is thread-safe.
     */
    private static final class SingletonHolder {

        private static final SearchMapperProvider INSTANCE = new SearchMapperProvider();

        /** Returns {@link SearchMapperProvider}. */
        static SearchMapperProvider getInstance() {
            return INSTANCE;
        }
    }
}
