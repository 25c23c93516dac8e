/*
 * get() resolves the three suppliers in declaration order: the channel details use case, then the
 * converter, then the bus. It hands the results to newInstance, which forwards them unchanged to
 * the view model's constructor.
 */
package in.melvivan.viewmodels.groups;

import app.query.GetChannelDetailsUseCase;

import javax.inject.Provider;

import in.melvivan.data.util.RxBus;

import mapper.ChannelDetailConverter;

/**
 * Makes a GroupRulesViewModel from GetChannelDetailsUseCase, ChannelDetailConverter and RxBus
 * suppliers. These are fetched on each get(), not at construction.
 */
public final class GroupRulesViewModelProvider implements Provider {
	private final Provider<GetChannelDetailsUseCase> getChannelDetailsUseCaseProvider;
	
	/**
	 * Holds the ChannelDetailConverter supplier. newInstance calls the resolved value
	 * channelDetailConverter and passes it second.
	 */
	private final Provider<ChannelDetailConverter> channelDetailMapperProvider;
	
	private final Provider<RxBus> rxEventBusProvider;
	
	public GroupRulesViewModelProvider(Provider<GetChannelDetailsUseCase> getChannelDetailsUseCaseProvider, Provider<ChannelDetailConverter> channelDetailMapperProvider, Provider<RxBus> rxEventBusProvider) {
		this.getChannelDetailsUseCaseProvider = getChannelDetailsUseCaseProvider;
		this.channelDetailMapperProvider = channelDetailMapperProvider;
		this.rxEventBusProvider = rxEventBusProvider;
	}
	
	public static GroupRulesViewModelProvider create(Provider<GetChannelDetailsUseCase> getChannelDetailsUseCaseProvider, Provider<ChannelDetailConverter> channelDetailMapperProvider, Provider<RxBus> rxEventBusProvider) {
		return new GroupRulesViewModelProvider(getChannelDetailsUseCaseProvider, channelDetailMapperProvider, rxEventBusProvider);
	}
	/**
	 * Builds the view model from objects that are already built, without the suppliers, and always
	 * returns a new instance.
	 */
	public static GroupRulesViewModel newInstance(GetChannelDetailsUseCase getChannelDetailsUseCase, ChannelDetailConverter channelDetailConverter, RxBus rxEventBus) {
		return new GroupRulesViewModel(getChannelDetailsUseCase,channelDetailConverter,rxEventBus);
	}
	/**
	 * If resolving the converter throws, the bus supplier is never called, because Java evaluates
	 * the arguments left to right.
	 */
	@Override
	public GroupRulesViewModel get() {
		return newInstance(getChannelDetailsUseCaseProvider.get(),channelDetailMapperProvider.get(),rxEventBusProvider.get());
	}
}
