/*
 * Subclasses BaseViewModel with counters on its two setup hooks. It checks that start runs them
 * only once until onCleared resets the model, and that deferAction holds an action until
 * runPendingActions runs it but runs it at once while loading is set.
 */
package in.melvivan.viewmodels;

import static org.junit.Assert.assertEquals;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.junit.Test;

/**
 * The lifecycle every view model rests on: start() sets up its listeners once while live and again
 * after it is cleared; deferred actions wait for runPendingActions unless the loading flag is set.
 */
public class BaseViewModelTest {

    static class CountingViewModel extends BaseViewModel {
        int initialized;
        int subscribed;

        @Override
        protected void onInitialize() {
            initialized++;
        }

        @Override
        protected void subscribeRxEvents() {
            subscribed++;
        }

        /**
         * onCleared is protected, so the subclass exposes it to the test.
         */
        void clear() {
            onCleared();
        }
    }

    @Test
    public void startSetsUpOnceWhileLiveAndAgainAfterClear() {
        CountingViewModel viewModel = new CountingViewModel();
        viewModel.start();
        viewModel.start();
        assertEquals(1, viewModel.initialized);
        assertEquals(1, viewModel.subscribed);

        viewModel.clear();
        viewModel.start();
        assertEquals(2, viewModel.initialized);
        assertEquals(2, viewModel.subscribed);
    }

    @Test
    public void deferredActionsRunOnceWhenReleasedOrAtOnceWhileLoading() {
        CountingViewModel viewModel = new CountingViewModel();
        // The count sits in a one-element array because a lambda can only capture effectively
        // final locals.
        int[] runs = {0};
        Function0<Unit> action = () -> {
            runs[0]++;
            return Unit.INSTANCE;
        };

        viewModel.deferAction(action);
        assertEquals(0, runs[0]);
        viewModel.runPendingActions();
        // A second release runs nothing, so the first one must empty the queue.
        viewModel.runPendingActions();
        assertEquals(1, runs[0]);

        viewModel.setLoading(true);
        viewModel.deferAction(action);
        // Deferred while loading, the action runs at once, taking the count from 1 to 2.
        assertEquals(2, runs[0]);
    }
}
