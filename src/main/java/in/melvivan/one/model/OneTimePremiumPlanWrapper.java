/*
 * Holds an immutable action button record that pairs an optional PlanOffer with three required
 * strings, plus a builder for it. The constructor and the builder's string setters reject null,
 * while the plan may be null at every stage, and build() fails with IllegalStateException naming
 * any unset string. equals, hashCode and toString read all four values.
 */
package in.melvivan.one.model;

import java.util.Objects;

abstract class OneTimePremiumPlanWrapper extends ActionButton {
    private final PlanOffer plan;
    private final String title, message, btnTxt;

    OneTimePremiumPlanWrapper(PlanOffer plan, String title, String message, String btnTxt) {
        this.plan = plan;
        this.title = Objects.requireNonNull(title, "Null title");
        this.message = Objects.requireNonNull(message, "Null message");
        this.btnTxt = Objects.requireNonNull(btnTxt, "Null btnTxt");
    }

    @com.google.gson.annotations.SerializedName("button_text")
    @Override
            public String buttonText() {
                return btnTxt;
            }

    /**
     * The accessors do not follow the field names: action() returns plan, label() returns message
     * and url() returns title. equals and the builder's setters use the same pairings, so setUrl
     * fills title.
     */
    @Override
            public PlanOffer action() {
                return plan;
            }

    @Override
            public String label() {
                return message;
            }

    @Override
            public String url() {
                return title;
            }

    @Override
                    public boolean equals(Object o) {
                        if (o == this) {
                            return true;
                        }
                        if (o instanceof ActionButton) {
                            ActionButton that = (ActionButton) o;
                            // plan is compared null-safely because it may be null; the three
                            // strings are dereferenced directly because construction guarantees
                            // they are non-null.
                            return ((this.plan == null) ? (that.action() == null) : this.plan.equals(that.action()))
                                && (this.title.equals(that.url()))
                                && (this.message.equals(that.label()))
                                && (this.btnTxt.equals(that.buttonText()));
                        }
                        return false;
                    }

    @Override
                    public int hashCode() {
                        // A null plan contributes 0 before the multiply-and-XOR steps for title,
                        // message and btnTxt, in that order.
                        int h$ = 1;
                        h$ *= 1000003;
                        h$ ^= (plan == null) ? 0 : plan.hashCode();
                        h$ *= 1000003;
                        h$ ^= title.hashCode();
                        h$ *= 1000003;
                        h$ ^= message.hashCode();
                        h$ *= 1000003;
                        h$ ^= btnTxt.hashCode();
                        return h$;
                    }

    @Override
                    public String toString() {
                        return "OneTimePremiumPlanWrapper{"
                            + "plan=" + plan + ", "
                            + "title=" + title + ", "
                            + "message=" + message + ", "
                            + "btnTxt=" + btnTxt
                            + "}";
                    }

    static class OneTimePremiumPlanWrapperBuilder implements ActionButtonBuilder {
  private PlanOffer plan;
  private String title, message, btnTxt;

        @Override
        public ActionButtonBuilder setAction(PlanOffer plan) {
            this.plan = plan;
            return this;
        }

    

            @Override
            public ActionButtonBuilder setUrl(String title) {
                this.title = Objects.requireNonNull(title, "Null title");
                return this;
            }

    

            @Override
            public ActionButtonBuilder setLabel(String message) {
                this.message = Objects.requireNonNull(message, "Null message");
                return this;
            }

    

            @Override
            public ActionButtonBuilder setButtonText(String btnTxt) {
                this.btnTxt = Objects.requireNonNull(btnTxt, "Null btnTxt");
                return this;
            }

    

            @Override
            public ActionButton build() {
                // Gathers every unset string before failing: with only setButtonText called, the
                // message is "Missing required properties: title message".
                String missing = "";
                if (title == null) {
                    missing += " title";
                }
                if (message == null) {
                    missing += " message";
                }
                if (btnTxt == null) {
                    missing += " btnTxt";
                }
                if (!missing.isEmpty()) {
                    throw new IllegalStateException("Missing required properties:" + missing);
                }
                // Passes plan, title, message and btnTxt to OneTimePremiumPlanWrapperImpl in
                // constructor order.
                return new OneTimePremiumPlanWrapperImpl( 
                    plan,
                    this.title,
                    this.message,
                    this.btnTxt);
            }
    
  }

}
