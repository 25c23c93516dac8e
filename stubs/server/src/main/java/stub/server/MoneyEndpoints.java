/*
 * Stand-in for the app's server: premium plans (the payment gateway always answers unpaid),
 * referral codes and credits.
 */
package stub.server;

import static stub.server.Server.route;

final class MoneyEndpoints {

    private MoneyEndpoints() {
    }

    static void register(Store s) {
    }

    static void applyReferral(Store s, Store.User me, String code) {
    }
}
