package in.melvivan.viewmodels.groups;

import app.query.CatalogLoader;

import javax.inject.Provider;

import in.melvivan.data.util.RxBus;

/**
 * Uses the same dependency pair as GroupFeedViewModelProvider, CatalogLoader then RxBus, but
 * builds a GroupListViewModel.
 */
public final class GroupListViewModelProvider implements Provider {
	private final Provider<CatalogLoader> firstProvider;
	
	private final Provider<RxBus> secondProvider;
	
	public GroupListViewModelProvider(Provider<CatalogLoader> firstProvider, Provider<RxBus> secondProvider) {
		this.firstProvider = firstProvider;
		this.secondProvider = secondProvider;
	}
	
	public static GroupListViewModelProvider create(Provider<CatalogLoader> firstProvider, Provider<RxBus> secondProvider) {
		return new GroupListViewModelProvider(firstProvider, secondProvider);
	}
	public static GroupListViewModel newInstance(CatalogLoader catalogLoader, RxBus rxEventBus) {
		return new GroupListViewModel(catalogLoader,rxEventBus);
	}
	@Override
	public GroupListViewModel get() {
		// Both suppliers are queried on every call, and this class keeps nothing between calls.
		return newInstance(firstProvider.get(),secondProvider.get());
	}
}
