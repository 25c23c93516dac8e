package in.melvivan.viewmodels.groups;

import app.query.CatalogLoader;

import javax.inject.Provider;

import in.melvivan.data.util.RxEventBus;

/**
 * Uses the same dependency pair as GroupFeedViewModelProvider, CatalogLoader then RxEventBus, but
 * builds a GroupListViewModel.
 */
public final class GroupListViewModelProvider implements Provider {
	private final Provider<CatalogLoader> firstProvider;
	
	private final Provider<RxEventBus> secondProvider;
	
	public GroupListViewModelProvider(Provider<CatalogLoader> firstProvider, Provider<RxEventBus> secondProvider) {
		this.firstProvider = firstProvider;
		this.secondProvider = secondProvider;
	}
	
	public static GroupListViewModelProvider create(Provider<CatalogLoader> firstProvider, Provider<RxEventBus> secondProvider) {
		return new GroupListViewModelProvider(firstProvider, secondProvider);
	}
	public static GroupListViewModel newInstance(CatalogLoader catalogLoader, RxEventBus rxEventBus) {
		return new GroupListViewModel(catalogLoader,rxEventBus);
	}
	@Override
	public GroupListViewModel get() {
		// Both suppliers are queried on every call, and this class keeps nothing between calls.
		return newInstance(firstProvider.get(),secondProvider.get());
	}
}
