/*
 * Holds one immutable subscription plan offer: an id, an external plan id, an amount, a strike
 * amount and several display texts. The constructor requires the external plan id, amount and
 * strike amount. message, name, both subtitles, description, savings text and button text may be
 * null. equals and hashCode handle the optional fields null-safely and dereference the required
 * ones directly. The getters carry Gson SerializedName keys in snake_case, and equals accepts any
 * PlanOffer by reading its getters.
 */
package in.melvivan.one.model;

abstract class PremiumPlanValue extends PlanOffer {

    private final int id;
    private final String externalPlanId;
    /**
     * amount and strikeAmount are boxed but checked non-null, so unboxing them or calling equals
     * on them never meets null.
     */
    private final Integer amount;
    private final Integer strikeAmount;
    private final String message;
    private final String name;
    private final String nameSubtitle;
    private final String amountSubtitle;
    private final String description;
    private final String savingsText;
    private final String buttonText;

    /**
     * A null externalPlanId throws with the message "Null rzPlanId". The checks run as
     * externalPlanId, then amount, then strikeAmount, and the first null wins. The remaining texts
     * are stored without checks.
     */
    PremiumPlanValue(int id, String externalPlanId, Integer amount, Integer strikeAmount, String message, String name, String nameSubtitle, String amountSubtitle, String description, String savingsText, String buttonText) {
        this.id = id;
        if (externalPlanId == null) {
            throw new NullPointerException("Null rzPlanId");
        } else {
            this.externalPlanId = externalPlanId;
            if (amount == null) {
                throw new NullPointerException("Null amount");
            } else {
                this.amount = amount;
                if (strikeAmount == null) {
                    throw new NullPointerException("Null strikeAmount");
                } else {
                    this.strikeAmount = strikeAmount;
                    this.message = message;
                    this.name = name;
                    this.nameSubtitle = nameSubtitle;
                    this.amountSubtitle = amountSubtitle;
                    this.description = description;
                    this.savingsText = savingsText;
                    this.buttonText = buttonText;
                }
            }
        }
    }

    @Override
    @com.google.gson.annotations.SerializedName(value="amount_subtitle")
    public String getAmountSubtitle() {
        return this.amountSubtitle;
    }

    @Override
    @com.google.gson.annotations.SerializedName(value="button_text")
    public String getButtonText() {
        return this.buttonText;
    }

    @Override
    @com.google.gson.annotations.SerializedName(value="description")
    public String getDescription() {
        return this.description;
    }

    @Override
    @com.google.gson.annotations.SerializedName(value="id")
    public int getId() {
        return this.id;
    }

    @Override
    @com.google.gson.annotations.SerializedName(value="message")
    public String getMessage() {
        return this.message;
    }

    @Override
    @com.google.gson.annotations.SerializedName(value="name")
    public String getName() {
        return this.name;
    }

    @Override
    @com.google.gson.annotations.SerializedName(value="name_subtitle")
    public String getNameSubtitle() {
        return this.nameSubtitle;
    }

    @Override
    @com.google.gson.annotations.SerializedName(value="external_plan_id")
    public String getExternalPlanId() {
        return this.externalPlanId;
    }

    @Override
    @com.google.gson.annotations.SerializedName(value="savings_text")
    public String getSavingsText() {
        return this.savingsText;
    }

    @Override
    @com.google.gson.annotations.SerializedName(value="strike_amount")
    public Integer getStrikeAmount() {
        return this.strikeAmount;
    }

    /**
     * getPercent is the only getter for amount and carries no SerializedName. For that reason
     * equals compares amount against getPercent.
     */
    @Override
    public Integer getPercent() {
        return this.amount;
    }

    @Override
    public String toString() {
        int id = this.id;
        String externalPlanId = this.externalPlanId;
        Integer amount = this.amount;
        Integer strikeAmount = this.strikeAmount;
        String message = this.message;
        String name = this.name;
        String nameSubtitle = this.nameSubtitle;
        String amountSubtitle = this.amountSubtitle;
        String description = this.description;
        String savingsText = this.savingsText;
        String buttonText = this.buttonText;
        // The labels rzPlanId and btnTxt stand for externalPlanId and buttonText, so search logs
        // by those labels.
        return "PremiumPlan{id=" + id + ", rzPlanId=" + externalPlanId + ", amount=" + amount + ", strikeAmount=" + strikeAmount + ", message=" + message + ", name=" + name + ", nameSubtitle=" + nameSubtitle + ", amountSubtitle=" + amountSubtitle + ", description=" + description + ", savingsText=" + savingsText + ", btnTxt=" + buttonText + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof PlanOffer)) {
            return false;
        } else {
            PlanOffer that = (PlanOffer)o;
            // amount and strikeAmount are compared with Integer.equals, so they match by number
            // even outside the small cached range where == on boxed values would fail. Each
            // optional field counts as equal only when both sides are null or both are equal.
            return this.id == that.getId() && this.externalPlanId.equals(that.getExternalPlanId()) && this.amount.equals(that.getPercent()) && this.strikeAmount.equals(that.getStrikeAmount()) && (this.message == null ? that.getMessage() == null : this.message.equals(that.getMessage())) && (this.name == null ? that.getName() == null : this.name.equals(that.getName())) && (this.nameSubtitle == null ? that.getNameSubtitle() == null : this.nameSubtitle.equals(that.getNameSubtitle())) && (this.amountSubtitle == null ? that.getAmountSubtitle() == null : this.amountSubtitle.equals(that.getAmountSubtitle())) && (this.description == null ? that.getDescription() == null : this.description.equals(that.getDescription())) && (this.savingsText == null ? that.getSavingsText() == null : this.savingsText.equals(that.getSavingsText())) && (this.buttonText == null ? that.getButtonText() == null : this.buttonText.equals(that.getButtonText()));
        }
    }

    @Override
    public int hashCode() {
        int h = 1;
        // Without parentheses this still means (h * 1000003) ^ field, because * binds tighter than
        // ^. Fields are mixed in the same order as equals.
        h = h * 1000003 ^ this.id;
        h = h * 1000003 ^ this.externalPlanId.hashCode();
        h = h * 1000003 ^ this.amount.hashCode();
        h = h * 1000003 ^ this.strikeAmount.hashCode();
        // A null optional field contributes 0, matching the null-safe checks in equals.
        h = h * 1000003 ^ (this.message == null ? 0 : this.message.hashCode());
        h = h * 1000003 ^ (this.name == null ? 0 : this.name.hashCode());
        h = h * 1000003 ^ (this.nameSubtitle == null ? 0 : this.nameSubtitle.hashCode());
        h = h * 1000003 ^ (this.amountSubtitle == null ? 0 : this.amountSubtitle.hashCode());
        h = h * 1000003 ^ (this.description == null ? 0 : this.description.hashCode());
        h = h * 1000003 ^ (this.savingsText == null ? 0 : this.savingsText.hashCode());
        h = h * 1000003 ^ (this.buttonText == null ? 0 : this.buttonText.hashCode());
        return h;
    }
}
