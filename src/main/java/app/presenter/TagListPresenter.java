/*
 * Fetches a tag list for one chosen tag type and shows it on an attached view, with an alert
 * progress indicator while it loads. setTagType stores the type and creates the disposable
 * container, so it must be called before loadTags; detachView disposes requests and drops the
 * view. tagType is read twice: mapTagType turns it into the request value, and onTagsLoaded uses
 * it to choose which list of the converted response to keep.
 */
package app.presenter;

import app.query.TaggedIdQuery;

import in.melvivan.data.api.model.TagData;
import in.melvivan.data.api.model.TagDataWrapper;
import in.melvivan.data.util.DisposableUtils;
import in.melvivan.data.util.ErrorUtils;
import in.melvivan.one.model.ErrorResponse;
import in.melvivan.one.model.GroupedItems;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.ArrayList;

import timber.log.Timber;

import mapper.TagConverter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class TagListPresenter {

    private TagListView view;

    TagConverter tagConverter;
    TaggedIdQuery tagService;

    private ErrorResponse error;
    private CompositeDisposable disposables;

    /**
     * Starts empty and is replaced, not appended to, on each load whose type matches a case.
     */
    private ArrayList<TagData> tags = new ArrayList<>();
    private int tagType;

    public void attachView(TagListView view) {
        this.view = view;
    }

    private void ensureDisposable() {
        if (disposables == null || disposables.isDisposed()) {
            disposables = new CompositeDisposable();
        }
    }

    public void disposeRequests() {
        DisposableUtils.dispose(disposables);
    }

    public void loadTags() {
        view.showAlertProgress();
        // The mapped type is sent as a String, with 100 as the second parameter. doOnNext runs
        // before map, so progress is hidden using the raw GroupedItems.
        disposables.add(tagService.fetch(new TaggedIdQuery.TaggedIdParams(
                String.valueOf(mapTagType(tagType)), 100))
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(this::hideAlertProgressOnError)
                .doOnNext(this::hideAlertProgressOnSuccess)
                .map(tagConverter::convert)
                .subscribe(wrapper -> onTagsLoaded(wrapper), this::onTagsError));
    }

    private void hideAlertProgressOnError(Throwable throwable) throws Throwable {
        view.hideAlertProgress();
    }

    private void hideAlertProgressOnSuccess(GroupedItems groupedItems) throws Throwable {
        view.hideAlertProgress();
    }

    private void onTagsLoaded(TagDataWrapper wrapper) throws Throwable {
        // A type other than 651, 652 or 653 matches no case, so tags keeps its previous list and
        // that list is shown again.
        switch (tagType) {
            case 651:
                tags = wrapper.trendingTags();
                break;
            case 652:
                tags = wrapper.featuredTags();
                break;
            case 653:
                tags = wrapper.recentTags();
                break;
        }
        view.showTags(tags);
    }

    private void onTagsError(Throwable throwable) throws Throwable {
        error = ErrorUtils.toErrorInfo(throwable);
        Timber.e(throwable, ErrorUtils.formatError(error, "Failed to fetch Tag list"));
        view.showError(error);
    }

    public void setTagType(int tagType) {
        this.tagType = tagType;
        ensureDisposable();
    }

    public void detachView() {
        disposeRequests();
        view = null;
    }

    // Maps the screen's tag type to the type value sent in the request.
    public int mapTagType(int tagType) {
        // For example, 651 gives 2 and 653 gives 3; 652 and every other value give 1.
        switch (tagType) {
            case 651:
                return 2;
            case 653:
                return 3;
            default:
                return 1;
        }
    }

    public interface TagListView extends Restorable {
        void showTags(ArrayList<TagData> tags);
        void showError(ErrorResponse error);
        void hideAlertProgress();
        void showAlertProgress();
    }
}
