package in.melvivan.viewmodels.groups;

import app.query.ProfileApi;
import app.query.ReceiptQueries;

import javax.inject.Provider;

/**
 * Each get() fetches ReceiptQueries first, then ProfileApi, and returns a new ClubWikiViewModel
 * built from them.
 */
public final class ClubWikiViewModelProvider implements Provider {
	private final Provider<ReceiptQueries> firstProvider;
	
	private final Provider<ProfileApi> secondProvider;
	
	public ClubWikiViewModelProvider(Provider<ReceiptQueries> firstProvider, Provider<ProfileApi> secondProvider) {
		this.firstProvider = firstProvider;
		this.secondProvider = secondProvider;
	}
	
	public static ClubWikiViewModelProvider create(Provider<ReceiptQueries> firstProvider, Provider<ProfileApi> secondProvider) {
		return new ClubWikiViewModelProvider(firstProvider, secondProvider);
	}
	public static ClubWikiViewModel newInstance(ReceiptQueries receiptQueries, ProfileApi profileApi) {
		return new ClubWikiViewModel(receiptQueries,profileApi);
	}
	@Override
	public ClubWikiViewModel get() {
		// A null supplier from the constructor fails here, not earlier.
		return newInstance(firstProvider.get(),secondProvider.get());
	}
}
