/*
 * Drives TradeJournalViewModel over a proxied TradeDataSource that records the first argument of
 * each getPubMembers call as the requested page. The proxy answers with one fixed page, or with a
 * Flowable that never emits when none is given. Rx io and main-thread schedulers are swapped for
 * trampoline before each test and restored after. One test checks the page numbers a sequence of
 * fetches asks for; the other checks that an empty page makes canLoad false.
 */
package in.melvivan.viewmodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.api.TradeDataSource;
import app.query.GetTradeJournalUseCase;
import app.trading.TradeJournalListWrapper;
import com.google.gson.Gson;
import in.melvivan.data.util.RxBus;
import in.melvivan.viewmodels.paper_trade.TradeJournalViewModel;
import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The trade journal list pages through the journals: a load-more asks the server for the next page,
 * a reload for the first, and a page shorter than 20 ends the paging.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TradeJournalPagingTest {

    private final List<Integer> requestedPages = new ArrayList<>();

    @Before
    public void runRxOnTheCallingThread() {
        // Trampoline runs each emission on the calling thread, so a fetched page is applied before
        // the next statement and the assertions see it.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void resetRx() {
        // Resetting keeps the trampoline handlers from carrying into other tests run in the same
        // JVM.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    private TradeJournalViewModel viewModelAnswering(TradeJournalListWrapper page) {
        TradeDataSource service = (TradeDataSource) Proxy.newProxyInstance(TradeDataSource.class.getClassLoader(),
                new Class<?>[]{TradeDataSource.class}, (proxy, method, args) -> {
                    if (!method.getName().equals("getPubMembers")) {
                        // Any other data-source call fails the test with that method's name.
                        throw new UnsupportedOperationException(method.getName());
                    }
                    requestedPages.add((Integer) args[0]);
                    // With no page given nothing ever arrives, so the requested page numbers come
                    // from the fetch calls alone.
                    return page == null ? Flowable.never() : Flowable.just(page);
                });
        TradeJournalViewModel viewModel = new TradeJournalViewModel(new GetTradeJournalUseCase(service), new RxBus());
        viewModel.start();
        return viewModel;
    }

    @Test
    public void loadMoreAsksForTheNextPageAndReloadForTheFirst() {
        TradeJournalViewModel viewModel = viewModelAnswering(null);

        viewModel.fetch(false, true, 0);
        viewModel.fetch(true, true, 0);
        viewModel.fetch(true, true, 0);
        viewModel.fetch(false, true, 0);

        // Read with the calls above: a first argument of false asks for page 1 and true for the
        // page after the last one asked, so false, true, true, false gives 1, 2, 3, 1.
        assertEquals(Arrays.asList(1, 2, 3, 1), requestedPages);
    }

    @Test
    public void aShortPageEndsThePaging() {
        // Goes through the class's Gson type adapter with the tree for {"journals": []}, giving a
        // page with zero journals.
        TradeJournalListWrapper emptyPage = TradeJournalListWrapper.typeAdapter(new Gson())
                .fromJsonTree(new Gson().toJsonTree(java.util.Collections.singletonMap("journals", new ArrayList<>())));
        TradeJournalViewModel viewModel = viewModelAnswering(emptyPage);
        // Before any fetch, loading is still possible.
        assertTrue(viewModel.canLoad(2));

        viewModel.fetch(false, true, 0);

        // Zero journals is shorter than 20, so after this page canLoad is false.
        assertFalse(viewModel.canLoad(2));
    }
}
