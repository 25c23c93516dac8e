package app.presenter;

import android.text.TextUtils;

import app.query.ModeratePostClubUseCase;
import app.query.HistoryLoader;

import in.melvivan.data.api.model.ChannelData;
import in.melvivan.data.api.model.ChannelDataWrapper;
import in.melvivan.data.api.model.PostData;
import in.melvivan.data.util.DisposableUtils;
import in.melvivan.data.util.ErrorUtils;
import in.melvivan.one.model.ErrorResponse;
import in.melvivan.one.model.Identifier;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.ArrayList;

import mapper.ChannelConverter;

// Presenter class following the MVP (Model-View-Presenter) pattern
public class PostTagsPresenter {

    private PostTagsView view;

    // Disposable objects for managing RxJava subscriptions
    private CompositeDisposable disposables;

    // List to store the selected tag IDs and names
    private ArrayList<String> selectedIds = new ArrayList<>();
    private ArrayList<String> selectedNames = new ArrayList<>();

    // Current search query
    private String searchQuery = "";

    // Repositories for fetching forum data
    HistoryLoader historyLoader;
    ModeratePostClubUseCase moderatePostClubUseCase;

    // Converter for processing forum data
    ChannelConverter converter;

    private PostData post;

    /**
     * Holds only the most recent error from any request.
     */
    private ErrorResponse error;

    // Method to attach the view to the presenter
    public void attachView(PostTagsView view) {
        this.view = view;
    }

    // Ensure that the disposables object is initialized
    private void ensureDisposables() {
        if (disposables == null || disposables.isDisposed()) {
            disposables = new CompositeDisposable();
        }
    }

    private void onTagsSaved(Identifier option) {
        view.notifyTagsChanged();
    }

    private void onChangeTagsError(Throwable e) {
        error = ErrorUtils.toErrorInfo(e);
        timber.log.Timber.e(e, ErrorUtils.formatError(error, "Failed to change forum tags"));
        view.showError(error);
    }

    /**
     * Selected names are joined with commas: ["12", "40"] becomes "12,40". Requires setPost first,
     * or post and disposables are null.
     */
    public void saveTags(String tagsString) {
        disposables.add(historyLoader.load(new HistoryLoader.HistoryRequest(tagsString, post.getUniqueIdValue(), TextUtils.join(",", selectedNames)))
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::onTagsSaved, this::onChangeTagsError));

    }

    // Search for forums based on the current query
    public void searchPubs() {
        disposables.add(moderatePostClubUseCase.search(new ModeratePostClubUseCase.ArtistSearchRequest(String. valueOf(post.pubId()), String.valueOf(post.getUniqueIdValue()), searchQuery, 0))
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::onSearchResult, this::onSearchError));
    }

    private void onSearchResult(Identifier option) {
        view.notifyTagsChanged();
    }

    private void onSearchError(Throwable throwable) {
        error = ErrorUtils.toErrorInfo(throwable);
        timber.log.Timber.e(throwable, ErrorUtils.formatError(error, "Failed to change forum tags"));
        view.showError(error);
    }

    public void clearDisposables() {
        DisposableUtils.dispose(disposables);
    }

    // Load forum data
    public void loadPubs() {
        disposables.add(historyLoader.loadEntries(new HistoryLoader.HistoryRequest(post.getUniqueIdValue()))
                .map(converter::convert)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::onPubsLoaded, this::onFetchPubsError));
    }

    // Handle loaded forum data
    private void onPubsLoaded(ChannelDataWrapper pubsWrapper) {
        // Entries are appended to the current selection without clearing it, so loading twice
        // repeats them.
        ArrayList<ChannelData> pubs = new ArrayList<>(pubsWrapper.getPubs());
        for (ChannelData pub : pubs) {
            // Pubs with access mode 3 are not added as tags
            if (pub.getAccessMode() != 3) {
                selectedIds.add(pub.getAka());
                selectedNames.add(String.valueOf(pub.getId()));
            }
        }

        // Display the selected tags
        view.showSelectedTags(selectedIds, selectedNames);
    }

    private void onFetchPubsError(Throwable throwable) {
        error = ErrorUtils.toErrorInfo(throwable);
        timber.log.Timber.e(throwable, ErrorUtils.formatError(error, "Failed to fetch Post pubs"));
        view.showError(error);
    }

    /**
     * Creates the disposables container as well, so this must precede saveTags, searchPubs and
     * loadPubs.
     */
    public void setPost(PostData post) {
        this.post = post;
        ensureDisposables();
    }

    public PostData getPost() {
        return post;
    }

    public void setSearchQuery(String searchQuery) {
        this.searchQuery = searchQuery;
    }

    // Functions to get data from the presenter
    public ArrayList<String> getSelectedIds() {
        return selectedIds;
    }

    // Functions to add or remove tags
    public void addTag(String id, String name) {
        selectedNames.add(name);
        selectedIds.add(id);
    }

    /**
     * ArrayList.remove(Object) drops only the first equal element, and does nothing if it is
     * absent.
     */
    public void removeTag(String id, String name) {
        selectedNames.remove(name);
        selectedIds.remove(id);
    }

    // Detach the view and clear disposables
    public void detachView() {
        clearDisposables();
        view = null;
    }

    // Interface defining methods that the view should implement
    public interface PostTagsView extends TitledView {
        void showSelectedTags(ArrayList<String> selectedIds, ArrayList<String> selectedNames);
        void notifyTagsChanged();
        void showError(ErrorResponse errorInfo);
    }
}
