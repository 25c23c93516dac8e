package in.melvivan.viewmodels.groups;

import app.query.ChartLoader;

import javax.inject.Provider;

/**
 * Wraps a single ChartLoader supplier. Each get() fetches from it and returns a new
 * GroupMemberListViewModel.
 */
public final class GroupMemberListViewModelProvider implements Provider {
	private final Provider<ChartLoader> firstProvider;
	
	public GroupMemberListViewModelProvider(Provider<ChartLoader> firstProvider) {
		this.firstProvider = firstProvider;
	}
	
	public static GroupMemberListViewModelProvider create(Provider<ChartLoader> firstProvider) {
		return new GroupMemberListViewModelProvider(firstProvider);
	}
	public static GroupMemberListViewModel newInstance(ChartLoader chartLoader) {
		return new GroupMemberListViewModel(chartLoader);
	}
	@Override
	public GroupMemberListViewModel get() {
		return newInstance(firstProvider.get());
	}
}
