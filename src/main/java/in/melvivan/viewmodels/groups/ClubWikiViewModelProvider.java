package in.melvivan.viewmodels.groups;

import app.query.ProfileApi;
import app.query.ReceiptQueries;

import gh.a_2;

/**
 * Each get() fetches ReceiptQueries first, then ProfileApi, and returns a new ClubWikiViewModel
 * built from them.
 */
public final class ClubWikiViewModelProvider implements a_2 {
	private final a_2<ReceiptQueries> firstProvider;
	
	private final a_2<ProfileApi> secondProvider;
	
	public ClubWikiViewModelProvider(a_2<ReceiptQueries> firstProvider, a_2<ProfileApi> secondProvider) {
		this.firstProvider = firstProvider;
		this.secondProvider = secondProvider;
	}
	
	public static ClubWikiViewModelProvider create(a_2<ReceiptQueries> firstProvider, a_2<ProfileApi> secondProvider) {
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
