package in.melvivan.data;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple observable list.
 *
 * Observers can subscribe through {@link #observe()}.
 */
public class ObservableList<T> {
    protected final List<T> items = new ArrayList<>();
    /**
     * A PublishSubject replays nothing. An observer only gets lists emitted after it subscribes,
     * so it should read getItems for the current contents.
     */
    protected final PublishSubject<List<T>> subject = PublishSubject.create();

    /**
     * Adds [item] to the end of the list and emits the whole list to all current observers.
     */
    public void addItem(T item) {
        items.add(item);
        // The backing list itself is emitted, not a copy, so a held reference also shows later
        // additions.
        subject.onNext(items);
    }

    /**
     * Returns the backing list of all added items.
     */
    public List<T> getItems() {
        return items;
    }

    /**
     * Returns a stream that emits the list each time an item is added.
     */
    public Observable<List<T>> observe() {
        return subject;
    }
}
