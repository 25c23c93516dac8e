/*
 * Abstract trading order with thirty fields, built either through OrderBuilder or through static
 * factories that call the ChannelPostImpl constructor positionally. create() names every
 * constructor slot, so it is the key for reading fromParts and withQuote, which fill those same
 * thirty slots from other objects. Order declares only getters, so changing a value means making a
 * new object, as withQuote does. Gson conversion uses the ChannelPostImpl adapter.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import in.melvivan.data.util.DateUtils2;

import java.util.Date;

public abstract class Order {
    /**
     * Text fields start as empty strings, price, amount, fee and tax as 0.0, and both timestamps
     * as DateUtils2.now(); note, note2, side, target and expiry get no value here.
     */
    public static OrderBuilder builder() {
        return new AbstractChannelPost.ChannelPostBuilder()
                .setReference("")
                .setExchange("")
                .setName("")
                .setFilledQuantity(1)
                .setUserId(1)
                .setCreatedAt(DateUtils2.now())
                .setUpdatedAt(DateUtils2.now())
                .setDescription("")
                .setCategory("")
                .setSymbol("")
                .setSource("")
                .setRemainingQuantity(1)
                .setPriority(1)
                .setTax(0.0)
                .setFee(0.0)
                .setPrice(0.0)
                .setAmount(0.0)
                .setQuantity(0)
                .setVersion(0)
                .setStatusCode(0)
                .setOrderType(0)
                .setFilledQuantity(0)
                .setRetries(0)
                .setUserId(0)
                .setLevel(0)
                .setChannel(0)
                .setFlags(0)
                .setRemainingQuantity(0)
                .setPriority(0);
    }
    /**
     * Slots fill in order: pub's thirteen values take statusCode through createdAt, post2's ten
     * take userId through expiresAt, the four quote values take price, amount, fee and tax, and
     * side, userId and fill land in the slots create() names side, level and orderType.
     */
    public static Order fromParts(Pub pub, Post2 post2, StockQuote quote2, int side, int userId, int fill ) {
        return new ChannelPostImpl(pub.pubId(), pub.handle(), pub.title(), pub.summary(), pub.exchange(), pub.ownerId(), pub.note(), pub.groupType(), pub.subType(), pub.notifyLevel(), pub.joinStatus(), pub.membershipExpiry(), pub.createdAt(), post2.getActId(), post2.getAuthorId(), post2.getAuthorName(), post2.getAuthorDisplayName(), post2.getAuthorImage(), post2.getPubName(), post2.getBodyPlain(), post2.getContentType(), post2.getActType(), post2.getActTime(), quote2.getCurrentPrice(), quote2.getClosePrice(), quote2.getDifference(), quote2.getDifferencePercent(), side, userId, fill);
    }
    /**
     * Copies every field of order into its own slot except price, amount, fee and tax, which take
     * the quote's current price, close price, difference and difference percent; the result is a
     * new object.
     */
    public static Order withQuote(Order order, StockQuote quote) {
        return new ChannelPostImpl(order.getStatusCode(), order.getAccountId(), order.getReference(), order.getSymbol(), order.getExchange(), order.getRemainingQuantity(), order.getNote(), order.getRetries(), order.getPriority(), order.getFilledQuantity(), order.getVersion(), order.getUpdatedAt(), order.getCreatedAt(), order.getUserId(), order.getSource(), order.getChannel(), order.getCategory(), order.getTarget(), order.getDescription(), order.getName(), order.getQuantity(), order.getFlags(), order.getExpiresAt(), quote.getCurrentPrice(), quote.getClosePrice(), quote.getDifference(), quote.getDifferencePercent(), order.getSide(), order.getLevel(), order.getOrderType());
    }
    /**
     * Each setter returns the builder so calls chain; build() yields the Order.
     */
    public interface OrderBuilder {
        OrderBuilder setPrice(double price);
        OrderBuilder setDescription(String description);
        OrderBuilder setNote(String note);
        OrderBuilder setAmount(double amount);
        OrderBuilder setOrderType(int orderType);
        OrderBuilder setRetries(int retries);
        OrderBuilder setStatusCode(int statusCode);
        OrderBuilder setQuantity(int quantity);
        OrderBuilder setSide(int side);
        OrderBuilder setVersion(int version);
        OrderBuilder setCreatedAt(Date createdAt);
        OrderBuilder setSymbol(String symbol);
        OrderBuilder setExchange(String exchange);
        OrderBuilder setReference(String reference);
        OrderBuilder  setLevel(int level);
        OrderBuilder setNote2(String note);
        OrderBuilder setPriority(int priority);
        OrderBuilder setUpdatedAt(Date updatedAt);
        OrderBuilder setFilledQuantity(int filledQuantity);
        OrderBuilder setRemainingQuantity(int remainingQuantity);
        OrderBuilder setFee(double fee);
        OrderBuilder setCategory(String category);
        OrderBuilder setExpiresAt(Date expiresAt);
        OrderBuilder setSource(String source);
        OrderBuilder setChannel(int channel);
        OrderBuilder setTax(double tax);
        OrderBuilder setTarget(String target);
        OrderBuilder setName(String name);
        OrderBuilder setFlags(int flags);
        OrderBuilder setUserId(int userId);

        Order build();
    }

    /**
     * Passes all thirty arguments straight to ChannelPostImpl in this order; fromParts and
     * withQuote rely on the constructor keeping this same order.
     */
    public static Order create(int statusCode, String accountId, String reference, String symbol, String exchange, int remainingQuantity, String note, int retries, int priority, int filledQuantity, int version, Date updatedAt, Date createdAt, int userId, int source, String channel, String category, String target, String description, String name, int quantity, int flags, Date expiresAt, double price, double amount, double fee, double tax, int side, int level, int orderType){
        return new ChannelPostImpl(statusCode, accountId, reference,symbol,exchange,  remainingQuantity, note, retries, priority,filledQuantity,version,updatedAt, createdAt,userId, source, channel, category,target,description,name,quantity,flags,expiresAt,price,amount,fee,tax,side,level,orderType);
    }
    /**
     * Returns a new ChannelPostImpl adapter bound to the given Gson on each call.
     */
    public static TypeAdapter<Order> typeAdapter(Gson gson){
        return new ChannelPostImpl.ChannelPostTypeAdapter(gson);
    }
    /**
     * Getters mirror create()'s parameters: price, amount, fee and tax are doubles, counts and
     * codes are ints, and the three timestamps are Dates.
     */
    public abstract String getDescription();
    public abstract int getQuantity();
    public abstract double getPrice();
    public abstract double getAmount();
    public abstract double getFee();
    public abstract double getTax();
    public abstract int getOrderType();
    public abstract int getSide();
    public abstract Date getCreatedAt();
    public abstract String getSymbol();
    public abstract int getStatusCode();
    public abstract String getExchange();
    public abstract String getReference();
    public abstract int getVersion();
    public abstract Date getUpdatedAt();
    public abstract String getAccountId();
    public abstract int getFilledQuantity();
    public abstract int getRemainingQuantity();
    public abstract String getNote();
    public abstract int getPriority();
    public abstract int getRetries();
    public abstract int getLevel();
    public abstract String getCategory();
    public abstract int getSource();
    public abstract String getTarget();
    public abstract String getChannel();
    public abstract int getUserId();
    public abstract String getName();
    public abstract int getFlags();
    public abstract Date getExpiresAt();
}
