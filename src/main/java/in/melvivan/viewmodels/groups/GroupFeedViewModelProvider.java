package in.melvivan.viewmodels.groups;

import app.query.CatalogLoader;

import gh.a_2;

import in.melvivan.data.util.RxEventBus;

/**
 * Each get() fetches a CatalogLoader and an RxEventBus, in that order, and wraps them in a new
 * GroupFeedViewModel.
 */
public final class GroupFeedViewModelProvider implements a_2 {
	private final a_2<CatalogLoader> firstProvider;
	
	private final a_2<RxEventBus> secondProvider;
	
	public GroupFeedViewModelProvider(a_2<CatalogLoader> firstProvider, a_2<RxEventBus> secondProvider) {
		this.firstProvider = firstProvider;
		this.secondProvider = secondProvider;
	}
	
	public static GroupFeedViewModelProvider create(a_2<CatalogLoader> firstProvider, a_2<RxEventBus> secondProvider) {
		return new GroupFeedViewModelProvider(firstProvider, secondProvider);
	}
	/**
	 * This is static, so a view model can be built from values already in hand.
	 */
	public static GroupFeedViewModel newInstance(CatalogLoader catalogLoader, RxEventBus rxEventBus) {
		return new GroupFeedViewModel(catalogLoader,rxEventBus);
	}
	@Override
	public GroupFeedViewModel get() {
		return newInstance(firstProvider.get(),secondProvider.get());
	}
}
