package in.melvivan.viewmodels.groups;

import app.query.CatalogLoader;

import javax.inject.Provider;

import in.melvivan.data.util.RxBus;

/**
 * Each get() fetches a CatalogLoader and an RxBus, in that order, and wraps them in a new
 * GroupFeedViewModel.
 */
public final class GroupFeedViewModelProvider implements Provider {
	private final Provider<CatalogLoader> firstProvider;
	
	private final Provider<RxBus> secondProvider;
	
	public GroupFeedViewModelProvider(Provider<CatalogLoader> firstProvider, Provider<RxBus> secondProvider) {
		this.firstProvider = firstProvider;
		this.secondProvider = secondProvider;
	}
	
	public static GroupFeedViewModelProvider create(Provider<CatalogLoader> firstProvider, Provider<RxBus> secondProvider) {
		return new GroupFeedViewModelProvider(firstProvider, secondProvider);
	}
	/**
	 * This is static, so a view model can be built from values already in hand.
	 */
	public static GroupFeedViewModel newInstance(CatalogLoader catalogLoader, RxBus rxEventBus) {
		return new GroupFeedViewModel(catalogLoader,rxEventBus);
	}
	@Override
	public GroupFeedViewModel get() {
		return newInstance(firstProvider.get(),secondProvider.get());
	}
}
