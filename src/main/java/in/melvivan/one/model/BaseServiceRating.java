/*
 * Holds one rating of a publisher, with its ids, publisher name, label and image URL, owner name,
 * score, comment text and time. These values are returned through the PublisherRating getters for
 * the ServiceRatingValue subclass.
 */
package in.melvivan.one.model;

import java.util.Date;

/** The field holder of PublisherRating that ServiceRatingValue extends. */
abstract class BaseServiceRating extends PublisherRating {
    private final int ratingId;
    private final int pubId;
    private final String pubName;
    private final String pubLabel;
    private final String pubImgUrl;
    private final String ownerDisplayName;
    /**
     * rating is a Double and may be null, so a caller that unboxes getRating to a double would get
     * a NullPointerException.
     */
    private final Double rating;
    private final String comment;
    private final Date ratingTime;

    BaseServiceRating(int ratingId, int pubId, String pubName, String pubLabel, String pubImgUrl, String ownerDisplayName, Double rating, String comment, Date ratingTime) {
        this.ratingId = ratingId;
        this.pubId = pubId;
        this.pubName = pubName;
        this.pubLabel = pubLabel;
        this.pubImgUrl = pubImgUrl;
        this.ownerDisplayName = ownerDisplayName;
        this.rating = rating;
        this.comment = comment;
        this.ratingTime = ratingTime;
    }

    @Override
    public Double getRating() {
        return rating;
    }

    @Override
    public int getRatingId() {
        return ratingId;
    }

    @Override
    public Date getRatingTime() {
        return ratingTime;
    }

    @Override
    public int getPubId() {
        return pubId;
    }

    @Override
    public String getPubName() {
        return pubName;
    }

    /**
     * This getter returns the pubImgUrl field despite the longer name.
     */
    @Override
    public String getPubImageUrl() {
        return pubImgUrl;
    }

    @Override
    public String getPubLabel() {
        return pubLabel;
    }

    /**
     * Returns the comment field; there is no separate description field.
     */
    @Override
    public String getPubDescription() {
        return comment;
    }

    @Override
    public String getOwnerDisplayName() {
        return ownerDisplayName;
    }
}
