package in.melvivan.viewmodels.groups;

import app.query.ProfileApi;
import app.query.ReceiptQueries;

import javax.inject.Provider;

/**
 * Each get() fetches ReceiptQueries first, then ProfileApi, and returns a new ClubWikiViewModel
 * built from them.
 */
public final class ClubWikiViewModelProvider implements Provider {
	private final Provider<ReceiptQueries> clubWikiUseCaseProvider;
	
	private final Provider<ProfileApi> getTrackerUrlUseCaseProvider;
	
	public ClubWikiViewModelProvider(Provider<ReceiptQueries> clubWikiUseCaseProvider, Provider<ProfileApi> getTrackerUrlUseCaseProvider) {
		this.clubWikiUseCaseProvider = clubWikiUseCaseProvider;
		this.getTrackerUrlUseCaseProvider = getTrackerUrlUseCaseProvider;
	}
	
	public static ClubWikiViewModelProvider create(Provider<ReceiptQueries> clubWikiUseCaseProvider, Provider<ProfileApi> getTrackerUrlUseCaseProvider) {
		return new ClubWikiViewModelProvider(clubWikiUseCaseProvider, getTrackerUrlUseCaseProvider);
	}
	public static ClubWikiViewModel newInstance(ReceiptQueries receiptQueries, ProfileApi profileApi) {
		return new ClubWikiViewModel(receiptQueries,profileApi);
	}
	@Override
	public ClubWikiViewModel get() {
		// A null supplier from the constructor fails here, not earlier.
		return newInstance(clubWikiUseCaseProvider.get(),getTrackerUrlUseCaseProvider.get());
	}
}
