package app.query;

import app.api.DictionaryApi;
import in.melvivan.one.model.PlanInfo;
import premium.PremiumInvoiceWrapper;
import premium.PremiumPaymentFailureWrapper;
import qg.e_2;

public class ContactQueries {
    /**
     * repository is package-visible and not final, so it can be replaced after construction.
     */
    DictionaryApi repository;

    public ContactQueries(DictionaryApi contactDao) {
        this.repository = contactDao;
    }

    /**
     * contactArgs is ignored; getPlanInfo takes no arguments.
     */
    public e_2<PlanInfo> loadContacts(ContactArgs contactArgs) {
        return this.repository.getPlanInfo();
    }

    public e_2<PremiumPaymentFailureWrapper> loadContactIds() {
        return this.repository.getPaymentFailures();
    }

    public e_2<PremiumInvoiceWrapper> loadContactCount() {
        return this.repository.getInvoices();
    }

    public static class ContactArgs {
    }
}
