package in.melvivan.one.model;

import java.util.Date;
import java.util.List;

/** Value holder for CourseGroup: one final field per property, in the constructor order of AutoValueProfile. */
abstract class Source extends CourseGroup {

  private final int rank;
  private final String username;
  private final String displayName;
  private final String currency;
  private final String thumbUrl;
  private final String bodyPlain;
  private final int pubId;
  private final String address;
  private final String slug;
  private final String about;
  private final String imgUrl;
  private final String coverUrl;
  private final int type;
  private final int subType;
  private final int instrumentId;
  private final String aka;
  private final String company;
  private final String ownerName;
  private final String ownerDisplayName;
  private final int numFollowers;
  private final int joinStatus;
  private final int eventType;
  private final Date time;
  private final StockQuote quote;
  private final String description;
  private final Integer instrumentType;
  private final Date expiryDate;
  private final Double tickSize;
  private final List<String> tags;
  private final Integer qualified;
  private final Integer ownerQualified;
  private final Integer pvt;
  private final Integer lotSize;
  private final Integer language;
  private final Integer TLevel;
  private final Integer TSessions;
  private final Integer THours;
  private final Integer durationUnit;
  private final Integer duration;
  private final Double nextBatchPrice;
  private final Date nextBatchDate;
  private final Integer numBatches;
  private final Double avgRating;
  private final Integer numRatings;
  private final Double coursePrice;
  private final Double numMembers;
  private final Integer expiryType;

  Source(int rank, String username, String displayName, String currency, String thumbUrl, String bodyPlain, int pubId, String address, String slug, String about, String imgUrl, String coverUrl, int type, int subType, int instrumentId, String aka, String company, String ownerName, String ownerDisplayName, int numFollowers, int joinStatus, int eventType, Date time, StockQuote quote, String description, Integer instrumentType, Date expiryDate, Double tickSize, List<String> tags, Integer qualified, Integer ownerQualified, Integer pvt, Integer lotSize, Integer language, Integer TLevel, Integer TSessions, Integer THours, Integer durationUnit, Integer duration, Double nextBatchPrice, Date nextBatchDate, Integer numBatches, Double avgRating, Integer numRatings, Double coursePrice, Double numMembers, Integer expiryType) {
    this.rank = rank;
    this.username = username;
    this.displayName = displayName;
    this.currency = currency;
    this.thumbUrl = thumbUrl;
    this.bodyPlain = bodyPlain;
    this.pubId = pubId;
    this.address = address;
    this.slug = slug;
    this.about = about;
    this.imgUrl = imgUrl;
    this.coverUrl = coverUrl;
    this.type = type;
    this.subType = subType;
    this.instrumentId = instrumentId;
    this.aka = aka;
    this.company = company;
    this.ownerName = ownerName;
    this.ownerDisplayName = ownerDisplayName;
    this.numFollowers = numFollowers;
    this.joinStatus = joinStatus;
    this.eventType = eventType;
    this.time = time;
    this.quote = quote;
    this.description = description;
    this.instrumentType = instrumentType;
    this.expiryDate = expiryDate;
    this.tickSize = tickSize;
    this.tags = tags;
    this.qualified = qualified;
    this.ownerQualified = ownerQualified;
    this.pvt = pvt;
    this.lotSize = lotSize;
    this.language = language;
    this.TLevel = TLevel;
    this.TSessions = TSessions;
    this.THours = THours;
    this.durationUnit = durationUnit;
    this.duration = duration;
    this.nextBatchPrice = nextBatchPrice;
    this.nextBatchDate = nextBatchDate;
    this.numBatches = numBatches;
    this.avgRating = avgRating;
    this.numRatings = numRatings;
    this.coursePrice = coursePrice;
    this.numMembers = numMembers;
    this.expiryType = expiryType;
  }

  @Override
  public int getRank() {
    return rank;
  }

  @Override
  public String getUsername() {
    return username;
  }

  @Override
  public String getDisplayName() {
    return displayName;
  }

  @Override
  public String getCurrency() {
    return currency;
  }

  @Override
  public String getThumbUrl() {
    return thumbUrl;
  }

  @Override
  public String getBodyPlain() {
    return bodyPlain;
  }

  @Override
  public int getPubId() {
    return pubId;
  }

  @Override
  public String getAddress() {
    return address;
  }

  @Override
  public String getSlug() {
    return slug;
  }

  @Override
  public String getPublicName() {
    return about;
  }

