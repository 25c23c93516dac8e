/*
 * Drives the premium plan, invoice, payment-failure and upsell screens under Robolectric against
 * canned server answers, then checks what they show and what they send back. Each test registers
 * path-to-JSON answers with serve, opens a screen, waits for text or a request through the shared
 * Screens helpers, and asserts on views, dialogs, requests or stored preferences. The tall default
 * screen size lets long pages lay out whole; one test overrides it with a phone-sized screen.
 */
package in.melvivan.one.ui.fragment.premium;

import static in.melvivan.one.ui.fragment.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import in.melvivan.one.R;
import in.melvivan.one.ui.ContainerActivity;
import in.melvivan.one.ui.ContainerActivityScreens;
import in.melvivan.one.ui.CustomEducationTypes;
import in.melvivan.one.ui.EducationBottomSheet;
import in.melvivan.one.ui.PaymentsActivityV2;
import in.melvivan.one.ui.fragment.Screens;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Premium screens: the server's plans and invoices show; a chosen plan is subscribed on the server, and stays unpaid. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class PremiumScreensTest {

    /**
     * Runs after every test so work still pending from one test cannot reach the next one's
     * screens or requests.
     */
    @After
    public void drain() throws InterruptedException {
        Screens.drain();
    }

    /**
     * Two plans and one FAQ; Monthly is the default choice, so a test that wants Yearly has to tap
     * it, and requests name a plan by its external_plan_id, not its numeric id.
     */
    static final String PLANS = "{\"plans\":["
            + "{\"id\":11,\"external_plan_id\":\"plan_month\",\"amount\":199,\"strike_amount\":299,\"name\":\"Monthly\",\"button_text\":\"Go monthly\"},"
            + "{\"id\":12,\"external_plan_id\":\"plan_year\",\"amount\":1499,\"strike_amount\":2388,\"name\":\"Yearly\",\"button_text\":\"Go yearly\"}],"
            + "\"faqs\":[{\"id\":1,\"question\":\"Can I cancel?\",\"answer\":\"Yes, any time.\"}],"
            + "\"default_selected_plan_id\":\"plan_month\",\"fallback_url\":\"offer\"}";

    /**
     * The shorter phone-sized screen checks that the plan rows still show without the tall default
     * height.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aChosenPlanIsSubscribedOnTheServerAndTheUnpaidCheckoutShowsAsFailed() {
        Map<String, String> answers = new HashMap<>();
        answers.put("payment/razorpay/plans_and_benefits", PLANS);
        answers.put("payment/razorpay/subscription", "{\"subscription\":{\"id\":\"sub_1\"}}");
        // No payment ever completes here, so after subscribing the checkout is expected to end on
        // the failed dialog.
        serve(answers);
        PaymentsActivityV2 plans = open(PaymentsActivityV2.class,
                PaymentsActivityV2.newIntent(RuntimeEnvironment.getApplication(), "test"));

        awaitText(plans, "Monthly");
        awaitText(plans, "Yearly");
        // the bar's Up arrow, the code's white art, shows on the bar (it stood white on the white page)
        androidx.appcompat.widget.Toolbar bar = plans.findViewById(R.id.toolbar);
        // Needs an Up icon, a plain colour background, and a white-on-background contrast ratio of
        // at least 3.
        assertTrue("bar " + bar.getBackground(), bar.getNavigationIcon() != null && bar.getBackground() instanceof android.graphics.drawable.ColorDrawable && androidx.core.graphics.ColorUtils
                .calculateContrast(android.graphics.Color.WHITE, ((android.graphics.drawable.ColorDrawable) bar.getBackground()).getColor()) >= 3);
        // The tag "12" matches the Yearly plan's id; the Go yearly text that appears next confirms
        // the tap changed the choice.
        android.view.View yearly = plans.getWindow().getDecorView().findViewWithTag("12");
        // getGlobalVisibleRect returns false when no part of the row lies inside the visible
        // window.
        assertTrue("the plan rows stand on the screen", yearly.getGlobalVisibleRect(new android.graphics.Rect()));
        yearly.performClick();
        awaitText(plans, "Go yearly");
        plans.findViewById(R.id.button_bottom_subscribe).performClick();

        // The plan_year value comes from the Yearly plan's external_plan_id in PLANS.
        assertTrue(awaitRequest("POST payment/razorpay/subscription").contains("plan_id=plan_year"));
        // Both the failed label and the retry button have to be in the newest dialog, so some
        // other dialog showing does not count.
        await("payment failed dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing()
                && findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), plans.getString(R.string.label_transaction_failed)) != null
                && findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), plans.getString(R.string.label_button_retry)) != null);
        // The default of 1 makes this pass whether the key is missing or still holds 1; any other
        // stored value fails.
        assertEquals(1, plans.getSharedPreferences("in.melvivan.one.pref", Context.MODE_PRIVATE)
                .getInt("PREF_KEY_PREMIUM_USER_STATUS", 1));
    }

    @Test
    public void invoicesShowTheServersBilledPlans() {
        // The invoice's cycle "Yearly" is expected to show as "Yearly plan".
        serve(Collections.singletonMap("payment/razorpay/invoices", "{\"invoices\":[{\"id\":\"inv_1\",\"billing_start\":1765843200,"
                + "\"billing_end\":1797379200,\"net_amount\":1499,\"link\":\"https://invoices.example/inv_1\",\"cycle\":\"Yearly\"}]}"));
        // Passing null as the second argument means the invoice screen opens with no extra
        // arguments.
        ContainerActivity invoices = show(ContainerActivityScreens.ContainerPremiumInvoice.INSTANCE, null);

        awaitText(invoices, "Yearly plan");
    }

    @Test
    public void aPaymentFailureReasonWithACommentReachesTheServer() {
        serve(Collections.singletonMap("payment/razorpay/failure_reasons",
                "{\"reasons\":[{\"reason_id\":3,\"text\":\"Card was declined\",\"api\":\"offer\"}]}"));
        ContainerActivity reasons = show(ContainerActivityScreens.ContainerPremiumPaymentFailureReasons.INSTANCE, null);
        // Checks that the close image actually has a drawable set, not just that the view exists.
        assertTrue("the close icon shows", ((android.widget.ImageView) reasons.findViewById(R.id.image_close)).getDrawable() != null);

        // The reason row is found by its server text and tapped to select it before the comment is
        // typed.
        awaitText(reasons, "Card was declined").performClick();
        ((EditText) reasons.findViewById(R.id.edit_text_comment)).setText("UPI timed out");
        reasons.findViewById(R.id.btn_got_it).performClick();

        String sent = awaitRequest("POST user/send_feedback");
        // The body has to hold the reason text and the typed comment joined by a newline, plus
        // reason_id 3 as JSON.
        assertTrue(sent, sent.contains("Card was declined\nUPI timed out") && sent.contains("\"reason_id\":3"));
        // The screen closes on its own after the feedback is sent.
        await("screen closed", reasons::isFinishing);
    }

    @Test
    public void leavingThePlansShowsTheOneTimeOfferWhosePlanIsSubscribedOnTheServer() {
        Map<String, String> answers = new HashMap<>();
        answers.put("payment/razorpay/plans_and_benefits", PLANS);
        // The offer carries its own plan, id 13 with external id plan_offer, separate from the two
        // in PLANS.
        answers.put("payment/offer", "{\"title\":\"Last chance: 40% off\",\"message\":\"Only today\",\"button_text\":\"Grab it\","
                + "\"plan\":{\"id\":13,\"external_plan_id\":\"plan_offer\",\"amount\":899,\"strike_amount\":1499,\"button_text\":\"Pay 899\"}}");
        answers.put("payment/razorpay/subscription", "{\"subscription\":{\"id\":\"sub_2\"}}");
        serve(answers);
        PaymentsActivityV2 plans = open(PaymentsActivityV2.class,
                PaymentsActivityV2.newIntent(RuntimeEnvironment.getApplication(), "test"));
        awaitText(plans, "Monthly");
        // a FAQ reads its title beside its indicator; a tap opens its text under the title
        android.view.View faq = awaitText(plans, "Can I cancel?");
        // The tap goes to the FAQ title's parent, the whole row, not the title text itself.
        tap((android.view.View) faq.getParent());
        assertReadsAcross(faq, plans.findViewById(R.id.image_expand_indicator));
        assertReadsDown(faq, awaitText(plans, "Yes, any time."));

        // Pressing back on the plans screen shows the offer dialog instead of leaving.
        plans.getOnBackPressedDispatcher().onBackPressed();
        await("offer shown", () -> ShadowDialog.getLatestDialog() != null
                && findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Last chance: 40% off") != null);
        android.view.View offer = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Title, message and button have to stack top to bottom in that order.
        assertReadsDown(findText(offer, "Last chance: 40% off"), findText(offer, "Only today"), findText(offer, "Grab it"));
        findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Grab it").performClick();

        // Subscribing from the offer sends its own plan, plan_offer, not the Monthly default.
        assertTrue(awaitRequest("POST payment/razorpay/subscription").contains("plan_id=plan_offer"));
        // Same check as after a direct checkout: status is still 1 or missing.
        assertEquals(1, plans.getSharedPreferences("in.melvivan.one.pref", Context.MODE_PRIVATE)
                .getInt("PREF_KEY_PREMIUM_USER_STATUS", 1));
    }

    @Test
    public void backAgainAfterTheOneTimeOfferLeavesThePlans() {
        Map<String, String> answers = new HashMap<>();
        answers.put("payment/razorpay/plans_and_benefits", PLANS);
        // No offer answer is served; the test checks only that some dialog shows and that the next
        // back leaves.
        serve(answers);
        PaymentsActivityV2 plans = open(PaymentsActivityV2.class,
                PaymentsActivityV2.newIntent(RuntimeEnvironment.getApplication(), "test"));
        awaitText(plans, "Monthly");

        plans.getOnBackPressedDispatcher().onBackPressed();
        await("offer shown", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        // Lets the dismissal finish before the second back press, so that press reaches the screen
        // rather than the closing dialog.
        idle();
        // the offer came once; the next back leaves (it showed the offer again on every back: no way out)
        plans.getOnBackPressedDispatcher().onBackPressed();
        await("plans left", plans::isFinishing);
    }

    @Test
    public void thePremiumUpsellSheetOpensThePlansForItsSource() {
        // The invoice container only hosts the sheet here, so no server answers are needed.
        serve(Collections.emptyMap());
        ContainerActivity host = show(ContainerActivityScreens.ContainerPremiumInvoice.INSTANCE, null);
        EducationBottomSheet upsell = EducationBottomSheet.newInstanceWithBundle(
                new CustomEducationTypes.FrontPageGetPreminum("sv_margins", "Download with Premium"), null);
        upsell.show(host.getSupportFragmentManager(), "EDUCATION_BOTTOM_SHEET_TAG");

        awaitText(upsell, "Download with Premium");
        upsell.requireView().findViewById(R.id.button_get_premium).performClick();
        idle();

        // Reads the intent the host tried to start, since Robolectric does not launch the next
        // activity.
        Intent plans = shadowOf(host).getNextStartedActivity();
        assertEquals(PaymentsActivityV2.class.getName(), plans.getComponent().getClassName());
        // The source passed to the sheet, sv_margins, has to reach the plans screen as this extra.
        assertEquals("sv_margins", plans.getStringExtra("in.melvivan.one.ui.PaymentsActivityV2.EXTRA_SOURCE"));
        // Passes whether the sheet is still being removed or is already detached after the tap.
        assertTrue(upsell.isRemoving() || !upsell.isAdded());
    }
}
