package in.melvivan.viewmodels.groups;

import app.query.ChartLoader;

import gh.a_2;

/**
 * Wraps a single ChartLoader supplier. Each get() fetches from it and returns a new
 * GroupMemberListViewModel.
 */
public final class GroupMemberListViewModelProvider implements a_2 {
	private final a_2<ChartLoader> firstProvider;
	
	public GroupMemberListViewModelProvider(a_2<ChartLoader> firstProvider) {
		this.firstProvider = firstProvider;
	}
	
	public static GroupMemberListViewModelProvider create(a_2<ChartLoader> firstProvider) {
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
