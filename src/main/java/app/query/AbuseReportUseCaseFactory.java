package app.query;

import app.api.PostDataSource;
import javax.inject.Provider;

/**
 * Each get() asks the provider for a PostDataSource and wraps it in a new AbuseReportUseCase; nothing is
 * cached here.
 */
public final class AbuseReportUseCaseFactory implements Provider {
    private final Provider<PostDataSource> provider;

    public AbuseReportUseCaseFactory(Provider<PostDataSource> provider) {
        this.provider = provider;
    }

    public static AbuseReportUseCaseFactory of(Provider<PostDataSource> provider) {
        return new AbuseReportUseCaseFactory(provider);
    }

    public static AbuseReportUseCase create(PostDataSource service) {
        return new AbuseReportUseCase(service);
    }

    @Override
    public AbuseReportUseCase get() {
        return create(provider.get());
    }
}
