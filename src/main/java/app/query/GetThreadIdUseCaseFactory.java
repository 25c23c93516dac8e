package app.query;

import app.api.ChatDataSource;
import javax.inject.Provider;

/**
 * Each get() builds a new GetThreadIdUseCase from the ChatDataSource the wrapped provider returns on that
 * call.
 */
public final class GetThreadIdUseCaseFactory implements Provider {
    private final Provider<ChatDataSource> provider;

    public GetThreadIdUseCaseFactory(Provider<ChatDataSource> provider) {
        this.provider = provider;
    }

    public static GetThreadIdUseCase create(ChatDataSource chatDataSource) {
        return new GetThreadIdUseCase(chatDataSource);
    }

    public static GetThreadIdUseCaseFactory of(Provider<ChatDataSource> provider) {
        return new GetThreadIdUseCaseFactory(provider);
    }

    @Override
    public GetThreadIdUseCase get() {
        return create(this.provider.get());
    }
}