  @Override
  public String getImgUrl() {
    return imgUrl;
  }

  @Override
  public String getCoverUrl() {
    return coverUrl;
  }

  @Override
  public int getType() {
    return type;
  }

  @Override
  public int getSubType() {
    return subType;
  }

  @Override
  public int getInstrumentId() {
    return instrumentId;
  }

  @Override
  public String getAka() {
    return aka;
  }

  @Override
  public String getCompany() {
    return company;
  }

  @Override
  public String getOwnerName() {
    return ownerName;
  }

  @Override
  public String getOwnerDisplayName() {
    return ownerDisplayName;
  }

  @Override
  public int getNumFollowers() {
    return numFollowers;
  }

  @Override
  public int getJoinStatus() {
    return joinStatus;
  }

  @Override
  public int getEventType() {
    return eventType;
  }

  @Override
  public Date getCreatedAt() {
    return time;
  }

  @Override
  public StockQuote getQuote() {
    return quote;
  }

  @Override
  public String getDescription() {
    return description;
  }

  @Override
  public Integer getInstrumentType() {
    return instrumentType;
  }

  @Override
  public Date getExpiryDate() {
    return expiryDate;
  }

  @Override
  public Double getTickSize() {
    return tickSize;
  }

  @Override
  public List<String> getTags() {
    return tags;
  }

  @Override
  public Integer getQualified() {
    return qualified;
  }

  @Override
  public Integer getOwnerQualified() {
    return ownerQualified;
  }

  @Override
  public Integer getPvt() {
    return pvt;
  }

  @Override
  public Integer getLotSize() {
    return lotSize;
  }

  @Override
  public Integer getLanguage() {
    return language;
  }

  @Override
  public Integer getLevel() {
    return TLevel;
  }

  @Override
  public Integer getTSessions() {
    return TSessions;
  }

  @Override
  public Integer getTHours() {
    return THours;
  }

  @Override
  public Integer getDurationUnit() {
    return durationUnit;
  }

  @Override
  public Integer getDuration() {
    return duration;
  }

  @Override
  public Double getNextBatchPrice() {
    return nextBatchPrice;
  }

  @Override
  public Date getNextBatchDate() {
    return nextBatchDate;
  }

  @Override
  public Integer getNumBatches() {
    return numBatches;
  }

  @Override
  public Double getAvgRating() {
    return avgRating;
  }

  @Override
  public Integer getNumRatings() {
    return numRatings;
  }

  @Override
  public Double getCoursePrice() {
    return coursePrice;
  }

  @Override
  public Double getNumMembers() {
    return numMembers;
  }

  @Override
  public Integer getExpiryType() {
    return expiryType;
  }

