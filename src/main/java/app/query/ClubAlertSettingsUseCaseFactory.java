/*
 * A javax.inject provider of ClubAlertSettingsUseCase. of() wraps a ChannelDataSource provider,
 * and create() builds the use case straight from a data source without the provider.
 */
package app.query;

import app.api.ChannelDataSource;
import javax.inject.Provider;

/**
 * Each get() builds a new ClubAlertSettingsUseCase from the ChannelDataSource the wrapped provider returns on that
 * call.
 */
public final class ClubAlertSettingsUseCaseFactory implements Provider {
    private final Provider<ChannelDataSource> provider;

    public ClubAlertSettingsUseCaseFactory(Provider<ChannelDataSource> provider) {
        this.provider = provider;
    }

    /**
     * There is no null check, so a null data source reaches the use case constructor as is.
     */
    public static ClubAlertSettingsUseCase create(ChannelDataSource channelDataSource) {
        return new ClubAlertSettingsUseCase(channelDataSource);
    }

    public static ClubAlertSettingsUseCaseFactory of(Provider<ChannelDataSource> provider) {
        return new ClubAlertSettingsUseCaseFactory(provider);
    }

    @Override
    public ClubAlertSettingsUseCase get() {
        return create(this.provider.get());
    }
}
