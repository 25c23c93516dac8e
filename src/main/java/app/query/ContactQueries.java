/*
 * Exposes three DictionaryApi fetches as Flowables, plus a Single view of the settings fetch.
 */
package app.query;

import app.api.DictionaryApi;
import in.melvivan.one.model.PlanInfo;
import premium.PremiumInvoiceWrapper;
import premium.PremiumPaymentFailureWrapper;
import io.reactivex.rxjava3.core.Flowable;

public class ContactQueries {
    /**
     * Package-private and not final, so other code in app.query can replace it after construction.
     */
    DictionaryApi repository;

    public ContactQueries(DictionaryApi contactDao) {
        this.repository = contactDao;
    }

    public Flowable<PlanInfo> loadContacts(ContactArgs contactArgs) {
        return this.repository.fetchHomeFeed();
    }

    /**
     * The stream comes from fetchProfile and carries PremiumPaymentFailureWrapper items.
     */
    public Flowable<PremiumPaymentFailureWrapper> loadContactIds() {
        return this.repository.fetchProfile();
    }

    public Flowable<PremiumInvoiceWrapper> loadContactCount() {
        return this.repository.fetchSettings();
    }

    // The name the premium invoices view model (GetContactsSingleUseCase) uses.
    public io.reactivex.rxjava3.core.Single<PremiumInvoiceWrapper> getContactListSingle() {
        // firstOrError takes the first settings item and then cancels the Flowable; an empty
        // Flowable becomes a NoSuchElementException error on the Single.
        return loadContactCount().firstOrError();
    }

    public static class ContactArgs {
    }
}
