package in.melvivan.viewmodels.groups;

import app.query.CatalogLoader;

import gh.a_2;

import in.melvivan.data.util.RxEventBus;

/**
 * Uses the same dependency pair as GroupFeedViewModelProvider, CatalogLoader then RxEventBus, but
 * builds a GroupListViewModel.
 */
public final class GroupListViewModelProvider implements a_2 {
	private final a_2<CatalogLoader> firstProvider;
	
	private final a_2<RxEventBus> secondProvider;
	
	public GroupListViewModelProvider(a_2<CatalogLoader> firstProvider, a_2<RxEventBus> secondProvider) {
		this.firstProvider = firstProvider;
		this.secondProvider = secondProvider;
	}
	
	public static GroupListViewModelProvider create(a_2<CatalogLoader> firstProvider, a_2<RxEventBus> secondProvider) {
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
