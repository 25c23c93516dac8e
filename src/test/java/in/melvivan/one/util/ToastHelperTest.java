/*
 * Checks that two failed responses handled back to back each produce their own toast, in the order
 * they were handled, rather than the second replacing or repeating the first.
 */
package in.melvivan.one.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Toast;

import in.melvivan.one.model.ErrorResponse;
import in.melvivan.one.ui.fragment.Screens;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The error messages of failed requests, shown as toasts. */
@RunWith(RobolectricTestRunner.class)
public class ToastHelperTest {

    @Test
    public void twoErrorsInARowEachShowTheirOwnMessage() {
        Screens.server();
        ToastHelper toasts = new ToastHelper(RuntimeEnvironment.getApplication(), null, null);
        toasts.handleResponse(ErrorResponse.create(400, "Saving is down", 0));
        toasts.handleResponse(ErrorResponse.create(400, "Voting is down", 0));
        // The main looper is idled so any work that handleResponse queued on it runs before the
        // shown toasts are read.
        shadowOf(Looper.getMainLooper()).idle();

        List<String> shown = new ArrayList<>();
        for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            // Each toast's view is searched for either message. A toast with neither is recorded
            // as "?", so it makes the list comparison fail instead of being dropped.
            shown.add(Screens.findText(toast.getView(), "Saving is down") != null ? "Saving is down"
                    : Screens.findText(toast.getView(), "Voting is down") != null ? "Voting is down" : "?");
        }
        // Both the count and the order of the toasts are checked by comparing the whole list.
        assertEquals(List.of("Saving is down", "Voting is down"), shown);
    }
}
