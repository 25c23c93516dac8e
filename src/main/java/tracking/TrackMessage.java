package tracking;

/**
 * A purchase message for the analytics tracker: the bought item, how many, and the amount paid.
 */
public class TrackMessage {

    private String itemId;
    private int quantity;
    private double amount;

    public TrackMessage setItemId(String itemId) {
        this.itemId = itemId;
        return this;
    }

    public TrackMessage setQuantity(int quantity) {
        this.quantity = quantity;
        return this;
    }

    public TrackMessage setAmount(double amount) {
        this.amount = amount;
        return this;
    }
}
