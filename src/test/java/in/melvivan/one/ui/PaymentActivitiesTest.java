/*
 * Drives the app's paid-service screens under Robolectric against canned server replies, and
 * checks both what each screen shows and which requests it sends. Each test registers
 * endpoint-to-reply answers with serve, opens an activity from its intent, then waits for text or
 * for a request. To follow a flow across screens, a test takes the intent an activity started and
 * opens it explicitly with open. The flows are: plan list to trial result, the terms pages with a
 * state pick, purchases, a failed gateway payment, donations, the detail screen's Activate and
 * Donate buttons, a lead form, and a refused retry.
 */
package in.melvivan.one.ui;

import static in.melvivan.one.ui.fragment.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import in.melvivan.one.R;
import in.melvivan.one.ui.fragment.Screens;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A club's paid service: its plans, terms, purchases and payment, as the server answers them (the gateway stand-in never pays). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class PaymentActivitiesTest {

    /**
     * JUnit runs this after every test, whether it passed or failed, so the shared Screens state
     * is handed to Screens.drain before the next test starts.
     */
    @After
    public void drain() throws InterruptedException {
        Screens.drain();
    }

    /** Taps the list item that shows the view. */
    private static void tapItem(View shown) {
        // Climbs from the matched view to the RecyclerView's direct child, which is the item root
        // where the list handles a tap. The view must sit inside a RecyclerView; otherwise the
        // climb reaches a parent that is not a View and the cast throws.
        while (!(shown.getParent() instanceof RecyclerView)) {
            shown = (View) shown.getParent();
        }
        shown.performClick();
    }

    /** The plans of the service markets (club 7, owner 3), as its detail screen opens them. */
    static PaymentPlanActivity openPlans() {
        // Service 7, owner 3, type 1 and sub type 1 are the same values the Activate test expects
        // the detail screen to send, so the plans screen opens here as it would from that screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaymentPlanActivity.class)
                .putExtra(PaymentPlanActivity.EXTRA_CHANNEL_ID, 7).putExtra(PaymentPlanActivity.EXTRA_CHANNEL_NAME, "markets")
                .putExtra(PaymentPlanActivity.EXTRA_CHANNEL_LABEL, "Markets").putExtra(PaymentPlanActivity.EXTRA_CHANNEL_TYPE, 1)
                .putExtra(PaymentPlanActivity.EXTRA_CHANNEL_SUB_TYPE, 1).putExtra(PaymentPlanActivity.EXTRA_CHANNEL_OWNER_ID, 3);
        return open(PaymentPlanActivity.class, intent);
    }

    @Test
    public void servicePlansShowTheServersPlansAndATrialEndsOnTheResultScreen() {
        Map<String, String> answers = new HashMap<>();
        // An amount of 0 makes this the free trial plan, with id 11; the request check below looks
        // for planId=11.
        answers.put("plan/get_valid_plans", "{\"plans\":[{\"id\":11,\"pub_id\":7,\"name\":\"Trial week\",\"code\":\"TW\","
                + "\"amount\":0,\"duration_type\":1,\"duration_days\":7,\"type\":1,\"status\":1}],\"owner_gst_reg\":0}");
        // The names and the plan period in this reply are what the result screen is expected to
        // display.
        answers.put("pub/start_trial", "{\"txnId\":\"TR1\",\"subId\":3,\"amount\":0,\"pubName\":\"markets\",\"pubLabel\":\"Markets\","
                + "\"planName\":\"Trial week\",\"planStart\":\"2026-12-17T00:00:00Z\",\"planEnd\":\"2026-12-24T00:00:00Z\"}");
        serve(answers);
        PaymentPlanActivity plans = openPlans();

        // The plan row text is the formatted label_plan_info string with the plan name, so the
        // expected text follows that string resource.
        View plan = awaitText(plans, plans.getString(R.string.label_plan_info, "Trial week"));
        assertEquals(R.id.container_plan, ((View) plan.getParent()).getId()); // the outlined card holds the plan
        // The plan is selected first; idle lets that selection settle before the pay button reads
        // it.
        tapItem(plan);
        idle();
        plans.findViewById(R.id.button_payment).performClick();
        // A free plan goes straight to pub/start_trial with its id. Unlike the paid flow below, no
        // terms screen or gateway comes between.
        assertTrue(awaitRequest("POST pub/start_trial").contains("planId=11"));

        // The result screen is opened from the intent the plans screen started, so it receives the
        // same extras the app put on it.
        PaymentResultActivity result = open(PaymentResultActivity.class, awaitStarted(plans));
        awaitText(result, result.getString(R.string.label_successful_subscription));
        awaitText(result, "Trial week");
        // After a successful subscription the result screen asks for user info; the test only
        // checks that this request is made.
        awaitRequest("GET user/info");
    }

    @Test
    public void aServiceWhoseOwnerHasNoGstRegistrationShowsNoGstRow() {
        // A paid plan (amount 499, type 2) whose reply has owner_gst_reg 0.
        serve(Map.of("plan/get_valid_plans", "{\"plans\":[{\"id\":12,\"pub_id\":7,\"name\":\"Monthly\",\"code\":\"M\","
                + "\"amount\":499,\"duration_type\":1,\"duration_days\":30,\"type\":2,\"status\":1}],\"owner_gst_reg\":0}"));
        PaymentPlanActivity plans = openPlans();
        // Waiting for the plan text means the list has bound its rows, including the payment
        // button row, before any visibility check.
        awaitText(plans, plans.getString(R.string.label_plan_info, "Monthly"));

        // PaymentButtonViewHolder hides container_add_gst for an owner with no GST registration
        assertFalse(plans.findViewById(R.id.text_add_gst).isShown());
    }

    @Test
    public void plansWithNoCouponAppliedOfferACouponButNoRemoval() {
        // Same single paid plan; no coupon is part of the reply or applied before the checks.
        serve(Map.of("plan/get_valid_plans", "{\"plans\":[{\"id\":12,\"pub_id\":7,\"name\":\"Monthly\",\"code\":\"M\","
                + "\"amount\":499,\"duration_type\":1,\"duration_days\":30,\"type\":2,\"status\":1}],\"owner_gst_reg\":0}"));
        PaymentPlanActivity plans = openPlans();
        awaitText(plans, plans.getString(R.string.label_plan_info, "Monthly"));

        // With no coupon applied, only the offer to add one is visible.
        assertTrue(plans.findViewById(R.id.text_have_coupon).isShown());
        assertFalse(plans.findViewById(R.id.text_remove_coupon).isShown());
    }

    @Test
    public void termsThenStateReachTheServerAndTheTermsScreenAgrees() {
        Map<String, String> answers = new HashMap<>();
        // The disclaimer text is shown on both terms pages, so the test waits for it twice.
        answers.put("user/disclaimer", "{\"svc_disclaimer\":\"Paper trades use virtual money\"}");
        answers.put("pub/details", "{\"details\":{\"id\":7,\"name\":\"Markets\",\"sub_type\":7,\"about\":\"\","
                + "\"owner_name\":\"asha\",\"time\":\"2026-12-16T10:00:00Z\",\"pinned_post_id\":0}}");
        answers.put("pub/save_tax_info", "{\"id\":1}");
        serve(answers);
        // Service 7 and owner 3, matching the plans screen's extras.
        DisclaimerActivity terms = open(DisclaimerActivity.class, DisclaimerActivity.newIntent(RuntimeEnvironment.getApplication(), 7, 3));

        awaitText(terms, "Paper trades use virtual money");
        // The first Agree turns to the owner's page; the wait compares the action bar title with
        // label_service_owner_disclaimer to tell the pages apart.
        terms.findViewById(R.id.button_agree).performClick();
        await("the owner's terms", () -> terms.getString(R.string.label_service_owner_disclaimer)
                .equals(String.valueOf(terms.getSupportActionBar().getTitle())));
        awaitText(terms, "Paper trades use virtual money");
        // Agreeing on the owner's page brings up the state picker that the next lines use.
        terms.findViewById(R.id.button_agree).performClick();
        android.widget.AutoCompleteTextView state = terms.findViewById(R.id.auto_complete_user_state);
        // The listener is called directly with a null parent and view, so it must pick the state
        // from the position alone; position 1 is expected to save gst_state=AP.
        state.getOnItemClickListener().onItemClick(null, null, 1, 1);
        idle();
        // The third Agree sends the picked state to pub/save_tax_info.
        terms.findViewById(R.id.button_agree).performClick();
        assertTrue(awaitRequest("POST pub/save_tax_info").contains("gst_state=AP"));
        // The screen finishes with RESULT_OK. The paid-plan test feeds that same result back to
        // the plans screen to let payment go on.
        await("the terms screen agrees", terms::isFinishing);
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(terms).getResultCode());
    }

    @Test
    public void aStatePickedFromTheNarrowedListIsTheStateSaved() {
        // Same replies as the previous test, written with Map.of since they are fixed.
        serve(Map.of("user/disclaimer", "{\"svc_disclaimer\":\"Paper trades use virtual money\"}",
                "pub/details", "{\"details\":{\"id\":7,\"name\":\"Markets\",\"sub_type\":7,\"about\":\"\","
                + "\"owner_name\":\"asha\",\"time\":\"2026-12-16T10:00:00Z\",\"pinned_post_id\":0}}",
                "pub/save_tax_info", "{\"id\":1}"));
        DisclaimerActivity terms = open(DisclaimerActivity.class, DisclaimerActivity.newIntent(RuntimeEnvironment.getApplication(), 7, 3));
        awaitText(terms, "Paper trades use virtual money");
        terms.findViewById(R.id.button_agree).performClick();
        await("the owner's terms", () -> terms.getString(R.string.label_service_owner_disclaimer)
                .equals(String.valueOf(terms.getSupportActionBar().getTitle())));
        terms.findViewById(R.id.button_agree).performClick();

        // "Maha" typed: Maharashtra alone is left in the list, at its top
        android.widget.AutoCompleteTextView state = terms.findViewById(R.id.auto_complete_user_state);
        ((android.widget.Filterable) state.getAdapter()).getFilter().filter("Maha");
        // Filtering runs asynchronously, so the test waits until one entry is left. Position 0
        // then means the filtered list's first entry, and the save must carry gst_state=MH rather
        // than the unfiltered list's first state.
        await("the list narrowed", () -> state.getAdapter().getCount() == 1);
        state.getOnItemClickListener().onItemClick(null, null, 0, 0);
        terms.findViewById(R.id.button_agree).performClick();
        assertTrue(awaitRequest("POST pub/save_tax_info").contains("gst_state=MH"));
    }

    @Test
    public void theSecondTermsPageGivesTheOwnersDisclaimerAfterTheServiceName() {
        // Name and label differ here ("markets" against "Markets"); the expected sentence uses the
        // label.
        serve(Map.of("user/disclaimer", "{\"svc_disclaimer\":\"Asha runs Markets.\"}", "pub/details",
                "{\"details\":{\"id\":7,\"name\":\"markets\",\"label\":\"Markets\",\"sub_type\":1,\"about\":\"\",\"owner_name\":\"asha\","
                + "\"time\":\"2026-12-16T10:00:00Z\",\"pinned_post_id\":0}}"));
        DisclaimerActivity terms = open(DisclaimerActivity.class, DisclaimerActivity.newIntent(RuntimeEnvironment.getApplication(), 7, 3));
        awaitText(terms, "Asha runs Markets.");
        terms.findViewById(R.id.button_agree).performClick();

        // The second page places the service label before the owner's disclaimer inside one
        // sentence.
        awaitText(terms, "Markets is not registered with SEBI. Its owner's disclaimer: Asha runs Markets.");
        // the bar names the page in words that fit it (it cut "Posts are the owner's own vi...")
        assertEquals("Service owner's disclaimer", String.valueOf(terms.getSupportActionBar().getTitle()));
    }

    @Test
    public void myPurchasesShowWhatTheServerSends() {
        // pub_name ("Markets Club") differs from pub_label ("Markets"), so the first wait shows
        // which of the two the purchase row displays.
        serve(Map.of("user/get_purchases", "{\"purchases\":[{\"id\":5,\"txn_id\":\"T5\",\"pub_id\":7,\"pub_name\":\"Markets Club\","
                + "\"pub_label\":\"Markets\",\"plan_name\":\"Monthly\",\"plan_amount\":499,\"amount\":499,\"type\":1,\"txn_amount\":499,"
                + "\"txn_status\":2,\"start_time\":\"2026-12-01T00:00:00Z\",\"end_time\":\"2026-12-31T00:00:00Z\",\"txn_end_time\":\"2026-12-01T00:00:00Z\","
                + "\"pub_image\":\"\",\"owner_name\":\"asha\",\"owner_display_name\":\"Asha\",\"purchase_invoice_url\":\"\"}]}"));
        // The reply holds one purchase; the screen is expected to show its service name and plan
        // name.
        PurchasesActivity purchases = open(PurchasesActivity.class, PurchasesActivity.createIntent(RuntimeEnvironment.getApplication()));

        awaitText(purchases, "Markets Club");
        awaitText(purchases, "Monthly");
    }

    /** Waits for the next screen the activity starts. */
    private static Intent awaitStarted(android.app.Activity activity) {
        // getNextStartedActivity removes the intent it returns. It is therefore stored inside the
        // condition, through a one-slot array because the lambda can only capture effectively
        // final locals, so the intent is not lost between polls.
        Intent[] started = new Intent[1];
        await("a screen started", () -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }

    @Test
    public void aPaidPlanGoesToTheGatewayWhichDoesNotPayAndTheResultSaysSo() {
        Map<String, String> answers = new HashMap<>();
        // The same paid plan, plus replies for starting and ending the gateway transaction; the
        // end reply carries status 0 and an error.
        answers.put("plan/get_valid_plans", "{\"plans\":[{\"id\":12,\"pub_id\":7,\"name\":\"Monthly\",\"code\":\"M\","
                + "\"amount\":499,\"duration_type\":1,\"duration_days\":30,\"type\":2,\"status\":1}],\"owner_gst_reg\":0}");
        answers.put("payment/start_paytm_txn", "{\"gatewayParams\":{\"mid\":\"M1\",\"order_id\":\"O1\",\"amount\":\"499\","
                + "\"callback_url\":\"cb\",\"txn_token\":\"tk\"},\"pubName\":\"markets\",\"pubLabel\":\"Markets\",\"planName\":\"Monthly\"}");
        answers.put("payment/end_paytm_txn", "{\"txnId\":\"O1\",\"status\":0,\"error\":\"payment not completed\"}");
        serve(answers);
        PaymentPlanActivity plans = openPlans();
        tapItem(awaitText(plans, plans.getString(R.string.label_plan_info, "Monthly")));
        idle();
        plans.findViewById(R.id.button_payment).performClick();
        // Paying for a paid plan first starts the terms screen. Taking that intent off here leaves
        // the gateway as the next started screen.
        Intent terms = shadowOf(plans).getNextStartedActivity(); // taken off the started list, so awaitStarted finds the gateway
        // Handing back RESULT_OK acts as agreement to the terms, which leads the plans screen to
        // post payment/start_paytm_txn.
        shadowOf(plans).receiveResult(terms, android.app.Activity.RESULT_OK, null);
        awaitRequest("POST payment/start_paytm_txn");

        // The gateway screen does not complete the payment and reports STATUS=TXN_FAILURE to
        // payment/end_paytm_txn.
        PaymentsActivity gateway = open(PaymentsActivity.class, awaitStarted(plans));
        assertTrue(awaitRequest("POST payment/end_paytm_txn").contains("STATUS=TXN_FAILURE"));
        // The result screen is started by the gateway screen, not by the plans screen.
        PaymentResultActivity result = open(PaymentResultActivity.class, awaitStarted(gateway));
        awaitText(result, result.getString(R.string.label_transaction_failed));
        // findText returns null when no view in the tree shows the text, so this confirms the
        // success message is absent.
        assertEquals(null, findText(result.getWindow().getDecorView(), result.getString(R.string.label_successful_subscription)));
        // the failure reads its sign, title, Back, Retry, with no blank lines of the success's details between
        assertFalse(result.findViewById(R.id.amount_text_view).isShown());
        // assertReadsDown is given the status sign, error title, primary button and secondary
        // button, in that reading order.
        assertReadsDown(result.findViewById(R.id.payment_status_image_view), result.findViewById(R.id.txn_error_title_text_view),
                result.findViewById(R.id.primary_button), result.findViewById(R.id.secondary_button));
    }

    @Test
    public void aDonationTakesThePickedAmountToTheServer() {
        Map<String, String> answers = new HashMap<>();
        // The one-time amounts offered are 101, 501 and 1001; the test picks the first.
        answers.put("pub/get_donation_prompt", "{\"prompt\":{\"id\":1,\"pub_id\":7,\"currency\":\"INR\",\"appeal\":\"INR\","
                + "\"adhoc_min_amt\":10,\"adhoc_first\":101,\"adhoc_second\":501,\"adhoc_third\":1001,\"recur_min_amt\":50,"
                + "\"recur_first\":100,\"recur_second\":250,\"recur_third\":500,\"max_amt\":100000,\"tax_exempt\":0,"
                + "\"org_name\":\"Asha\",\"time\":\"2026-12-16T10:00:00Z\"}}");
        serve(answers);
        DonationActivity donation = open(DonationActivity.class,
                DonationActivity.newIntent(RuntimeEnvironment.getApplication(), 7, "markets", "Markets", 1, "Asha"));

        // The 101 choice appears as the formatted label_amount_in_rs string and is clicked
        // directly.
        awaitText(donation, donation.getString(R.string.label_amount_in_rs, 101)).performClick();
        idle();
        donation.findViewById(R.id.button_contribute).performClick();
        // Contribute leads to the donor identity screen, which asks for the donor's full name and
        // PAN number.
        DonorIdentityActivity donor = open(DonorIdentityActivity.class, awaitStarted(donation));
        ((android.widget.EditText) donor.findViewById(R.id.edit_text_pan_full_name)).setText("Ravi Kumar");
        ((android.widget.EditText) donor.findViewById(R.id.edit_text_pan_card_number)).setText("ABCDE1234F");
        // Proceed raises a confirmation dialog; idle lets it appear before its positive button is
        // pressed.
        donor.findViewById(R.id.button_proceed_payment).performClick();
        idle();
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        String started = awaitRequest("POST payment/start_paytm_txn");
        // The request is passed as the failure message, so a failed check prints what was actually
        // sent.
        assertTrue(started, started.contains("pubId=7") && started.contains("amount=101") && started.contains("donor_pan=ABCDE1234F"));
    }

    @Test
    public void aDonationPromptThatDoesNotLoadOffersNoAmountToPick() {
        // The reply starts with a status code, 404, as a reply the server refuses.
        serve(Map.of("pub/get_donation_prompt", "404 {\"error\":\"no such service\"}"));
        DonationActivity donation = open(DonationActivity.class,
                DonationActivity.newIntent(RuntimeEnvironment.getApplication(), 7, "markets", "Markets", 1, "Asha"));
        // Waiting for the request and then idling lets the screen handle the failed reply before
        // visibility is checked.
        awaitRequest("GET pub/get_donation_prompt");
        idle();
        // the amounts and Contribute stand in container_main, which the code keeps hidden until the prompt is in
        assertFalse(donation.findViewById(R.id.button_contribute).isShown());
    }

    @Test
    public void aPendingSubscriptionsActivateOpensTheServicesPlans() {
        // "status" 7: the service runs; "membership" 5: the member's subscription waits for a plan
        serve(Map.of("pub/details", "{\"details\":{\"id\":7,\"pub_id\":7,\"name\":\"markets\",\"label\":\"Markets\","
                + "\"about\":\"Daily index calls\",\"type\":1,\"sub_type\":1,\"owner_id\":3,\"owner_name\":\"asha\","
                + "\"owner_display_name\":\"Asha\",\"num_members\":30,\"time\":\"2026-12-16T10:00:00Z\",\"join_status\":1,"
                + "\"status\":7,\"membership\":5,\"notify\":0,\"pinned_post_id\":0},\"plans\":[]}"));
        // The reply gives a member subscription that is waiting, with an empty plans list.
        ChannelDetailActivity service = open(ChannelDetailActivity.class,
                ChannelDetailActivity.createIntent(RuntimeEnvironment.getApplication(), 7, "markets", "Markets"));

        // Activate starts the plans screen rather than subscribing in place.
        awaitText(service, service.getString(R.string.label_button_activate)).performClick();
        Intent plans = awaitStarted(service);
        assertEquals(PaymentPlanActivity.class.getName(), plans.getComponent().getClassName());
        // All six extras are joined into one string, so a mismatch shows every value at once; they
        // match what openPlans supplies.
        assertEquals("7 markets Markets 1 1 3", plans.getIntExtra(PaymentPlanActivity.EXTRA_CHANNEL_ID, 0) + " "
                + plans.getStringExtra(PaymentPlanActivity.EXTRA_CHANNEL_NAME) + " " + plans.getStringExtra(PaymentPlanActivity.EXTRA_CHANNEL_LABEL)
                + " " + plans.getIntExtra(PaymentPlanActivity.EXTRA_CHANNEL_TYPE, 0) + " " + plans.getIntExtra(PaymentPlanActivity.EXTRA_CHANNEL_SUB_TYPE, 0)
                + " " + plans.getIntExtra(PaymentPlanActivity.EXTRA_CHANNEL_OWNER_ID, 0));
    }

    @Test
    public void aDonationServicesDonateOpensTheDonationScreenWithTheServicesExtras() {
        // Service 8 has sub_type 5, and the member has not joined (join_status 0, membership 0);
        // this reply shows a Donate button.
        serve(Map.of("pub/details", "{\"details\":{\"id\":8,\"pub_id\":8,\"name\":\"fund\",\"label\":\"Fund\",\"about\":\"Free sessions\","
                + "\"type\":1,\"sub_type\":5,\"owner_id\":3,\"owner_name\":\"asha\",\"owner_display_name\":\"Asha\",\"num_members\":30,"
                + "\"time\":\"2026-12-16T10:00:00Z\",\"join_status\":0,\"status\":7,\"membership\":0,\"notify\":0,\"pinned_post_id\":0},\"plans\":[]}"));
        ChannelDetailActivity service = open(ChannelDetailActivity.class,
                ChannelDetailActivity.createIntent(RuntimeEnvironment.getApplication(), 8, "fund", "Fund"));

        View donate = awaitText(service, service.getString(R.string.label_button_donate));
        // a running service does not read as removed
        assertNull(findText(service.getWindow().getDecorView(), service.getString(R.string.label_service_removed)));
        donate.performClick();
        Intent donation = awaitStarted(service);
        // The extra keys are written out in full, so renaming DonationActivity's extra keys makes
        // this test fail.
        String extra = "in.melvivan.one.ui.DonationActivity.EXTRA_";
        assertEquals(DonationActivity.class.getName(), donation.getComponent().getClassName());
        // The expected values are id 8, name, label, type 1 and the owner's display name.
        assertEquals("8 fund Fund 1 Asha", donation.getIntExtra(extra + "CHANNEL_ID", 0) + " " + donation.getStringExtra(extra + "CHANNEL_NAME")
                + " " + donation.getStringExtra(extra + "CHANNEL_LABEL") + " " + donation.getIntExtra(extra + "CHANNEL_TYPE", 0)
                + " " + donation.getStringExtra(extra + "OWNER_DISPLAY_NAME"));
    }

    @Test
    public void askingForAPaidServiceSendsTheLeadToTheTeam() {
        Map<String, String> answers = new HashMap<>();
        // The user/profile reply is the only one served; the lead itself goes out as a POST to
        // chat/.
        answers.put("user/profile", "{\"profile\":{\"id\":6816,\"username\":\"team\",\"display_name\":\"Team\",\"thumb_url\":\"\",\"ref_url\":\"\","
                + "\"time\":\"2026-12-16T10:00:00.000Z\"},\"feed\":[]}");
        serve(answers);
        // commit writes the preferences synchronously, so the phone number, display name and
        // signed-in user are stored before the screen opens and reads them.
        RuntimeEnvironment.getApplication().getSharedPreferences("in.melvivan.one.pref", android.content.Context.MODE_PRIVATE).edit()
                .putString("PREF_KEY_USER_PHONE_NUMBER", "9876543210").putString("PREF_KEY_USER_DISPLAY_NAME", "Asha")
                .putString("PREF_KEY_SIGNED_IN_USER", "{\"id\":9,\"username\":\"asha\",\"display_name\":\"Asha\",\"time\":\"2026-12-16T10:00:00.000Z\"}").commit();
        AboutPaidServiceActivity about = open(AboutPaidServiceActivity.class, AboutPaidServiceActivity.createIntent(RuntimeEnvironment.getApplication()));

        ((android.widget.EditText) about.findViewById(R.id.edit_input_social_profiles)).setText("t.me/asha_calls");
        // Submit asks for confirmation first instead of sending at once.
        tap(awaitText(about, "Submit"));
        androidx.appcompat.app.AlertDialog confirm = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull(findText(confirm.getWindow().getDecorView(), "Share your details with the FrontPage team?"));
        // Confirming sends the lead; the check looks for the entered social profile in the chat/
        // request.
        confirm.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(awaitRequest("POST chat/").contains("asha_calls"));
    }

    @Test
    public void aRetryThatTheServerRefusesShowsItsMessageAndNoLongerSpins() {
        // A 400 reply whose message field is the text the toast must show.
        serve(Map.of("payment/start_paytm_txn", "400 {\"status\":0,\"message\":\"gateway down\"}"));
        // The result screen opens directly from a trial-plan intent, so no earlier screens are
        // involved.
        PaymentResultActivity result = open(PaymentResultActivity.class, PaymentResultActivity.createTrialPlanIntent(
                RuntimeEnvironment.getApplication(), 7, "markets", "Markets", 1, 12, "Monthly", 1, 1, 3, null));

        // The secondary button is Retry, as the failure layout lists Back then Retry; it posts
        // payment/start_paytm_txn again.
        result.findViewById(R.id.secondary_button).performClick();
        awaitRequest("POST payment/start_paytm_txn");
        // The toast's view is searched for the server's message, so a generic error text would not
        // satisfy the wait.
        await("the server's message", () -> org.robolectric.shadows.ShadowToast.getLatestToast() != null
                && findText(org.robolectric.shadows.ShadowToast.getLatestToast().getView(), "gateway down") != null);
        // the progress shown for the retry is taken away with the error
        assertFalse(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
    }
}
