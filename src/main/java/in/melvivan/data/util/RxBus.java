/*
 * An in-process event bus with two separate streams: a BehaviorProcessor fed by post(event,
 * isSticky), and a PublishSubject fed by publish and post(event). Subscribers filter by class.
 * Sticky events are kept by class name and replayed once to sticky observers.
 */
package in.melvivan.data.util;

import io.reactivex.rxjava3.processors.BehaviorProcessor;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Observable;

public class RxBus {

    /**
     * Keyed by the event's exact runtime class name, so a subtype posted as sticky is not found
     * when observing its supertype.
     */
    private final Map<String, Object> stickyEvents = new ConcurrentHashMap<>();
    private final PublishSubject<Object> publishSubject = PublishSubject.create();
    private final BehaviorProcessor<Object> behaviorProcessor = BehaviorProcessor.create();

    /**
     * With isSticky, a stored event for the type is merged in alongside the live events, so a new
     * observer receives it at once.
     */
    public <T> Flowable<T> observeEvents(Class<T> type, boolean isSticky) {

        T stickyEvent = type
                .cast(stickyEvents.get(type.getName()));

        if (isSticky && stickyEvent != null) {

            return liveEvents()
                   .ofType(type)
                   .mergeWith(Flowable.just(stickyEvent));

        }

        return liveEvents()
                .ofType(type);

    }

    private Flowable<Object> liveEvents() {
        // The processor replays its latest value to every subscriber. Skipping one item when it
        // has a value leaves only events posted after subscription. defer checks hasValue at
        // subscribe time.
        return Flowable.defer(() -> behaviorProcessor.skip(behaviorProcessor.hasValue() ? 1 : 0));
    }

    /**
     * The one-argument forms carry the live events: what publish or post(event) sends reaches
     * observeLive, listen and observeEvents(type) alike.
     */
    public <T> Flowable<T> observeEvents(Class<T> type) {
        return observeLive(type).toFlowable(BackpressureStrategy.BUFFER);
    }

    public void post(Object event) {
        publish(event);
    }

    public void post(Object event, boolean isSticky) {

        if (isSticky) {

            // Replaces any earlier sticky event of the same class.
            stickyEvents.put(event.getClass().getName(), event);

        }

        // Sent to live observers whether sticky or not.
        behaviorProcessor.onNext(event);
    }

    /**
     * observeLive and publish use a separate stream. Events sent with post(event, isSticky) never
     * reach observeLive, and published ones never reach observeEvents(type, isSticky).
     */
    public <T> Observable<T> observeLive(Class<T> classType) {
        return publishSubject.ofType(classType);
    }

    public <T> Observable<T> listen(Class<T> classType) {
        return observeLive(classType);
    }

    public void publish(Object object){
        publishSubject.onNext(object);
    }

}
