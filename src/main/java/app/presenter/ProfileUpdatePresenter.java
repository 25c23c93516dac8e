/*
 * Keeps a view, a request id and a disposable composite for a profile update screen. attachView
 * sets the view and id and prepares the composite, and detach disposes the composite and clears
 * the view. The three dependency fields are package-visible and can be filled by
 * ProfileUpdateMembersInjector.
 */
package app.presenter;

import in.melvivan.data.util.DisposableUtils;
import in.melvivan.data.util.RxBus;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import mapper.ChannelDetailConverter;

import app.query.GetChannelDetailsUseCase;

public class ProfileUpdatePresenter {
    private ProfileUpdateView view;
    private CompositeDisposable disposables;
    private Integer requestId;

    GetChannelDetailsUseCase repository;
    ChannelDetailConverter mapper;
    RxBus rxBus;

    private void prepareDisposables() {
        if (disposables == null || disposables.isDisposed()) {
            disposables = new CompositeDisposable();
        }
    }

    public void attachView(ProfileUpdateView view, Integer requestId) {
        this.view = view;
        this.requestId = requestId;
        prepareDisposables();
    }

    public void detach() {
        dispose();
        view = null;
    }

    public void dispose() {
        DisposableUtils.dispose(disposables);
    }

    public interface ProfileUpdateView { }
}
