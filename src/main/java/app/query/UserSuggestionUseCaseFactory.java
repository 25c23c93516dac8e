package app.query;

import app.api.ChannelDataSource;
import javax.inject.Provider;

/**
 * Each get() makes a new UserSuggestionUseCase from the ChannelDataSource the wrapped provider returns on that
 * call.
 */
public final class UserSuggestionUseCaseFactory implements Provider {
    private final Provider<ChannelDataSource> provider;

    public UserSuggestionUseCaseFactory(Provider<ChannelDataSource> provider) {
        this.provider = provider;
    }

    public static UserSuggestionUseCase create(ChannelDataSource channelDataSource) {
        return new UserSuggestionUseCase(channelDataSource);
    }

    public static UserSuggestionUseCaseFactory of(Provider<ChannelDataSource> provider) {
        return new UserSuggestionUseCaseFactory(provider);
    }

    @Override
    public UserSuggestionUseCase get() {
        return create(this.provider.get());
    }
}
