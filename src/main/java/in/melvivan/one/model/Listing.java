/*
 * Abstract listing record of strings, ints, a price and an expiry date, built through
 * InboxMetaInfo.Builder and read or written by the Gson adapter from InboxMetaInfoValue. builder()
 * pre-fills every field the builder interface exposes, so build() can be called right away. Only
 * the action URL carries an explicit JSON name; every other key depends on the adapter.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import in.melvivan.data.util.DateUtils2;

import java.util.Date;

public abstract class Listing {
    /**
     * Each of the builder's setters is called here. Strings start as "", ints as 0, price as 0.0
     * and the expiry date as DateUtils2.defaultDate(). No field is left unset before build().
     */
    public static ListingBuilder builder() {
        return new InboxMetaInfo.Builder()
                .setName("")
                .setUrl("")
                .setImageUrl("")
                .setSummary("")
                .setActionUrl("")
                .setSubtitle("")
                .setNote("")
                .setDescription("")
                .setCategory("")
                .setLabel("")
                .setTitle("")
                .setCode("")
                .setQuantity(0)
                .setType(0)
                .setDuration(0)
                .setVersion(0)
                .setRank(0)
                .setStatus(0)
                .setSize(0)
                .setOrder(0)
                .setPriority(0)
                .setTier(0)
                .setLevel(0)
                .setWeight(0)
                .setCount(0)
                .setPrice(0.0)
                .setSeats(0)
                .setExpiryDate(DateUtils2.defaultDate())

                ;
    }

    /**
     * A new adapter is created per call and bound to the given Gson.
     */
    public static TypeAdapter<Listing> typeAdapter(Gson gson) {
        return new InboxMetaInfoValue.InboxMetaInfoTypeAdapter(gson);
    }

    public abstract int getQuantity();

    public abstract String getSubtitle();

    public abstract Date getExpiryDate();

    /**
     * The only getter with an explicit JSON name; it maps to action_url.
     */
    @SerializedName("action_url")
    public abstract String getActionUrl();

    /**
     * A primitive double, so a missing price reads as the builder default 0.0 rather than null.
     */
    public abstract double getPrice();

    public abstract int getDuration();

    public abstract String getDescription();

    public abstract int getLevel();

    public abstract String getImageUrl();

    public abstract int getStatus();

    public abstract int getPriority();

    public abstract int getRank();

    public abstract String getCode();

    public abstract int getCount();

    public abstract String getLabel();

    public abstract int getSeats();

    public abstract int getOrder();

    public abstract String getTitle();

    public abstract String getCategory();

    public abstract int getVersion();

    public abstract int getWeight();

    public abstract int getSize();

    public abstract int getType();

    public abstract String getName();

    public abstract int getTier();

    public abstract String getNote();

    public abstract String getUrl();

    public abstract String getSummary();

    /**
     * Fluent builder implemented by InboxMetaInfo.Builder. Each setter returns the builder for
     * chaining, and build() yields the Listing. All primitive setters take int or double, so none
     * can be set to null.
     */
    public interface ListingBuilder {
        ListingBuilder setName(String name);

        ListingBuilder setSummary(String collectionSummary);

        ListingBuilder setUrl(String url);

        ListingBuilder setImageUrl(String imageUrl);

        ListingBuilder setActionUrl(String actionUrl);

        ListingBuilder setSubtitle(String subtitle);

        ListingBuilder setExpiryDate(Date expiryDate);

        ListingBuilder setSeats(int seats);

        ListingBuilder setPrice(double price);

        ListingBuilder setDuration(int duration);

        ListingBuilder setDescription(String description);

        ListingBuilder setNote(String note);

        ListingBuilder setLabel(String label);

        ListingBuilder setVersion(int i);

        ListingBuilder setType(int type);

        ListingBuilder setRank(int rank);

        ListingBuilder setCode(String code);

        ListingBuilder setQuantity(int quantity);

        ListingBuilder setStatus(int status);

        ListingBuilder setSize(int size);

        ListingBuilder setWeight(int weight);

        ListingBuilder setCategory(String category);

        ListingBuilder setTier(int tier);

        ListingBuilder setLevel(int level);

        ListingBuilder setTitle(String title);

        ListingBuilder setPriority(int priority);

        ListingBuilder setOrder(int order);

        ListingBuilder setCount(int count);

        Listing build();

    }
}
