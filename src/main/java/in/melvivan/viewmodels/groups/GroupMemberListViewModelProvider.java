/*
 * Wraps one ChartLoader supplier and turns each get() call into a new GroupMemberListViewModel
 * built around the ChartLoader that the supplier returns.
 */
package in.melvivan.viewmodels.groups;

import app.query.ChartLoader;

import javax.inject.Provider;

public final class GroupMemberListViewModelProvider implements Provider {
	/**
	 * The only dependency. The constructor stores it and get() resolves it once per call; this
	 * class never caches the result.
	 */
	private final Provider<ChartLoader> getPubMembersUseCaseProvider;
	
	public GroupMemberListViewModelProvider(Provider<ChartLoader> getPubMembersUseCaseProvider) {
		this.getPubMembersUseCaseProvider = getPubMembersUseCaseProvider;
	}
	
	public static GroupMemberListViewModelProvider create(Provider<ChartLoader> getPubMembersUseCaseProvider) {
		return new GroupMemberListViewModelProvider(getPubMembersUseCaseProvider);
	}
	public static GroupMemberListViewModel newInstance(ChartLoader chartLoader) {
		return new GroupMemberListViewModel(chartLoader);
	}
	@Override
	public GroupMemberListViewModel get() {
		return newInstance(getPubMembersUseCaseProvider.get());
	}
}
