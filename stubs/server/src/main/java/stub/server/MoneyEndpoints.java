/*
 * Stand-in for the app's server: premium plans (the payment gateway always answers unpaid, so no
 * plan is ever bought here), referral codes and the credits they earn, brokers and feedback.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Locale;
import java.util.UUID;

import static stub.server.Endpoints.arr;
import static stub.server.Endpoints.obj;
import static stub.server.Endpoints.ok;
import static stub.server.Endpoints.unauthorized;
import static stub.server.Server.route;

final class MoneyEndpoints {

    static final double REFERRAL_CREDIT = 50;
    static final int TXN_PENDING = 0, TXN_DONE = 1;
    static final int CREDIT_REFERRAL = 7, CREDIT_WITHDRAWAL = 13; // the app's credit types: a user joined with the code, a bank payout

    private MoneyEndpoints() {
    }

    /** The social networks a user can link (SocialAuthorizationActivity's codes): code -> name. */
    static final java.util.Map<String, String> SOCIAL = java.util.Map.of("TW", "Twitter", "LI", "LinkedIn", "FB", "Facebook", "TG", "Telegram");

    /** A held broker's id by its code; 0 for none. */
    static int brokerId(String code) {
        for (int n = 0; n < MarketEndpoints.BROKERS.length; n++) if (MarketEndpoints.BROKERS[n][0].equals(code)) return n + 1;
        return 0;
    }

    /** Seed premium plans (data): id | external id | amount | strike amount | name | months. */
    static final List<JsonObject> PLANS = List.of(
            plan(1, "plan_monthly", 199, 299, "Premium Monthly", 1),
            plan(2, "plan_quarterly", 499, 897, "Premium Quarterly", 3),
            plan(3, "plan_yearly", 1499, 3588, "Premium Yearly", 12));

    /** Seed subscription plans of a club or service (data): id | name | amount | days; type 2: paid after the terms. */
    static final List<JsonObject> CLUB_PLANS = List.of(
            obj("id", 11, "name", "Monthly", "code", "Monthly", "amount", 99, "duration_days", 30, "type", 2, "public", 1),
            obj("id", 12, "name", "Quarterly", "code", "Quarterly", "amount", 249, "duration_days", 90, "type", 2, "public", 1),
            obj("id", 13, "name", "Yearly", "code", "Yearly", "amount", 799, "duration_days", 365, "type", 2, "public", 1));

    /** The one-time offer a payment failure leads to (a failure reason's "api", the plans' fallback_url). */
    static final String OFFER_PATH = "one_time_offer";

    static JsonObject plan(int id, String ext, int amount, int strike, String name, int months) {
        return obj("id", id, "external_plan_id", ext, "amount", amount, "strike_amount", strike, "name", name,
                "name_subtitle", months + (months == 1 ? " month" : " months"), "amount_subtitle", "Rs " + amount,
                "description", "Extra paper trades, portfolio resets and exit-all", "message", null,
                "savings_text", "Save " + (100 - amount * 100 / strike) + "%", "button_text", "Get " + name);
    }

    static void register(Store s) {
        route("payment/razorpay/plans_and_benefits", r -> obj("plans", arr(PLANS, p -> p), "faqs", arr(List.of(
                        obj("id", 1, "question", "Can I cancel?", "answer", "Yes, any time before the next renewal.", "description", null)), f -> f),
                "benefits", obj("amo_trade", 0, "extra_trade", 0, "portfolio_reset", 0, "exit_all_trades", 0, "platform_visit_for_ad_count", 0),
                "default_selected_plan_id", "plan_yearly", "fallback_url", OFFER_PATH));
        route("payment/razorpay/subscription", r -> {
            JsonObject plan = null;
            for (JsonObject p : PLANS) if (p.get("external_plan_id").getAsString().equals(r.str("plan_id"))) plan = p;
            if (plan == null) return Server.Req.fail(404, "no such plan");
            return obj("subscription", obj("id", "sub_" + UUID.randomUUID().toString().replace("-", "").substring(0, 14),
                    "plan_id", r.str("plan_id"), "status", "created", "paid_count", 0, "cuid", r.str("cuid")));
        });
        route("payment/razorpay/invoices", r -> obj("invoices", new JsonArray()));
        route("payment/razorpay/failure_reasons", r -> obj("reasons", arr(List.of(
                obj("reason_id", 1, "text", "Payment failed at the bank", "api", null),
                obj("reason_id", 2, "text", "Price is too high", "api", OFFER_PATH),
                obj("reason_id", 3, "text", "I will pay later", "api", null)), x -> x)));
        route("payment/", r -> !r.rest.equals(OFFER_PATH) ? Server.Req.fail(404, "no such offer") : obj("title", "One-time offer",
                "message", PLANS.get(2).get("name").getAsString() + " at " + PLANS.get(2).get("amount_subtitle").getAsString(),
                "button_text", PLANS.get(2).get("button_text").getAsString(), "plan", PLANS.get(2)));
        route("plan/get_valid_plans", r -> {
            Store.Pub p = s.pubs.get(r.num("pubId", 0));
            Store.User owner = p == null ? null : s.users.get(p.ownerId);
            JsonArray plans = new JsonArray();
            if (p != null && p.type != Store.PUB_STOCK) {
                for (JsonObject plan : CLUB_PLANS) {
                    JsonObject o = plan.deepCopy();
                    o.addProperty("id", p.id * 100 + plan.get("id").getAsInt()); // each service's own plan: its order names the service
                    o.addProperty("pub_id", p.id);
                    o.addProperty("time", Store.iso(p.time));
                    plans.add(o);
                }
            }
            return obj("plans", plans, "owner_gst_reg", owner != null && owner.gstin != null ? 1 : 0,
                    "discountCode", r.str("discountCode"), "discountMessage", r.str("discountCode") == null ? null : "code not valid");
        });
        route("pub/start_trial", r -> Server.Req.fail(403, "no trial available"));
        route("payment/start_paytm_txn", r -> {
            // an order for the gateway to take (a plan of the service, or a donation's amount); the gateway
            // stand-in never pays it, and end_paytm_txn answers it unpaid
            int planId = r.num("planId", 0);
            Store.Pub p = s.pubs.get(r.integer("pubId") != null ? r.integer("pubId") : planId / 100);
            JsonObject plan = null;
            for (JsonObject o : CLUB_PLANS) if (o.get("id").getAsInt() == planId % 100) plan = o;
            if (p == null || (plan == null && r.integer("amount") == null)) return Server.Req.fail(404, "no such plan");
            String order = "ORDER" + s.newId();
            return obj("gatewayParams", obj("mid", "STANDIN", "order_id", order,
                            "amount", String.valueOf(plan != null ? plan.get("amount").getAsInt() : r.integer("amount")),
                            "callback_url", "payment/end_paytm_txn?ORDERID=" + order, "txn_token", UUID.randomUUID().toString()),
                    "pubName", p.name, "pubLabel", p.label, "planName", plan == null ? null : plan.get("name").getAsString());
        });
        route("payment/end_paytm_txn", r -> obj("txnId", r.str("txnId", r.str("ORDERID")), "status", 0, "error", "payment not completed"));
        route("user/get_purchases", r -> obj("purchases", new JsonArray()));
        route("user/disclaimer", r -> {
            // no userId: the app's own terms for a paid service; a service owner's id: that owner's disclaimer,
            // naming the services they run (and their GSTIN once they have saved one)
            Store.User owner = r.integer("userId") == null ? null : s.users.get(r.integer("userId"));
            if (owner == null) return obj("svc_disclaimer", "A paid service is run by its owner, not by this app. What a service"
                    + " shares is its owner's own view, not investment advice from this app; your payment goes to the owner.");
            List<String> services = new java.util.ArrayList<>();
            for (Store.Pub p : s.pubs.values()) if (p.ownerId == owner.id && p.type == Store.PUB_SERVICE) services.add(p.label);
            return obj("svc_disclaimer", owner.displayName + " runs " + (services.isEmpty() ? "no service yet" : String.join(", ", services))
                    + ". What they share there is their own view of the markets, not investment advice: decide after your own research."
                    + (owner.gstin == null || owner.gstin.isEmpty() ? "" : " GSTIN: " + owner.gstin + "."));
        });
        route("pub/save_tax_info", r -> {
            // a club owner's tax registration (one field a call), shown on their clubs' donation terms
            Store.User me = r.me();
            if (me == null) return unauthorized();
            if (r.str("gstin") != null) me.gstin = r.str("gstin").isEmpty() ? null : r.str("gstin"); // a removal sends it empty
            if (r.str("gst_state") != null) me.gstState = r.str("gst_state");
            return ok();
        });
        route("pub/get_donation_prompt", r -> {
            // a service of sub type 5 takes donations for its owner, in the seed amounts (data, rupees); paying stays unpaid
            Store.Pub p = s.pubs.get(r.num("pubId", 0));
            if (p == null || p.subType != 5) return Server.Req.fail(404, "no such service");
            Store.User owner = s.users.get(p.ownerId);
            return obj("prompt", obj("id", 1, "pub_id", p.id, "currency", "INR", "appeal", "INR", "adhoc_min_amt", 10,
                    "adhoc_first", 101, "adhoc_second", 501, "adhoc_third", 1001, "recur_min_amt", 50, "recur_first", 100,
                    "recur_second", 250, "recur_third", 500, "max_amt", 100000, "tax_exempt", 0,
                    "org_name", owner == null ? p.label : owner.displayName, "org_address", null,
                    // the app shows it as it is, beside the name: always a text
                    "tax_reg_details", owner == null || owner.gstin == null ? "no tax registration" : owner.gstin,
                    "time", Store.iso(p.time)));
        });

        // ---- referral and credits ----
        route("user/register_referral", r -> {
            Store.User me = r.me();
            if (me == null) return unauthorized();
            JsonObject ref = applyReferral(s, me, r.str("code", ""));
            return ref == null ? Server.Req.fail(404, "invalid referral code") : obj("ref", ref);
        });
        route("user/register_pt_referral", r -> {
            Store.User me = r.me();
            if (me == null) return unauthorized();
            // the app takes a refused code only as an HTTP error (ReferralPresenter's error path)
            return applyReferral(s, me, r.str("code", "")) == null ? Server.Req.fail(404, "invalid referral code") : ok();
        });
        route("user/get_credits", r -> {
            Store.User me = r.me();
            if (me == null) return unauthorized();
            Integer last = r.integer("lastCreditId");
            JsonArray out = new JsonArray();
            for (int i = me.credits.size() - 1; i >= 0; i--) {
                JsonObject c = me.credits.get(i);
                if (last == null || last <= 0 || c.get("id").getAsInt() < last) out.add(c);
            }
            return obj("credits", out, "balance", s.creditBalance(me));
        });
        route("user/withdraw_credits", r -> {
            Store.User me = r.me();
            if (me == null) return unauthorized();
            double amount = r.dbl("amount") == null ? s.creditBalance(me) : r.dbl("amount");
            if (amount <= 0 || amount > s.creditBalance(me)) return Server.Req.fail(400, "not enough credits");
            if (!me.links.containsKey("vpa")) return Server.Req.fail(400, "add a UPI id first");
            String txn = "wd_" + s.newId();
            me.credits.add(credit(s, me, CREDIT_WITHDRAWAL, -amount, txn, TXN_PENDING, null));
            return obj("txnId", txn);
        });
        route("user/get_user_payment_info", r -> {
            Store.User me = r.me();
            if (me == null) return unauthorized();
            String vpa = me.links.get("vpa");
            return obj("bank", vpa == null ? null : obj("entity_id", me.id, "entity_type", 1, "owner_id", me.id,
                    "ac_holder_name", me.displayName, "ac_number", vpa, "bank_name", "UPI", "createdAt", me.links.get("vpa_time")));
        });
        route("payment/save_payment_info", r -> {
            Store.User me = r.me();
            if (me == null) return unauthorized();
            String vpa = r.str("vpa", "");
            if (!vpa.matches("[\\w.\\-]{2,}@[A-Za-z]{2,}")) return obj("accountExists", 0, "nameAtBank", null, "message", "invalid UPI id");
            me.links.put("vpa", vpa);
            me.links.put("vpa_time", Store.iso(Store.now())); // when it was saved: the app's bank account requires it
            return obj("accountExists", 1, "nameAtBank", me.displayName, "message", null);
        });

        // ---- brokers, feedback, misc ----
        // A broker is linked through its login page, which the app opens in the browser with its token (fpt;
        // a browser without it is taken as the last signed-in user); the page sends the browser back to the
        // app's return link. The link, and the primary broker, are kept for the user.
        route("broker/auth_init", r -> {
            Store.User me = r.str("fpt") != null ? s.userForToken(r.str("fpt")) : r.me();
            String code = r.str("code", "");
            if (me == null) return unauthorized();
            if (brokerId(code) == 0) return Server.Req.fail(404, "no such broker");
            me.brokers.add(code);
            me.holdings.computeIfAbsent(code, c -> MarketEndpoints.brokerAccount(s)); // the account's holdings, kept for a later link
            me.primaryBroker = code; // the app takes the linked broker as its primary one (AppCallbackActivity)
            Server.log("broker " + code + " linked by @" + me.username);
            return java.net.URI.create("in.melvivan.one://broker?intent=auth&status=1&code=" + code);
        });
        route("broker/auths", r -> {
            Store.User me = r.me();
            if (me == null) return unauthorized();
            // BrokerInfo's keys: id (sent back to disconnect it), broker (its code), status 1 (linked)
            return obj("brokerages", arr(me.brokers, c -> obj("id", brokerId(c), "broker", c,
                    "broker_name", MarketEndpoints.BROKERS[brokerId(c) - 1][1], "broker_icon_url", "", "status", 1)));
        });
        route("broker/save_primary_broker", r -> {
            Store.User me = r.me();
            if (me == null) return unauthorized();
            if (brokerId(r.str("code")) == 0) return Server.Req.fail(404, "no such broker");
            me.primaryBroker = r.str("code");
            return ok();
        });
        route("broker/broker_feedback", r -> ok());
        route("broker/auth_disconnect", r -> {
            Store.User me = r.me();
            if (me == null) return unauthorized();
            if (!me.brokers.removeIf(c -> brokerId(c) == r.num("id", 0))) return Server.Req.fail(404, "no such link");
            if (brokerId(me.primaryBroker) == r.num("id", 0)) me.primaryBroker = null;
            return ok();
        });
        // A social account is linked the same way, through its sign-in page (oauth/init?code=TW|LI|FB&fpt=<token>), which
        // sends the browser back to the app's return link; the link is kept for the user until it is removed.
        route("oauth/init", r -> {
            Store.User me = r.str("fpt") != null ? s.userForToken(r.str("fpt")) : r.me();
            String code = r.str("code", "");
            if (me == null) return unauthorized();
            if (!SOCIAL.containsKey(code)) return Server.Req.fail(404, "no such network");
            // AuthToken's keys: id (sent back to remove it), code (the network), account (shown under it; Facebook's as
            // {"id", "name"}), status 1 (linked), time
            me.socials.putIfAbsent(code, obj("id", s.newId(), "code", code, "status", 1, "time", Store.iso(Store.now()), "account", code.equals("FB")
                    ? obj("id", me.id, "name", me.username).toString() : code.equals("LI") ? "https://linkedin.com/in/" + me.username : me.username));
            Server.log(SOCIAL.get(code) + " linked by @" + me.username);
            return java.net.URI.create("in.melvivan.one://oauth?intent=oauth&status=1&code=" + code + "&msg=" + SOCIAL.get(code) + "%20connected");
        });
        route("user/get_social_auths", r -> {
            Store.User me = r.me();
            if (me == null) return unauthorized();
            JsonObject groups = new JsonObject();
            for (String code : SOCIAL.keySet()) {
                JsonArray list = new JsonArray();
                if (me.socials.containsKey(code)) list.add(me.socials.get(code));
                groups.add(code, list);
            }
            return obj("socialAuths", groups);
        });
        route("user/remove_social_auth", r -> {
            Store.User me = r.me();
            if (me == null) return unauthorized();
            if (!me.socials.values().removeIf(o -> o.get("id").getAsInt() == r.num("id", 0))) return Server.Req.fail(404, "no such link");
            return obj("status", 200, "message", "removed"); // SocialAuthPresenter takes only status 200 as removed
        });
        route("user/send_feedback", r -> {
            Server.log("feedback (" + r.str("type") + "): " + r.str("feedback"));
            return ok("thanks");
        });
        route("user/rating", r -> obj("status", 1, "rating_id", r.integer("rating_id")));
        route("plumbing/whats_new", r -> obj("items", new JsonArray()));
        route("support/moderation_template", r -> {
            // the seed reasons (data) a club's owner picks when removing a post from the club asked about
            String[][] reasons = {{"Off topic", "This post is not about the club's subject."},
                    {"Spam or promotion", "Paid calls, referral links and ads are removed."},
                    {"Abusive", "Insults and personal attacks are not allowed."}};
            JsonArray out = new JsonArray();
            for (int i = 0; i < reasons.length; i++) {
                out.add(obj("id", i + 1, "type", r.num("type", 0), "title", reasons[i][0], "description", reasons[i][1],
                        "pubId", r.num("pub_id", 0)));
            }
            return obj("templates", out);
        });
        route("support/", r -> {
            // a club's owner removes a post from the club ("remove_club_post", "remove_on_abuse_report")
            Store.User me = r.me();
            if (me == null) return unauthorized();
            Store.Post p = s.posts.get(r.num("postId", 0));
            if (p == null) return Server.Req.fail(404, "no such post");
            Store.Pub pub = s.pubs.get(p.pubId);
            if (!r.rest.startsWith("remove_") || pub == null || pub.ownerId != me.id) {
                return Server.Req.fail(403, "only the club's owner can remove posts");
            }
            PostEndpoints.remove(s, p);
            if (Boolean.parseBoolean(r.str("messageAuthor")) && p.authorId != me.id) {
                UserEndpoints.notify(s, p.authorId, 9, p.id, pub.id, "Your post in " + pub.label + " was removed"
                        + (r.str("customMsg") == null ? "" : ": " + r.str("customMsg")), "/c/" + pub.name);
            }
            return ok("removed");
        });
        route("support/token", r -> Server.Req.fail(403, "only support staff can sign in as another user"));
        route("forms/", r -> {
            // forms the server offers by key: none are held here, so none is open
            return obj("url", "", "title", r.rest, "subtitle", null, "status", 0);
        });
    }

    static JsonObject credit(Store s, Store.User u, int type, double amount, String txn, int status, Store.User referent) {
        return obj("id", s.newId(), "user_id", u.id, "type", type, "amount", amount, "txn_amount", amount, "txn_id", txn, "txn_status", status,
                "ref_inc", amount > 0 ? amount : null, "referent_username", referent == null ? null : referent.username,
                "referent_display_name", referent == null ? null : referent.displayName, "time", Store.iso(Store.now()));
    }

    /**
     * Links me to the owner of the referral code (their code or username) once; the referrer earns
     * credits. Returns the ReferralInfo shape, or null for an unknown or own code.
     */
    static JsonObject applyReferral(Store s, Store.User me, String code) {
        Store.User referrer = null;
        for (Store.User u : s.users.values()) {
            if (code.equalsIgnoreCase(u.refCode) || code.equalsIgnoreCase(u.username)) referrer = u;
        }
        if (referrer == null || referrer == me) return null;
        if (me.referredBy == null) {
            me.referredBy = referrer.id;
            referrer.credits.add(credit(s, referrer, CREDIT_REFERRAL, REFERRAL_CREDIT, "ref_" + me.id, TXN_DONE, me));
            UserEndpoints.notify(s, referrer.id, 5, me.id, 0, "You earned " + (int) REFERRAL_CREDIT + " credits: "
                    + (me.username == null ? "a friend" : "@" + me.username) + " joined with your code", "/credits");
        }
        return obj("id", me.id, "referral_id", me.id, "referrer_id", me.referredBy, "referent_id", me.id,
                "referent_username", me.username, "referent_display_name", me.displayName, "ref_inc", (int) REFERRAL_CREDIT,
                "ref_off", 0, "status", 1, "time", Store.iso(Store.now()),
                "validity", Store.iso(Store.now().plusSeconds(30L * 86400)), "code", code.toUpperCase(Locale.ROOT));
    }
}
