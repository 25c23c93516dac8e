/*
 * Supplies ClubWikiViewModel instances by holding two suppliers and resolving them only when a
 * view model is requested. Each request gets whatever instances those suppliers return at that
 * moment.
 */
package in.melvivan.viewmodels.groups;

import app.query.GetTrackerUrlUseCase;
import app.query.ClubWikiUseCase;

import javax.inject.Provider;

/**
 * Each get() fetches ClubWikiUseCase first, then GetTrackerUrlUseCase, and returns a new ClubWikiViewModel
 * built from them.
 */
public final class ClubWikiViewModelProvider implements Provider {
	private final Provider<ClubWikiUseCase> clubWikiUseCaseProvider;
	
	private final Provider<GetTrackerUrlUseCase> getTrackerUrlUseCaseProvider;
	
	public ClubWikiViewModelProvider(Provider<ClubWikiUseCase> clubWikiUseCaseProvider, Provider<GetTrackerUrlUseCase> getTrackerUrlUseCaseProvider) {
		this.clubWikiUseCaseProvider = clubWikiUseCaseProvider;
		this.getTrackerUrlUseCaseProvider = getTrackerUrlUseCaseProvider;
	}
	
	public static ClubWikiViewModelProvider create(Provider<ClubWikiUseCase> clubWikiUseCaseProvider, Provider<GetTrackerUrlUseCase> getTrackerUrlUseCaseProvider) {
		return new ClubWikiViewModelProvider(clubWikiUseCaseProvider, getTrackerUrlUseCaseProvider);
	}
	/**
	 * Bypasses the suppliers. The argument named receiptQueries is passed first to the view
	 * model's constructor, so direct callers choose both dependencies themselves.
	 */
	public static ClubWikiViewModel newInstance(ClubWikiUseCase receiptQueries, GetTrackerUrlUseCase getTrackerUrlUseCase) {
		return new ClubWikiViewModel(receiptQueries,getTrackerUrlUseCase);
	}
	@Override
	public ClubWikiViewModel get() {
		return newInstance(clubWikiUseCaseProvider.get(),getTrackerUrlUseCaseProvider.get());
	}
}
