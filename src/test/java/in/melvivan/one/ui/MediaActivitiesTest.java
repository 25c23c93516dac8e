package in.melvivan.one.ui;

import static in.melvivan.one.ui.fragment.Screens.*;
import static org.junit.Assert.assertEquals;

import android.content.Context;

import in.melvivan.one.R;
import in.melvivan.one.ui.view.CustomViewPager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Screens that show media, admin lists, pop-ups and the update/referral gates: what they show and where they go. */
@RunWith(RobolectricTestRunner.class)
public class MediaActivitiesTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @After
    public void drain() throws InterruptedException {
        in.melvivan.one.ui.fragment.Screens.drain();
    }

    @Test
    public void anImageUrlIsLoadedAndAGalleryOpensOnItsStartPage() {
        serve(Collections.emptyMap());
        open(FullScreenImageActivity.class, FullScreenImageActivity.newIntentForImageUrl(app, server().url("/img/one.png").toString()));
        awaitRequest("GET img/one.png");

        FullScreenImageActivity gallery = open(FullScreenImageActivity.class, FullScreenImageActivity.newIntentForImages(app,
                new ArrayList<>(Arrays.asList(server().url("/img/a.png").toString(), server().url("/img/b.png").toString())), 1));
        CustomViewPager pager = gallery.findViewById(R.id.view_pager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        awaitRequest("GET img/b.png");
    }
}
