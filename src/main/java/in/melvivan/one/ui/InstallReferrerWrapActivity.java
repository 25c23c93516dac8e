/*
 * Races the live RxBus referrer stream against a two-second timer and forwards to the next screen
 * on whichever emits first, or on an error. Each onResume replaces the pending race with a fresh
 * subscription held in a CompositeDisposable, and onDestroy disposes that container. The next
 * screen depends on the cached category: "0" or "1" go to the onboarding intro, and anything else
 * goes to phone-number entry.
 */
package in.melvivan.one.ui;

import android.os.Bundle;

import in.melvivan.data.InstallReferrerReceivedEvent;
import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.DisposableUtils;
import in.melvivan.data.util.RxBus;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import logging.Logger;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.core.Observable;

//this will have no ui..only waits for the install referrer (or a short timeout) and redirects to other screen
public class InstallReferrerWrapActivity extends BaseActivity
{

    @Inject
    CacheSharedPreferences cachePreferences;

    @Inject
    RxBus rxBus;

    /**
     * The current race subscription, kept so a later onResume can drop it from disposables before
     * adding its replacement.
     */
    private Disposable receiverDisposable;

    private CompositeDisposable disposables;

    @Override
    protected int getLayoutResId() {
        return 0;
    }

    @Override
    protected String[] getRequiredExtraKeys() {
        return new String[0];
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);

        ensureDisposables();
    }

    private void ensureDisposables() {
        // A disposed CompositeDisposable immediately disposes anything added to it later, so a
        // fresh container is created in that case.
        if(disposables == null || disposables.isDisposed()) {
            disposables = new CompositeDisposable();
        }
    }

    @Override
    public void onDestroy() {
        DisposableUtils.disposeQuietly(disposables);
        super.onDestroy();
    }

    private void onReferrerReceived(InstallReferrerReceivedEvent u)
    {
        openNextScreen();
    }

    private void onReferrerError(Throwable e)
    {
        Logger.e(e,"Failed to receive install receiver!");
        openNextScreen();
    }

    private void openNextScreen()
    {
        String category = cachePreferences.getCategory();
        startActivity(category.equals(String.valueOf(0)) || category.equals(String.valueOf(1)) ?
                OnBoardIntroActivity.getStartIntent(this, false) :
                AddPhoneNumberActivity.newIntent(this, true, false));
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // After 2 s the timer emits a placeholder event, so the screen moves on even when no
        // referrer arrives; that event is handled exactly like a real one.
        Observable<InstallReferrerReceivedEvent> timer = Observable.just(new InstallReferrerReceivedEvent())
                .delay(2L, TimeUnit.SECONDS);

        Observable<InstallReferrerReceivedEvent> referrerReceived = rxBus.observeLive(InstallReferrerReceivedEvent.class);
        // CompositeDisposable.remove also disposes the older subscription, so resuming after a
        // pause does not leave two races that would each open the next screen.
        if(receiverDisposable != null)
        {
            disposables.remove(receiverDisposable);
        }

        // firstOrError takes the first item from either source and disposes both sources. An
        // error, or completion without an item, goes to onReferrerError, which still opens the
        // next screen. observeOn is needed because the delay timer emits on a computation thread.
        receiverDisposable = Observable.merge(referrerReceived, timer)
                .firstOrError().observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onReferrerReceived, this::onReferrerError);
        disposables.add(receiverDisposable);
    }
}
