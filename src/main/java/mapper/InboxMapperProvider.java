package mapper;

import javax.inject.Provider;

public final class InboxMapperProvider
    implements Provider
{
    /**
     * Returns one shared provider, created on first access through the holder class.
     */
    public static InboxMapperProvider getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * Provides a new instance of {@link InboxMapper}.
     * @return A new instance of {@link InboxMapper}.
     */
    public static InboxMapper createMapper()
    {
        return new InboxMapper();
    }

    /**
     * Each call returns a fresh mapper; only the provider is shared.
     */
    @Override
    public InboxMapper get()
    {
        return createMapper();
    }

    /**
     * To ensure that the object is initialized lazily and it is thread-safe.
     */
    private static final class SingletonHolder {

        private static final InboxMapperProvider INSTANCE = new InboxMapperProvider();

        /** Returns {@link InboxMapperProvider}. */
        static InboxMapperProvider getInstance() {
            return INSTANCE;
        }
    }
}
