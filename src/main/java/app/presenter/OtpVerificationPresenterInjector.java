/*
 * Fills the dependency fields of an OtpVerificationPresenter, such as one made by
 * OtpVerificationPresenterFactory.create, with one static method per field. Each method assigns
 * its argument directly with no null check, so the calls may run in any order and the last call
 * for a field wins.
 */
package app.presenter;

import app.query.KeyRepository;
import app.query.ReviewQuery;
import app.query.ShareQuery;
import app.query.TagLoader;
import app.query.TagUpdater;

import in.melvivan.data.cache.CacheSharedPreferences;

import mapper.ReferralItemMapper;
import mapper.TxnIdConverter;
import mapper.VerifyOtpMapper;

/**
 * Its methods write to the presenter's fields directly, so those fields must be visible within
 * this package.
 */
public final class OtpVerificationPresenterInjector {

    public static void injectCachePreferences(OtpVerificationPresenter presenter,
                                              CacheSharedPreferences cachePreferences) {
        presenter.cachePreferences = cachePreferences;
    }

    public static void injectVerifyOtpMapper(OtpVerificationPresenter presenter, VerifyOtpMapper verifyOtpMapper) {
        presenter.verifyOtpMapper = verifyOtpMapper;
    }

    /**
     * The value lands in changeNumberOtpUseCase whatever the parameter is called; the same holds
     * for injectVerifyChangedNumberUseCase and injectSubmitOtpUseCase below.
     */
    public static void injectChangeNumberOtpUseCase(OtpVerificationPresenter presenter, ShareQuery changeNumberOtpApi) {
        presenter.changeNumberOtpUseCase = changeNumberOtpApi;
    }

    public static void injectSendOtpUseCase(OtpVerificationPresenter presenter, ReviewQuery sendOtpUseCase) {
        presenter.sendOtpUseCase = sendOtpUseCase;
    }

    public static void injectVerifyChangedNumberUseCase(OtpVerificationPresenter presenter,
                                                    TagUpdater verifyChangedNumberApi) {
        presenter.verifyChangedNumberUseCase = verifyChangedNumberApi;
    }

    public static void injectReferralMapper(OtpVerificationPresenter presenter, ReferralItemMapper referralMapper) {
        presenter.referralMapper = referralMapper;
    }

    public static void injectReferralCodeUseCase(OtpVerificationPresenter presenter, KeyRepository referralCodeUseCase) {
        presenter.referralCodeUseCase = referralCodeUseCase;
    }

    public static void injectTxnIdMapper(OtpVerificationPresenter presenter, TxnIdConverter txnIdMapper) {
        presenter.txnIdMapper = txnIdMapper;
    }

    public static void injectSubmitOtpUseCase(OtpVerificationPresenter presenter, TagLoader submitOtpApi) {
        presenter.submitOtpUseCase = submitOtpApi;
    }
}
