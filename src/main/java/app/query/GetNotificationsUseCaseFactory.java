package app.query;

import app.api.NotificationDataSource;
import javax.inject.Provider;

/**
 * Each get() asks the provider for a NotificationDataSource and wraps it in a new GetNotificationsUseCase;
 * nothing is cached here.
 */
public final class GetNotificationsUseCaseFactory implements Provider {
    private final Provider<NotificationDataSource> provider;

    public GetNotificationsUseCaseFactory(Provider<NotificationDataSource> provider) {
        this.provider = provider;
    }

    public static GetNotificationsUseCaseFactory of(Provider<NotificationDataSource> provider) {
        return new GetNotificationsUseCaseFactory(provider);
    }

    public static GetNotificationsUseCase create(NotificationDataSource history) {
        return new GetNotificationsUseCase(history);
    }

    @Override
    public GetNotificationsUseCase get() {
        return create(provider.get());
    }
}
