/*
 * Provides GroupListViewModel objects on demand. The constructor only stores the two suppliers,
 * and nothing is resolved until get() runs.
 */
package in.melvivan.viewmodels.groups;

import app.query.GetDiscoverChannelUseCase;

import javax.inject.Provider;

import in.melvivan.data.util.RxBus;

/**
 * Uses the same dependency pair as GroupFeedViewModelProvider, GetDiscoverChannelUseCase then RxBus, but
 * builds a GroupListViewModel.
 */
public final class GroupListViewModelProvider implements Provider {
	/**
	 * No fields or instances are shared with GroupFeedViewModelProvider, so the two classes can be
	 * wired to different suppliers.
	 */
	private final Provider<GetDiscoverChannelUseCase> getDiscoverChannelUseCaseProvider;
	
	private final Provider<RxBus> rxEventBusProvider;
	
	public GroupListViewModelProvider(Provider<GetDiscoverChannelUseCase> getDiscoverChannelUseCaseProvider, Provider<RxBus> rxEventBusProvider) {
		this.getDiscoverChannelUseCaseProvider = getDiscoverChannelUseCaseProvider;
		this.rxEventBusProvider = rxEventBusProvider;
	}
	
	public static GroupListViewModelProvider create(Provider<GetDiscoverChannelUseCase> getDiscoverChannelUseCaseProvider, Provider<RxBus> rxEventBusProvider) {
		return new GroupListViewModelProvider(getDiscoverChannelUseCaseProvider, rxEventBusProvider);
	}
	/**
	 * Takes the use case first and the bus second. Because of the raw Provider interface, a caller
	 * that holds this object as a plain Provider must cast the Object that get() returns.
	 */
	public static GroupListViewModel newInstance(GetDiscoverChannelUseCase getDiscoverChannelUseCase, RxBus rxEventBus) {
		return new GroupListViewModel(getDiscoverChannelUseCase,rxEventBus);
	}
	@Override
	public GroupListViewModel get() {
		return newInstance(getDiscoverChannelUseCaseProvider.get(),rxEventBusProvider.get());
	}
}
