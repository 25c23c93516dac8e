/*
 * Holds one premium plan as an immutable value. The constructor rejects null for rzPlanId, amount,
 * strikeAmount and btnTxt, and accepts null for the other strings. Each getter returns one stored
 * field, and its @SerializedName gives the JSON key. Some getters read fields under other names:
 * getPercent returns amount, getExternalPlanId returns rzPlanId and getButtonText returns btnTxt.
 * equals matches the other object through those getters, and hashCode folds in all eleven fields.
 */
package in.melvivan.data.api.model;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_PremiumPlanData extends PremiumPlanData {

  /**
   * id is a primitive, so it has no null check and any int, 0 included, is stored as passed.
   */
  private final int id;

  private final String rzPlanId;

  private final Integer amount;

  private final Integer strikeAmount;

  private final String message;

  private final String name;

  private final String nameSubtitle;

  private final String amountSubtitle;

  private final String description;

  private final String savingsText;

  private final String btnTxt;

  $$AutoValue_PremiumPlanData(
      int id,
      String rzPlanId,
      Integer amount,
      Integer strikeAmount,
      String message,
      String name,
      String nameSubtitle,
      String amountSubtitle,
      String description,
      String savingsText,
      String btnTxt) {
    this.id = id;
    // Null checks run in parameter order, so with several nulls the exception names the first one
    // checked; for example, rzPlanId and btnTxt both null reports "Null rzPlanId".
    if (rzPlanId == null) {
      throw new NullPointerException("Null rzPlanId");
    }
    this.rzPlanId = rzPlanId;
    if (amount == null) {
      throw new NullPointerException("Null amount");
    }
    this.amount = amount;
    if (strikeAmount == null) {
      throw new NullPointerException("Null strikeAmount");
    }
    this.strikeAmount = strikeAmount;
    // message through savingsText are stored without checks; equals, hashCode and toString accept
    // null for these as an ordinary value.
    this.message = message;
    this.name = name;
    this.nameSubtitle = nameSubtitle;
    this.amountSubtitle = amountSubtitle;
    this.description = description;
    this.savingsText = savingsText;
    if (btnTxt == null) {
      throw new NullPointerException("Null btnTxt");
    }
    this.btnTxt = btnTxt;
  }

  @Override
  public Integer getPercent() {
    return amount;
  }

  @Override
  @SerializedName(value = "amount_subtitle")
  public String getAmountSubtitle() {
    return amountSubtitle;
  }

  @Override
  @SerializedName(value = "button_text")
  public String getButtonText() {
    return btnTxt;
  }

  @Override
  @SerializedName(value = "description")
  public String getDescription() {
    return description;
  }

  @Override
  @SerializedName(value = "id")
  public int getId() {
    return id;
  }

  @Override
  @SerializedName(value = "message")
  public String getMessage() {
    return message;
  }

  @Override
  @SerializedName(value = "name")
  public String getName() {
    return name;
  }

  @Override
  @SerializedName(value = "name_subtitle")
  public String getNameSubtitle() {
    return nameSubtitle;
  }

  /**
   * The plan id kept in rzPlanId is exposed under the JSON key external_plan_id.
   */
  @Override
  @SerializedName(value = "external_plan_id")
  public String getExternalPlanId() {
    return rzPlanId;
  }

  @Override
  @SerializedName(value = "savings_text")
  public String getSavingsText() {
    return savingsText;
  }

  @Override
  @SerializedName(value = "strike_amount")
  public Integer getStrikeAmount() {
    return strikeAmount;
  }

  @Override
  public String toString() {
    // toString prints field names, so the output shows rzPlanId and btnTxt rather than the getter
    // names.
    return "PremiumPlanData{"
        + "id=" + id + ", "
        + "rzPlanId=" + rzPlanId + ", "
        + "amount=" + amount + ", "
        + "strikeAmount=" + strikeAmount + ", "
        + "message=" + message + ", "
        + "name=" + name + ", "
        + "nameSubtitle=" + nameSubtitle + ", "
        + "amountSubtitle=" + amountSubtitle + ", "
        + "description=" + description + ", "
        + "savingsText=" + savingsText + ", "
        + "btnTxt=" + btnTxt
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The test is against PremiumPlanData, not this class, and values are read through the other
    // object's getters, so any PremiumPlanData whose getters return equal values counts as equal.
    if (o instanceof PremiumPlanData) {
      PremiumPlanData that = (PremiumPlanData) o;
      // id is compared with ==. The four required objects use equals directly because the
      // constructor guarantees they are not null. Each nullable string matches when both sides are
      // null or when they are equal.
      return this.id == that.getId()
          && this.rzPlanId.equals(that.getExternalPlanId())
          && this.amount.equals(that.getPercent())
          && this.strikeAmount.equals(that.getStrikeAmount())
          && (this.message == null ? that.getMessage() == null : this.message.equals(that.getMessage()))
          && (this.name == null ? that.getName() == null : this.name.equals(that.getName()))
          && (this.nameSubtitle == null ? that.getNameSubtitle() == null : this.nameSubtitle.equals(that.getNameSubtitle()))
          && (this.amountSubtitle == null ? that.getAmountSubtitle() == null : this.amountSubtitle.equals(that.getAmountSubtitle()))
          && (this.description == null ? that.getDescription() == null : this.description.equals(that.getDescription()))
          && (this.savingsText == null ? that.getSavingsText() == null : this.savingsText.equals(that.getSavingsText()))
          && this.btnTxt.equals(that.getButtonText());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, and for each field multiplies by 1000003 and XORs in the field's hash, using 0
    // for a null optional field; int overflow wraps. For example, id 7 gives 1000003 ^ 7 = 1000004
    // after the first step.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.id;
    h$ *= 1000003;
    h$ ^= this.rzPlanId.hashCode();
    h$ *= 1000003;
    h$ ^= this.amount.hashCode();
    h$ *= 1000003;
    h$ ^= this.strikeAmount.hashCode();
    h$ *= 1000003;
    h$ ^= (message == null) ? 0 : this.message.hashCode();
    h$ *= 1000003;
    h$ ^= (name == null) ? 0 : this.name.hashCode();
    h$ *= 1000003;
    h$ ^= (nameSubtitle == null) ? 0 : this.nameSubtitle.hashCode();
    h$ *= 1000003;
    h$ ^= (amountSubtitle == null) ? 0 : this.amountSubtitle.hashCode();
    h$ *= 1000003;
    h$ ^= (description == null) ? 0 : this.description.hashCode();
    h$ *= 1000003;
    h$ ^= (savingsText == null) ? 0 : this.savingsText.hashCode();
    h$ *= 1000003;
    h$ ^= this.btnTxt.hashCode();
    return h$;
  }

}
