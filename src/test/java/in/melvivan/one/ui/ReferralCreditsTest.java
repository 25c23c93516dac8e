/*
 * Robolectric tests for the credits, transfer and referral screens, each run on a tall 360dp-wide
 * screen. Each test gives the shared Screens helper canned server answers keyed by API path with
 * serve, then opens an activity from its real intent. It then waits for text, views or recorded
 * requests before asserting on layout, dialogs, toasts or started intents. The after-test hook
 * hands cleanup back to Screens.drain, so tests share no state through the helper.
 */
package in.melvivan.one.ui;

import static in.melvivan.one.ui.fragment.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import in.melvivan.one.R;
import in.melvivan.one.ui.fragment.Screens;

import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Credits and referrals: the credit history the server sends is shown; a referral code and a share of one's link go out. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class ReferralCreditsTest {

    /**
     * Runs after each test; the InterruptedException that drain may throw is passed on to the
     * runner.
     */
    @After
    public void drain() throws InterruptedException {
        Screens.drain();
    }

    @Test
    public void creditsScreenShowsTheBalanceAndHistoryTheServerSends() {
        // Only get_credits is answered; its one credit has type 7 and an amount equal to the
        // balance, so the history row and the balance both come from this answer.
        serve(Map.of("user/get_credits", "{\"balance\":250.5,\"credits\":[{\"id\":71,\"type\":7,\"amount\":250.5,"
                + "\"pub_label\":\"Markets\",\"txn_id\":\"ref_71\",\"time\":\"2026-12-16T10:00:00.000Z\"}]}"));
        CreditsActivity credits = open(CreditsActivity.class, CreditsActivity.newIntent(RuntimeEnvironment.getApplication()));

        // The row's label is read from the same string resource the screen maps type 7 to, so a
        // change of wording does not break the test.
        awaitText(credits, credits.getString(R.string.label_pt_user_referral)); // type 7: a user joined with my code
        // The expected amount is formatted through the screen's own resource with 250.5, which
        // keeps the number format out of the test.
        awaitText(credits, credits.getString(R.string.label_amount_in_inr_float, 250.5));
        String date = ((android.widget.TextView) credits.findViewById(R.id.text_credit_balance_date)).getText().toString();
        // A double space would mean an empty piece between two words of the date line; the text is
        // passed as the message so a failure shows it.
        assertTrue(date, date.startsWith("Credit balance on ") && !date.contains("  "));
        // the balance and its date stand under the bar, above the history (below it, off the screen)
        assertReadsDown(credits.findViewById(R.id.toolbar), credits.findViewById(R.id.text_credit_balance),
                credits.findViewById(R.id.text_credit_balance_date), credits.findViewById(R.id.frame_main));
        // a referral's details show its amount and the friend; the service rows it hides leave no blank value
        tap(awaitText(credits, credits.getString(R.string.label_pt_user_referral)));
        // The tapped row opens a dialog, and its decor view is searched for the detail fields.
        android.view.View details = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The assertion fails if either the service name or the transaction status is visible for
        // a referral credit.
        assertFalse(details.findViewById(R.id.text_service_name).isShown() || details.findViewById(R.id.text_txn_status).isShown());
        assertTrue(details.findViewById(R.id.text_amount).isShown());
    }

    @Test
    public void transferOffersTheSavedUpiId() {
        // The saved payout record keeps the UPI id in its account number field, which is what the
        // transfer screen must offer.
        serve(Map.of("user/get_user_payment_info", "{\"bank\":{\"entity_id\":42,\"entity_type\":1,\"owner_id\":42,"
                + "\"ac_holder_name\":\"Ravi Menon\",\"ac_number\":\"ravi@okbank\",\"bank_name\":\"UPI\",\"createdAt\":\"2026-12-16T10:00:00.000Z\"}}"));
        CreditsActivity credits = open(CreditsActivity.class, CreditsActivity.newIntent(RuntimeEnvironment.getApplication()));
        // The menu is clicked only after the presenter holds the bank record loaded from this
        // answer.
        await("the saved UPI id", () -> credits.bankPresenter.getBank() != null);

        // The shadow records the activity the menu click starts instead of launching it, and the
        // next line opens it from that recorded intent.
        shadowOf(credits).clickMenuItem(R.id.menu_item_transfer);
        EncashCreditsActivity transfer = open(EncashCreditsActivity.class, shadowOf(credits).getNextStartedActivity());
        awaitText(transfer, "ravi@okbank");
        // String.valueOf turns a null title into the text null rather than throwing.
        assertEquals("Redeem credits", String.valueOf(transfer.getSupportActionBar().getTitle()));
    }

    @Test
    public void aReferralLinkOpensTheCodeEntryAndTheCodeReachesTheServer() {
        serve(Map.of("user/register_pt_referral", "{\"id\":1}"));
        // a user who signed up today: the entry is offered to new users while the remote config enables it
        java.text.SimpleDateFormat iso = new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        // The signed-in user is stored with a time formatted from now, so the user counts as
        // signed up today; commit writes before the link is opened.
        RuntimeEnvironment.getApplication().getSharedPreferences("in.melvivan.one.pref", 0).edit()
                .putString("PREF_KEY_SIGNED_IN_USER", "{\"id\":42,\"username\":\"ravi\",\"time\":\"" + iso.format(new java.util.Date()) + "\"}").commit();
        // The link's last path segment is the referral code the entry screen must submit.
        open(AppLinksHandlingActivity.class, new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://app.example/r/ASHA50")));
        // The link handler may start other activities first; the loop skips recorded intents until
        // one names ReferralCodeActivity, and ends with null if none does.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (next != null && !ReferralCodeActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        ReferralCodeActivity entry = open(ReferralCodeActivity.class, next);

        tap(awaitText(entry, "Submit"));
        // The POST body must carry the code taken from the link.
        assertTrue(awaitRequest("POST user/register_pt_referral").contains("code=ASHA50"));
        await("the screen closes", entry::isFinishing);
    }

    @Test
    public void aRefusedReferralCodeShowsTheServersMessageAndTheScreenStays() {
        // The answer begins with 404 before its body, and the body's message is the text the toast
        // must show.
        serve(Map.of("user/register_pt_referral", "404 {\"status\":0,\"message\":\"invalid referral code\"}"));
        ReferralCodeActivity entry = open(ReferralCodeActivity.class,
                ReferralCodeActivity.createIntent(RuntimeEnvironment.getApplication(), "NOSUCH"));

        entry.findViewById(R.id.button_save).performClick();
        awaitRequest("POST user/register_pt_referral");
        // Waits for a toast whose view holds the server's message, not just any toast.
        await("the server's message", () -> ShadowToast.getLatestToast() != null
                && findText(ShadowToast.getLatestToast().getView(), "invalid referral code") != null);
        // A refused code must leave the entry screen open for another try.
        assertFalse(entry.isFinishing());
    }

    @Test
    public void sharingMyReferralLinkSendsItOut() {
        Context context = RuntimeEnvironment.getApplication();
        // The stored user name is what the share text's link is built from.
        context.getSharedPreferences("in.melvivan.one.pref", Context.MODE_PRIVATE).edit()
                .putString("PREF_KEY_USER_NAME", "asha").commit();
        UserReferralActivity referral = open(UserReferralActivity.class, UserReferralActivity.createIntent(context));
        // the referral's terms come from the remote config's defaults
        awaitText(referral, referral.getString(R.string.label_text_pt_referral_info, 1, 30, 50));
        awaitText(referral, "Earn 50 points for each friend who joins"); // the incentive, not points earned

        // Sharing starts a chooser, whose EXTRA_INTENT holds the actual share intent.
        referral.findViewById(R.id.text_share).performClick();
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The link is built by the same userUrl helper from the stored name, so the test and the
        // screen agree on its form.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT), share.getStringExtra(Intent.EXTRA_TEXT)
                .contains(in.melvivan.data.util.AppStringUtils.userUrl("asha")));
    }
}
