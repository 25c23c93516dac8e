/*
 * Provides GroupFeedViewModel objects through the javax.inject Provider interface. Its two
 * suppliers are resolved lazily, so nothing is built until a view model is requested.
 */
package in.melvivan.viewmodels.groups;

import app.query.GetDiscoverChannelUseCase;

import javax.inject.Provider;

import in.melvivan.data.util.RxBus;

/**
 * Each get() fetches a GetDiscoverChannelUseCase and an RxBus, in that order, and wraps them in a new
 * GroupFeedViewModel.
 */
public final class GroupFeedViewModelProvider implements Provider {
	private final Provider<GetDiscoverChannelUseCase> getDiscoverChannelUseCaseProvider;
	
	private final Provider<RxBus> rxEventBusProvider;
	
	public GroupFeedViewModelProvider(Provider<GetDiscoverChannelUseCase> getDiscoverChannelUseCaseProvider, Provider<RxBus> rxEventBusProvider) {
		this.getDiscoverChannelUseCaseProvider = getDiscoverChannelUseCaseProvider;
		this.rxEventBusProvider = rxEventBusProvider;
	}
	
	public static GroupFeedViewModelProvider create(Provider<GetDiscoverChannelUseCase> getDiscoverChannelUseCaseProvider, Provider<RxBus> rxEventBusProvider) {
		return new GroupFeedViewModelProvider(getDiscoverChannelUseCaseProvider, rxEventBusProvider);
	}
	/**
	 * Direct route for callers that already hold both dependencies. It takes them in the same
	 * order that get() fetches them.
	 */
	public static GroupFeedViewModel newInstance(GetDiscoverChannelUseCase getDiscoverChannelUseCase, RxBus rxEventBus) {
		return new GroupFeedViewModel(getDiscoverChannelUseCase,rxEventBus);
	}
	/**
	 * Every call constructs a separate view model, even when both suppliers return shared
	 * instances.
	 */
	@Override
	public GroupFeedViewModel get() {
		return newInstance(getDiscoverChannelUseCaseProvider.get(),rxEventBusProvider.get());
	}
}
