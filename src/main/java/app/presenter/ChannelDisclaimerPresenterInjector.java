/*
 * Assigns ChannelDisclaimerPresenter's three collaborator fields directly. Each method overwrites
 * its field with the value given, null included.
 */
package app.presenter;

import app.query.DisclaimerLoader;
import app.query.GetChannelDetailsUseCase;

import mapper.ChannelDetailConverter;

/**
 * Injector for ChannelDisclaimerPresenter.
 */
public final class ChannelDisclaimerPresenterInjector {

    /**
     * This stores the ChannelDetailConverter as channelMapper.
     */
    public static void injectChannelMapper(ChannelDisclaimerPresenter presenter, ChannelDetailConverter channelMapper) {
        presenter.channelMapper = channelMapper;
    }

    /**
     * The GetChannelDetailsUseCase goes into the field named channelRepository.
     */
    public static void injectChannelRepository(ChannelDisclaimerPresenter presenter, GetChannelDetailsUseCase channelRepository) {
        presenter.channelRepository = channelRepository;
    }

    /**
     * injectDisclaimerRepository supplies the DisclaimerLoader stored as disclaimerRepository.
     */
    public static void injectDisclaimerRepository(ChannelDisclaimerPresenter presenter, DisclaimerLoader disclaimerRepository) {
        presenter.disclaimerRepository = disclaimerRepository;
    }
}
