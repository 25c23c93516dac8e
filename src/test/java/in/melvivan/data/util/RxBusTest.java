/*
 * Checks that RxBus delivers events by their class. listen and observeLive get only events
 * published while they are subscribed. A sticky post is held for later observeEvents subscribers.
 */
package in.melvivan.data.util;

import static org.junit.Assert.assertEquals;

import java.util.Collections;

import io.reactivex.rxjava3.observers.TestObserver;
import io.reactivex.rxjava3.subscribers.TestSubscriber;

import org.junit.Test;

public class RxBusTest {

    @Test
    public void publishedEventsReachOnlyLiveListenersOfTheirType() {
        RxBus bus = new RxBus();
        TestObserver<String> strings = bus.listen(String.class).test();
        TestObserver<Integer> numbers = bus.observeLive(Integer.class).test();
        TestSubscriber<String> posted = bus.observeEvents(String.class, false).test();

        bus.publish("post created");
        bus.publish(7);

        strings.assertValuesOnly("post created");
        numbers.assertValuesOnly(7);
        // A plain publish never reaches the observeEvents stream.
        posted.assertNoValues();
    }

    @Test
    public void aStickyPostReachesALaterSubscriberButNotLiveListeners() {
        RxBus bus = new RxBus();
        TestObserver<String> live = bus.observeLive(String.class).test();

        bus.post("signed in", true);

        // The live observer was subscribed before the post, yet it gets nothing from a sticky
        // post.
        assertEquals(Collections.emptyList(), live.values());
        // A subscriber that comes after the sticky post still receives it first.
        assertEquals("signed in", bus.observeEvents(String.class, true).test().values().get(0));
    }
}