  @Override
  public String toString() {
    return "CourseGroup{"
        + "rank=" + rank
        + ", username=" + username
        + ", displayName=" + displayName
        + ", currency=" + currency
        + ", thumbUrl=" + thumbUrl
        + ", bodyPlain=" + bodyPlain
        + ", pubId=" + pubId
        + ", address=" + address
        + ", slug=" + slug
        + ", about=" + about
        + ", imgUrl=" + imgUrl
        + ", coverUrl=" + coverUrl
        + ", type=" + type
        + ", subType=" + subType
        + ", instrumentId=" + instrumentId
        + ", aka=" + aka
        + ", company=" + company
        + ", ownerName=" + ownerName
        + ", ownerDisplayName=" + ownerDisplayName
        + ", numFollowers=" + numFollowers
        + ", joinStatus=" + joinStatus
        + ", eventType=" + eventType
        + ", time=" + time
        + ", quote=" + quote
        + ", description=" + description
        + ", instrumentType=" + instrumentType
        + ", expiryDate=" + expiryDate
        + ", tickSize=" + tickSize
        + ", tags=" + tags
        + ", qualified=" + qualified
        + ", ownerQualified=" + ownerQualified
        + ", pvt=" + pvt
        + ", lotSize=" + lotSize
        + ", language=" + language
        + ", TLevel=" + TLevel
        + ", TSessions=" + TSessions
        + ", THours=" + THours
        + ", durationUnit=" + durationUnit
        + ", duration=" + duration
        + ", nextBatchPrice=" + nextBatchPrice
        + ", nextBatchDate=" + nextBatchDate
        + ", numBatches=" + numBatches
        + ", avgRating=" + avgRating
        + ", numRatings=" + numRatings
        + ", coursePrice=" + coursePrice
        + ", numMembers=" + numMembers
        + ", expiryType=" + expiryType
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CourseGroup) {
      CourseGroup that = (CourseGroup) o;
      return this.rank == that.getRank()
          && (this.username == null ? that.getUsername() == null : this.username.equals(that.getUsername()))
          && (this.displayName == null ? that.getDisplayName() == null : this.displayName.equals(that.getDisplayName()))
          && (this.currency == null ? that.getCurrency() == null : this.currency.equals(that.getCurrency()))
          && (this.thumbUrl == null ? that.getThumbUrl() == null : this.thumbUrl.equals(that.getThumbUrl()))
          && (this.bodyPlain == null ? that.getBodyPlain() == null : this.bodyPlain.equals(that.getBodyPlain()))
          && this.pubId == that.getPubId()
          && (this.address == null ? that.getAddress() == null : this.address.equals(that.getAddress()))
          && (this.slug == null ? that.getSlug() == null : this.slug.equals(that.getSlug()))
          && (this.about == null ? that.getPublicName() == null : this.about.equals(that.getPublicName()))
          && (this.imgUrl == null ? that.getImgUrl() == null : this.imgUrl.equals(that.getImgUrl()))
          && (this.coverUrl == null ? that.getCoverUrl() == null : this.coverUrl.equals(that.getCoverUrl()))
          && this.type == that.getType()
          && this.subType == that.getSubType()
          && this.instrumentId == that.getInstrumentId()
          && (this.aka == null ? that.getAka() == null : this.aka.equals(that.getAka()))
          && (this.company == null ? that.getCompany() == null : this.company.equals(that.getCompany()))
          && (this.ownerName == null ? that.getOwnerName() == null : this.ownerName.equals(that.getOwnerName()))
          && (this.ownerDisplayName == null ? that.getOwnerDisplayName() == null : this.ownerDisplayName.equals(that.getOwnerDisplayName()))
          && this.numFollowers == that.getNumFollowers()
          && this.joinStatus == that.getJoinStatus()
          && this.eventType == that.getEventType()
          && (this.time == null ? that.getCreatedAt() == null : this.time.equals(that.getCreatedAt()))
          && (this.quote == null ? that.getQuote() == null : this.quote.equals(that.getQuote()))
          && (this.description == null ? that.getDescription() == null : this.description.equals(that.getDescription()))
          && (this.instrumentType == null ? that.getInstrumentType() == null : this.instrumentType.equals(that.getInstrumentType()))
          && (this.expiryDate == null ? that.getExpiryDate() == null : this.expiryDate.equals(that.getExpiryDate()))
          && (this.tickSize == null ? that.getTickSize() == null : this.tickSize.equals(that.getTickSize()))
          && (this.tags == null ? that.getTags() == null : this.tags.equals(that.getTags()))
          && (this.qualified == null ? that.getQualified() == null : this.qualified.equals(that.getQualified()))
          && (this.ownerQualified == null ? that.getOwnerQualified() == null : this.ownerQualified.equals(that.getOwnerQualified()))
          && (this.pvt == null ? that.getPvt() == null : this.pvt.equals(that.getPvt()))
          && (this.lotSize == null ? that.getLotSize() == null : this.lotSize.equals(that.getLotSize()))
          && (this.language == null ? that.getLanguage() == null : this.language.equals(that.getLanguage()))
          && (this.TLevel == null ? that.getLevel() == null : this.TLevel.equals(that.getLevel()))
          && (this.TSessions == null ? that.getTSessions() == null : this.TSessions.equals(that.getTSessions()))
          && (this.THours == null ? that.getTHours() == null : this.THours.equals(that.getTHours()))
          && (this.durationUnit == null ? that.getDurationUnit() == null : this.durationUnit.equals(that.getDurationUnit()))
          && (this.duration == null ? that.getDuration() == null : this.duration.equals(that.getDuration()))
          && (this.nextBatchPrice == null ? that.getNextBatchPrice() == null : this.nextBatchPrice.equals(that.getNextBatchPrice()))
          && (this.nextBatchDate == null ? that.getNextBatchDate() == null : this.nextBatchDate.equals(that.getNextBatchDate()))
          && (this.numBatches == null ? that.getNumBatches() == null : this.numBatches.equals(that.getNumBatches()))
          && (this.avgRating == null ? that.getAvgRating() == null : this.avgRating.equals(that.getAvgRating()))
          && (this.numRatings == null ? that.getNumRatings() == null : this.numRatings.equals(that.getNumRatings()))
          && (this.coursePrice == null ? that.getCoursePrice() == null : this.coursePrice.equals(that.getCoursePrice()))
          && (this.numMembers == null ? that.getNumMembers() == null : this.numMembers.equals(that.getNumMembers()))
          && (this.expiryType == null ? that.getExpiryType() == null : this.expiryType.equals(that.getExpiryType()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= rank;
    h$ *= 1000003;
    h$ ^= (username == null) ? 0 : username.hashCode();
    h$ *= 1000003;
    h$ ^= (displayName == null) ? 0 : displayName.hashCode();
    h$ *= 1000003;
    h$ ^= (currency == null) ? 0 : currency.hashCode();
    h$ *= 1000003;
    h$ ^= (thumbUrl == null) ? 0 : thumbUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (bodyPlain == null) ? 0 : bodyPlain.hashCode();
    h$ *= 1000003;
    h$ ^= pubId;
    h$ *= 1000003;
    h$ ^= (address == null) ? 0 : address.hashCode();
    h$ *= 1000003;
    h$ ^= (slug == null) ? 0 : slug.hashCode();
    h$ *= 1000003;
    h$ ^= (about == null) ? 0 : about.hashCode();
    h$ *= 1000003;
    h$ ^= (imgUrl == null) ? 0 : imgUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (coverUrl == null) ? 0 : coverUrl.hashCode();
    h$ *= 1000003;
    h$ ^= type;
    h$ *= 1000003;
    h$ ^= subType;
    h$ *= 1000003;
    h$ ^= instrumentId;
    h$ *= 1000003;
    h$ ^= (aka == null) ? 0 : aka.hashCode();
    h$ *= 1000003;
    h$ ^= (company == null) ? 0 : company.hashCode();
    h$ *= 1000003;
    h$ ^= (ownerName == null) ? 0 : ownerName.hashCode();
    h$ *= 1000003;
    h$ ^= (ownerDisplayName == null) ? 0 : ownerDisplayName.hashCode();
    h$ *= 1000003;
    h$ ^= numFollowers;
    h$ *= 1000003;
    h$ ^= joinStatus;
    h$ *= 1000003;
    h$ ^= eventType;
    h$ *= 1000003;
    h$ ^= (time == null) ? 0 : time.hashCode();
    h$ *= 1000003;
    h$ ^= (quote == null) ? 0 : quote.hashCode();
    h$ *= 1000003;
    h$ ^= (description == null) ? 0 : description.hashCode();
    h$ *= 1000003;
    h$ ^= (instrumentType == null) ? 0 : instrumentType.hashCode();
    h$ *= 1000003;
    h$ ^= (expiryDate == null) ? 0 : expiryDate.hashCode();
    h$ *= 1000003;
    h$ ^= (tickSize == null) ? 0 : tickSize.hashCode();
    h$ *= 1000003;
    h$ ^= (tags == null) ? 0 : tags.hashCode();
    h$ *= 1000003;
    h$ ^= (qualified == null) ? 0 : qualified.hashCode();
    h$ *= 1000003;
    h$ ^= (ownerQualified == null) ? 0 : ownerQualified.hashCode();
    h$ *= 1000003;
    h$ ^= (pvt == null) ? 0 : pvt.hashCode();
    h$ *= 1000003;
    h$ ^= (lotSize == null) ? 0 : lotSize.hashCode();
    h$ *= 1000003;
    h$ ^= (language == null) ? 0 : language.hashCode();
    h$ *= 1000003;
    h$ ^= (TLevel == null) ? 0 : TLevel.hashCode();
    h$ *= 1000003;
    h$ ^= (TSessions == null) ? 0 : TSessions.hashCode();
    h$ *= 1000003;
    h$ ^= (THours == null) ? 0 : THours.hashCode();
    h$ *= 1000003;
    h$ ^= (durationUnit == null) ? 0 : durationUnit.hashCode();
    h$ *= 1000003;
    h$ ^= (duration == null) ? 0 : duration.hashCode();
    h$ *= 1000003;
    h$ ^= (nextBatchPrice == null) ? 0 : nextBatchPrice.hashCode();
    h$ *= 1000003;
    h$ ^= (nextBatchDate == null) ? 0 : nextBatchDate.hashCode();
    h$ *= 1000003;
    h$ ^= (numBatches == null) ? 0 : numBatches.hashCode();
    h$ *= 1000003;
    h$ ^= (avgRating == null) ? 0 : avgRating.hashCode();
    h$ *= 1000003;
    h$ ^= (numRatings == null) ? 0 : numRatings.hashCode();
    h$ *= 1000003;
    h$ ^= (coursePrice == null) ? 0 : coursePrice.hashCode();
    h$ *= 1000003;
    h$ ^= (numMembers == null) ? 0 : numMembers.hashCode();
    h$ *= 1000003;
    h$ ^= (expiryType == null) ? 0 : expiryType.hashCode();
    return h$;
  }

  static class Builder implements CourseGroup.CourseGroupBuilder {
    private int rank;
    private String username;
    private String displayName;
    private String currency;
    private String thumbUrl;
    private String bodyPlain;
    private int pubId;
    private String address;
    private String slug;
    private String about;
    private String imgUrl;
    private String coverUrl;
    private int type;
    private int subType;
    private int instrumentId;
    private String aka;
    private String company;
    private String ownerName;
    private String ownerDisplayName;
    private int numFollowers;
    private int joinStatus;
    private int eventType;
    private Date time;
    private StockQuote quote;
    private String description;
    private Integer instrumentType;
    private Date expiryDate;
    private Double tickSize;
    private List<String> tags;
    private Integer qualified;
    private Integer ownerQualified;
    private Integer pvt;
    private Integer lotSize;
    private Integer language;
    private Integer TLevel;
    private Integer TSessions;
    private Integer THours;
    private Integer durationUnit;
    private Integer duration;
    private Double nextBatchPrice;
    private Date nextBatchDate;
    private Integer numBatches;
    private Double avgRating;
    private Integer numRatings;
    private Double coursePrice;
    private Double numMembers;
    private Integer expiryType;

    Builder() {
    }

    @Override
    public CourseGroupBuilder setUsername(String username) {
      this.username = username;
      return this;
    }

    @Override
    public CourseGroupBuilder setQuote(StockQuote quote) {
      this.quote = quote;
      return this;
    }

    @Override
    public CourseGroupBuilder setCreatedAt(Date time) {
      this.time = time;
      return this;
    }

    @Override
    public CourseGroupBuilder setTickSize(Double tickSize) {
      this.tickSize = tickSize;
      return this;
    }

    @Override
    public CourseGroupBuilder setDisplayName(String displayName) {
      this.displayName = displayName;
      return this;
    }

    @Override
    public CourseGroupBuilder setRank(int rank) {
      this.rank = rank;
      return this;
    }

    @Override
    public CourseGroupBuilder setDescription(String description) {
      this.description = description;
      return this;
    }

    @Override
    public CourseGroupBuilder setLotSize(Integer lotSize) {
      this.lotSize = lotSize;
      return this;
    }

    @Override
    public CourseGroupBuilder setPubId(int pubId) {
      this.pubId = pubId;
      return this;
    }

    @Override
    public CourseGroupBuilder setInstrumentType(Integer instrumentType) {
      this.instrumentType = instrumentType;
      return this;
    }

    @Override
    public CourseGroupBuilder setType(int type) {
      this.type = type;
      return this;
    }

    @Override
    public CourseGroupBuilder setAddress(String address) {
      this.address = address;
      return this;
    }

    @Override
    public CourseGroupBuilder setSlug(String slug) {
      this.slug = slug;
      return this;
    }

    @Override
    public CourseGroupBuilder setPublicName(String about) {
      this.about = about;
      return this;
    }

    @Override
    public CourseGroupBuilder setImgUrl(String imgUrl) {
      this.imgUrl = imgUrl;
      return this;
    }

    @Override
    public CourseGroupBuilder setCoverUrl(String coverUrl) {
      this.coverUrl = coverUrl;
      return this;
    }

    @Override
    public CourseGroupBuilder setSubType(int subType) {
      this.subType = subType;
      return this;
    }

    @Override
    public CourseGroupBuilder setInstrumentId(int instrumentId) {
      this.instrumentId = instrumentId;
      return this;
    }

    @Override
    public CourseGroupBuilder setAka(String aka) {
      this.aka = aka;
      return this;
    }

    @Override
    public CourseGroupBuilder setCompany(String company) {
      this.company = company;
      return this;
    }

    @Override
    public CourseGroupBuilder setOwnerName(String ownerName) {
      this.ownerName = ownerName;
      return this;
    }

    @Override
    public CourseGroupBuilder setOwnerDisplayName(String ownerDisplayName) {
      this.ownerDisplayName = ownerDisplayName;
      return this;
    }

    @Override
    public CourseGroupBuilder setNumFollowers(int numFollowers) {
      this.numFollowers = numFollowers;
      return this;
    }

    @Override
    public CourseGroupBuilder setEventType(int eventType) {
      this.eventType = eventType;
      return this;
    }

    @Override
    public CourseGroupBuilder setExpiryDate(Date expiryDate) {
      this.expiryDate = expiryDate;
      return this;
    }

    @Override
    public CourseGroupBuilder setTags(List<String> tags) {
      this.tags = tags;
      return this;
    }

    @Override
    public CourseGroupBuilder setOwnerSlug(String currency) {
      this.currency = currency;
      return this;
    }

    @Override
    public CourseGroupBuilder setCoursePrice(Double coursePrice) {
      this.coursePrice = coursePrice;
      return this;
    }

    @Override
    public CourseGroupBuilder setNextBatchDate(Date nextBatchDate) {
      this.nextBatchDate = nextBatchDate;
      return this;
    }

    @Override
    public CourseGroupBuilder setJoinStatus(int joinStatus) {
      this.joinStatus = joinStatus;
      return this;
    }

    @Override
    public CourseGroupBuilder setNextBatchPrice(Double nextBatchPrice) {
      this.nextBatchPrice = nextBatchPrice;
      return this;
    }

    @Override
    public CourseGroupBuilder setNumBatches(Integer numBatches) {
      this.numBatches = numBatches;
      return this;
    }

    @Override
    public CourseGroupBuilder setTSessions(Integer TSessions) {
      this.TSessions = TSessions;
      return this;
    }

    @Override
    public CourseGroupBuilder setNumRatings(Integer numRatings) {
      this.numRatings = numRatings;
      return this;
    }

    @Override
    public CourseGroupBuilder setTDuration(Integer duration) {
      this.duration = duration;
      return this;
    }

    @Override
    public CourseGroupBuilder setTHours(Integer THours) {
      this.THours = THours;
      return this;
    }

    @Override
    public CourseGroupBuilder setQualified(Integer qualified) {
      this.qualified = qualified;
      return this;
    }

    @Override
    public CourseGroupBuilder setThumbUrl(String thumbUrl) {
      this.thumbUrl = thumbUrl;
      return this;
    }

    @Override
    public CourseGroupBuilder setOwnerQualified(Integer ownerQualified) {
      this.ownerQualified = ownerQualified;
      return this;
    }

    @Override
    public CourseGroupBuilder setPvt(Integer pvt) {
      this.pvt = pvt;
      return this;
    }

    @Override
    public CourseGroupBuilder setExpiryType(Integer expiryType) {
      this.expiryType = expiryType;
      return this;
    }

    @Override
    public CourseGroupBuilder setTLevel(Integer TLevel) {
      this.TLevel = TLevel;
      return this;
    }

    @Override
    public CourseGroupBuilder setBodyPlain(String bodyPlain) {
      this.bodyPlain = bodyPlain;
      return this;
    }

    @Override
    public CourseGroupBuilder setLanguage(Integer language) {
      this.language = language;
      return this;
    }

    @Override
    public CourseGroupBuilder setDurationUnit(Integer durationUnit) {
      this.durationUnit = durationUnit;
      return this;
    }

    @Override
    public CourseGroupBuilder setAvgRating(Double avgRating) {
      this.avgRating = avgRating;
      return this;
    }

    @Override
    public CourseGroupBuilder setNumMembers(Double numMembers) {
      this.numMembers = numMembers;
      return this;
    }

    @Override
    public CourseGroup build() {
      return new AutoValueProfile(rank, username, displayName, currency, thumbUrl, bodyPlain, pubId, address, slug, about, imgUrl, coverUrl, type, subType, instrumentId, aka, company, ownerName, ownerDisplayName, numFollowers, joinStatus, eventType, time, quote, description, instrumentType, expiryDate, tickSize, tags, qualified, ownerQualified, pvt, lotSize, language, TLevel, TSessions, THours, durationUnit, duration, nextBatchPrice, nextBatchDate, numBatches, avgRating, numRatings, coursePrice, numMembers, expiryType);
    }
  }
}
