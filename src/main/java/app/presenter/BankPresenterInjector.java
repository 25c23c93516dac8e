/*
 * Writes BankPresenter's two collaborators straight into its fields; both must be set before
 * BankPresenter.start, because the fetch it starts calls them.
 */
package app.presenter;

import app.query.SummaryRepository;

import mapper.BankItemConverter;

/**
 * Injector for BankPresenter.
 */
public final class BankPresenterInjector {

    public static void injectBankMapper(BankPresenter presenter, BankItemConverter bankMapper) {
        presenter.bankMapper = bankMapper;
    }

    public static void injectBankUseCase(BankPresenter presenter, SummaryRepository bankUseCase) {
        presenter.bankUseCase = bankUseCase;
    }
}
