/*
 * Stores twenty-five required string settings as a value object and supplies a builder that
 * collects them before construction. The constructor and every builder setter throw
 * NullPointerException for a null argument, and the message names the upper-case key of that
 * setting. Build lists every unset key at once in an IllegalStateException. Because no stored
 * field can be null, equals and hashCode call each field's methods directly. The builder returns a
 * ProfileSetting, passing its fields in the same order as this constructor's parameters.
 */
package in.melvivan.one.model;

abstract class ProfileSettingValue extends ProfileSetting2 {
  /**
   * All twenty-five parameters are String, so the compiler cannot catch two arguments passed in
   * the wrong order. Callers such as build must follow this exact order, from configFB through
   * whatsappUpdates. If noticeLike and noticeMention were swapped, construction would still
   * succeed and each value would sit under the other's getter, key and toString label.
   */
  ProfileSettingValue(String configFB, String configTG, String configTW, String configLI, String hideInactiveChannels, String noticeExpiryWarn, String noticeLike, String noticeMention, String noticeNewFollower, String noticeNewSub, String allowAnyoneToMsg, String noticeReply, String noticeAllCommunityPosts, String marketSGXLevel, String marketFIIDIIData, String noticeCommentsOnThread, String portfolioAlerts, String noticeTrendingPost, String autoSocialForwards, String noticeRealTrade, String noticeTradeLog, String watchlistReport, String weeklyDigest, String watchlistNews, String whatsappUpdates) {
    // Each check runs before its assignment, and the checks follow parameter order, so
    // construction stops at the first null argument. If configTW and weeklyDigest are both null,
    // the message reads Null CONFIG_TW and the later null is never reported. Because the
    // constructor throws, no reference to a half-built object is handed back.
    if (configFB == null) {
      throw new NullPointerException("Null CONFIG_FB");
    }
    this.configFB = configFB;
    if (configTG == null) {
      throw new NullPointerException("Null CONFIG_TG");
    }
    this.configTG = configTG;
    if (configTW == null) {
      throw new NullPointerException("Null CONFIG_TW");
    }
    this.configTW = configTW;
    if (configLI == null) {
      throw new NullPointerException("Null CONFIG_LI");
    }
    this.configLI = configLI;
    // Each field is paired with a fixed upper-case key, here HIDE_INACTIVE_CHANNELS for
    // hideInactiveChannels. The same key appears in the matching setter's check, in build's
    // missing list and in toString, so renaming a setting means editing all four places.
    if (hideInactiveChannels == null) {
      throw new NullPointerException("Null HIDE_INACTIVE_CHANNELS");
    }
    this.hideInactiveChannels = hideInactiveChannels;
    if (noticeExpiryWarn == null) {
      throw new NullPointerException("Null NOTICE_EXPIRY_WARN");
    }
    this.noticeExpiryWarn = noticeExpiryWarn;
    if (noticeLike == null) {
      throw new NullPointerException("Null NOTICE_LIKE");
    }
    this.noticeLike = noticeLike;
    if (noticeMention == null) {
      throw new NullPointerException("Null NOTICE_MENTION");
    }
    this.noticeMention = noticeMention;
    if (noticeNewFollower == null) {
      throw new NullPointerException("Null NOTICE_NEW_FOLLOWER");
    }
    this.noticeNewFollower = noticeNewFollower;
    if (noticeNewSub == null) {
      throw new NullPointerException("Null NOTICE_NEW_SUB");
    }
    this.noticeNewSub = noticeNewSub;
    if (allowAnyoneToMsg == null) {
      throw new NullPointerException("Null ALLOW_ANYONE_TO_MSG");
    }
    this.allowAnyoneToMsg = allowAnyoneToMsg;
    if (noticeReply == null) {
      throw new NullPointerException("Null NOTICE_REPLY");
    }
    this.noticeReply = noticeReply;
    if (noticeAllCommunityPosts == null) {
      throw new NullPointerException("Null NOTICE_ALL_COMMUNITY_POSTS");
    }
    this.noticeAllCommunityPosts = noticeAllCommunityPosts;
    if (marketSGXLevel == null) {
      throw new NullPointerException("Null MARKET_SGX_LEVEL");
    }
    this.marketSGXLevel = marketSGXLevel;
    if (marketFIIDIIData == null) {
      throw new NullPointerException("Null MARKET_FII_DII_DATA");
    }
    this.marketFIIDIIData = marketFIIDIIData;
    if (noticeCommentsOnThread == null) {
      throw new NullPointerException("Null NOTICE_COMMENTS_ON_THREAD");
    }
    this.noticeCommentsOnThread = noticeCommentsOnThread;
    if (portfolioAlerts == null) {
      throw new NullPointerException("Null PORTFOLIO_ALERTS");
    }
    this.portfolioAlerts = portfolioAlerts;
    if (noticeTrendingPost == null) {
      throw new NullPointerException("Null NOTICE_TRENDING_POST");
    }
    this.noticeTrendingPost = noticeTrendingPost;
    if (autoSocialForwards == null) {
      throw new NullPointerException("Null AUTO_SOCIAL_FORWARDS");
    }
    this.autoSocialForwards = autoSocialForwards;
    if (noticeRealTrade == null) {
      throw new NullPointerException("Null NOTICE_REAL_TRADE");
    }
    this.noticeRealTrade = noticeRealTrade;
    if (noticeTradeLog == null) {
      throw new NullPointerException("Null NOTICE_TRADE_LOG");
    }
    this.noticeTradeLog = noticeTradeLog;
    if (watchlistReport == null) {
      throw new NullPointerException("Null WATCHLIST_REPORT");
    }
    this.watchlistReport = watchlistReport;
    if (weeklyDigest == null) {
      throw new NullPointerException("Null WEEKLY_DIGEST");
    }
    this.weeklyDigest = weeklyDigest;
    if (watchlistNews == null) {
      throw new NullPointerException("Null WATCHLIST_NEWS");
    }
    this.watchlistNews = watchlistNews;
    if (whatsappUpdates == null) {
      throw new NullPointerException("Null WHATSAPP_UPDATES");
    }
    this.whatsappUpdates = whatsappUpdates;
  }

  /**
   * Every field is final and assigned once in the constructor after its null check, so any
   * instance holds non-null values in all twenty-five fields. The getters, toString, equals and
   * hashCode rely on that.
   */
  private final String configFB;

  private final String configTG;

  private final String configTW;

  private final String configLI;

  private final String hideInactiveChannels;

  private final String noticeExpiryWarn;

  private final String noticeLike;

  private final String noticeMention;

  private final String noticeNewFollower;

  private final String noticeNewSub;

  private final String allowAnyoneToMsg;

  private final String noticeReply;

  private final String noticeAllCommunityPosts;

  private final String marketSGXLevel;

  private final String marketFIIDIIData;

  private final String noticeCommentsOnThread;

  private final String portfolioAlerts;

  private final String noticeTrendingPost;

  private final String autoSocialForwards;

  private final String noticeRealTrade;

  private final String noticeTradeLog;

  private final String watchlistReport;

  private final String weeklyDigest;

  private final String watchlistNews;

  private final String whatsappUpdates;

  /**
   * Each getter returns its stored string unchanged and overrides an accessor of ProfileSetting2.
   * Equals reads the other object only through these accessors, so a different ProfileSetting2
   * implementation is compared by what its getters return.
   */
  @Override
  public String getConfigFB() {
    return configFB;
  }

  @Override
  public String getConfigTG() {
    return configTG;
  }

  @Override
  public String getConfigTW() {
    return configTW;
  }

  @Override
  public String getConfigLI() {
    return configLI;
  }

  @Override
  public String getHideInactiveChannels() {
    return hideInactiveChannels;
  }

  @Override
  public String getNoticeExpiryWarn() {
    return noticeExpiryWarn;
  }

  @Override
  public String getNoticeLike() {
    return noticeLike;
  }

  @Override
  public String getNoticeMention() {
    return noticeMention;
  }

  @Override
  public String getNoticeNewFollower() {
    return noticeNewFollower;
  }

  @Override
  public String getNoticeNewSub() {
    return noticeNewSub;
  }

  @Override
  public String getAllowAnyoneToMsg() {
    return allowAnyoneToMsg;
  }

  @Override
  public String getNoticeReply() {
    return noticeReply;
  }

  @Override
  public String getNoticeAllCommunityPosts() {
    return noticeAllCommunityPosts;
  }

  @Override
  public String getMarketSGXLevel() {
    return marketSGXLevel;
  }

  @Override
  public String getMarketFIIDIIData() {
    return marketFIIDIIData;
  }

  @Override
  public String getNoticeCommentsOnThread() {
    return noticeCommentsOnThread;
  }

  @Override
  public String getPortfolioAlerts() {
    return portfolioAlerts;
  }

  @Override
  public String getNoticeTrendingPost() {
    return noticeTrendingPost;
  }

  @Override
  public String getAutoSocialForwards() {
    return autoSocialForwards;
  }

  @Override
  public String getNoticeRealTrade() {
    return noticeRealTrade;
  }

  @Override
  public String getNoticeTradeLog() {
    return noticeTradeLog;
  }

  @Override
  public String getWatchlistReport() {
    return watchlistReport;
  }

  @Override
  public String getWeeklyDigest() {
    return weeklyDigest;
  }

  @Override
  public String getWatchlistNews() {
    return watchlistNews;
  }

  @Override
  public String getWhatsappUpdates() {
    return whatsappUpdates;
  }

  /**
   * Labels each value with the upper-case key from the null-check messages rather than the Java
   * field name, in constructor order, after the prefix ProfileSetting. For example, with configFB
   * set to a and configTG set to b, the text starts ProfileSetting{CONFIG_FB=a, CONFIG_TG=b, and
   * runs through WHATSAPP_UPDATES. Values are printed as stored, without quotes.
   */
  @Override
  public String toString() {
    return "ProfileSetting{"
        + "CONFIG_FB=" + configFB + ", "
        + "CONFIG_TG=" + configTG + ", "
        + "CONFIG_TW=" + configTW + ", "
        + "CONFIG_LI=" + configLI + ", "
        + "HIDE_INACTIVE_CHANNELS=" + hideInactiveChannels + ", "
        + "NOTICE_EXPIRY_WARN=" + noticeExpiryWarn + ", "
        + "NOTICE_LIKE=" + noticeLike + ", "
        + "NOTICE_MENTION=" + noticeMention + ", "
        + "NOTICE_NEW_FOLLOWER=" + noticeNewFollower + ", "
        + "NOTICE_NEW_SUB=" + noticeNewSub + ", "
        + "ALLOW_ANYONE_TO_MSG=" + allowAnyoneToMsg + ", "
        + "NOTICE_REPLY=" + noticeReply + ", "
        + "NOTICE_ALL_COMMUNITY_POSTS=" + noticeAllCommunityPosts + ", "
        + "MARKET_SGX_LEVEL=" + marketSGXLevel + ", "
        + "MARKET_FII_DII_DATA=" + marketFIIDIIData + ", "
        + "NOTICE_COMMENTS_ON_THREAD=" + noticeCommentsOnThread + ", "
        + "PORTFOLIO_ALERTS=" + portfolioAlerts + ", "
        + "NOTICE_TRENDING_POST=" + noticeTrendingPost + ", "
        + "AUTO_SOCIAL_FORWARDS=" + autoSocialForwards + ", "
        + "NOTICE_REAL_TRADE=" + noticeRealTrade + ", "
        + "NOTICE_TRADE_LOG=" + noticeTradeLog + ", "
        + "WATCHLIST_REPORT=" + watchlistReport + ", "
        + "WEEKLY_DIGEST=" + weeklyDigest + ", "
        + "WATCHLIST_NEWS=" + watchlistNews + ", "
        + "WHATSAPP_UPDATES=" + whatsappUpdates
        + "}";
  }

  /**
   * Identity is checked first. After that, any object implementing ProfileSetting2 can be equal,
   * not only this class, so two different subclasses holding the same settings match. Null and
   * objects of other types give false, since instanceof is false for null.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ProfileSetting2) {
      ProfileSetting2 that = (ProfileSetting2) o;
      // The comparisons run in constructor order, and && stops at the first mismatch. Only the
      // other object's getters can yield null here, and String.equals returns false for a null
      // argument, so such a null gives false instead of an exception.
      return (this.configFB.equals(that.getConfigFB()))
          && (this.configTG.equals(that.getConfigTG()))
          && (this.configTW.equals(that.getConfigTW()))
          && (this.configLI.equals(that.getConfigLI()))
          && (this.hideInactiveChannels.equals(that.getHideInactiveChannels()))
          && (this.noticeExpiryWarn.equals(that.getNoticeExpiryWarn()))
          && (this.noticeLike.equals(that.getNoticeLike()))
          && (this.noticeMention.equals(that.getNoticeMention()))
          && (this.noticeNewFollower.equals(that.getNoticeNewFollower()))
          && (this.noticeNewSub.equals(that.getNoticeNewSub()))
          && (this.allowAnyoneToMsg.equals(that.getAllowAnyoneToMsg()))
          && (this.noticeReply.equals(that.getNoticeReply()))
          && (this.noticeAllCommunityPosts.equals(that.getNoticeAllCommunityPosts()))
          && (this.marketSGXLevel.equals(that.getMarketSGXLevel()))
          && (this.marketFIIDIIData.equals(that.getMarketFIIDIIData()))
          && (this.noticeCommentsOnThread.equals(that.getNoticeCommentsOnThread()))
          && (this.portfolioAlerts.equals(that.getPortfolioAlerts()))
          && (this.noticeTrendingPost.equals(that.getNoticeTrendingPost()))
          && (this.autoSocialForwards.equals(that.getAutoSocialForwards()))
          && (this.noticeRealTrade.equals(that.getNoticeRealTrade()))
          && (this.noticeTradeLog.equals(that.getNoticeTradeLog()))
          && (this.watchlistReport.equals(that.getWatchlistReport()))
          && (this.weeklyDigest.equals(that.getWeeklyDigest()))
          && (this.watchlistNews.equals(that.getWatchlistNews()))
          && (this.whatsappUpdates.equals(that.getWhatsappUpdates()));
    }
    return false;
  }

  /**
   * Starts at 1, then for each field in constructor order multiplies by 1000003 and XORs in that
   * field's String hash. Equal values in equal fields always give the same result. First step as
   * an example: with configFB equal to "1", whose hash is 49, h becomes 1000003, and 1000003 XOR
   * 49 gives 1000050.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.configFB.hashCode();
    // From here on the products exceed the int range and wrap modulo 2^32, as Java int arithmetic
    // does. For example, 1000050 * 1000003 is about 1.00005e12, far past Integer.MAX_VALUE, and
    // only its low 32 bits remain.
    h *= 1000003;
    h ^= this.configTG.hashCode();
    h *= 1000003;
    h ^= this.configTW.hashCode();
    h *= 1000003;
    h ^= this.configLI.hashCode();
    h *= 1000003;
    h ^= this.hideInactiveChannels.hashCode();
    h *= 1000003;
    h ^= this.noticeExpiryWarn.hashCode();
    h *= 1000003;
    h ^= this.noticeLike.hashCode();
    h *= 1000003;
    h ^= this.noticeMention.hashCode();
    h *= 1000003;
    h ^= this.noticeNewFollower.hashCode();
    h *= 1000003;
    h ^= this.noticeNewSub.hashCode();
    h *= 1000003;
    h ^= this.allowAnyoneToMsg.hashCode();
    h *= 1000003;
    h ^= this.noticeReply.hashCode();
    h *= 1000003;
    h ^= this.noticeAllCommunityPosts.hashCode();
    h *= 1000003;
    h ^= this.marketSGXLevel.hashCode();
    h *= 1000003;
    h ^= this.marketFIIDIIData.hashCode();
    h *= 1000003;
    h ^= this.noticeCommentsOnThread.hashCode();
    h *= 1000003;
    h ^= this.portfolioAlerts.hashCode();
    h *= 1000003;
    h ^= this.noticeTrendingPost.hashCode();
    h *= 1000003;
    h ^= this.autoSocialForwards.hashCode();
    h *= 1000003;
    h ^= this.noticeRealTrade.hashCode();
    h *= 1000003;
    h ^= this.noticeTradeLog.hashCode();
    h *= 1000003;
    h ^= this.watchlistReport.hashCode();
    h *= 1000003;
    h ^= this.weeklyDigest.hashCode();
    h *= 1000003;
    h ^= this.watchlistNews.hashCode();
    h *= 1000003;
    h ^= this.whatsappUpdates.hashCode();
    return h;
  }

  /**
   * Mutable collector for the twenty-five settings. Its fields start null, and because every
   * setter rejects null, a null field here always means not yet set. Setters may be called in any
   * order and more than once, with the last value kept. Each setter returns the builder so calls
   * can be chained, e.g. setConfigFB(a).setConfigTG(b).
   */
  static class ProfileSettingBuilder implements ProfileSetting2.ProfileSettingBuilder {
    /**
     * These fields are not final, unlike the value class, because they are filled in one at a time
     * before build passes them to a new ProfileSetting.
     */
    private String configFB;
    private String configTG;
    private String configTW;
    private String configLI;
    private String hideInactiveChannels;
    private String noticeExpiryWarn;
    private String noticeLike;
    private String noticeMention;
    private String noticeNewFollower;
    private String noticeNewSub;
    private String allowAnyoneToMsg;
    private String noticeReply;
    private String noticeAllCommunityPosts;
    private String marketSGXLevel;
    private String marketFIIDIIData;
    private String noticeCommentsOnThread;
    private String portfolioAlerts;
    private String noticeTrendingPost;
    private String autoSocialForwards;
    private String noticeRealTrade;
    private String noticeTradeLog;
    private String watchlistReport;
    private String weeklyDigest;
    private String watchlistNews;
    /**
     * There is one field per setter and per constructor parameter. A new setting needs a field
     * here, a setter, a check in build and an argument in the constructor call.
     */
    private String whatsappUpdates;

    /**
     * Returning the builder as the interface type lets a chain continue through any setter. A
     * second setConfigFB call on the same builder replaces the first value.
     */
    @Override
    public ProfileSetting2.ProfileSettingBuilder setConfigFB(String configFB) {
      // Rejecting null here reports the mistake at the call that caused it, naming CONFIG_FB,
      // rather than later as a missing property in build. Since the throw comes before the
      // assignment, any earlier value stays in place.
      if (configFB == null) {
        throw new NullPointerException("Null CONFIG_FB");
      }
      this.configFB = configFB;
      return this;
    }

    /**
     * No setter looks at the content of its string. Length, case and format go unchecked, so any
     * non-null text is stored and passed on unchanged to ProfileSetting.
     */
    @Override
    public ProfileSetting2.ProfileSettingBuilder setConfigTG(String configTG) {
      if (configTG == null) {
        throw new NullPointerException("Null CONFIG_TG");
      }
      this.configTG = configTG;
      return this;
    }

    @Override
    public ProfileSetting2.ProfileSettingBuilder setConfigTW(String configTW) {
      if (configTW == null) {
        throw new NullPointerException("Null CONFIG_TW");
      }
      this.configTW = configTW;
      return this;
    }

    @Override
    public ProfileSetting2.ProfileSettingBuilder setConfigLI(String configLI) {
      if (configLI == null) {
        throw new NullPointerException("Null CONFIG_LI");
      }
      this.configLI = configLI;
      return this;
    }

    @Override
    public ProfileSetting2.ProfileSettingBuilder setHideInactiveChannels(String hideInactiveChannels) {
      if (hideInactiveChannels == null) {
        throw new NullPointerException("Null HIDE_INACTIVE_CHANNELS");
      }
      this.hideInactiveChannels = hideInactiveChannels;
      return this;
    }

    @Override
    public ProfileSetting2.ProfileSettingBuilder setNoticeExpiryWarn(String noticeExpiryWarn) {
      if (noticeExpiryWarn == null) {
        throw new NullPointerException("Null NOTICE_EXPIRY_WARN");
      }
      this.noticeExpiryWarn = noticeExpiryWarn;
      return this;
    }

    @Override
    public ProfileSetting2.ProfileSettingBuilder setNoticeLike(String noticeLike) {
      if (noticeLike == null) {
        throw new NullPointerException("Null NOTICE_LIKE");
      }
      this.noticeLike = noticeLike;
      return this;
    }

    @Override
    public ProfileSetting2.ProfileSettingBuilder setNoticeMention(String noticeMention) {
      if (noticeMention == null) {
        throw new NullPointerException("Null NOTICE_MENTION");
      }
      this.noticeMention = noticeMention;
      return this;
    }

    @Override
    public ProfileSetting2.ProfileSettingBuilder setNoticeNewFollower(String noticeNewFollower) {
      if (noticeNewFollower == null) {
        throw new NullPointerException("Null NOTICE_NEW_FOLLOWER");
      }
      this.noticeNewFollower = noticeNewFollower;
      return this;
    }

    @Override
    public ProfileSetting2.ProfileSettingBuilder setNoticeNewSub(String noticeNewSub) {
      if (noticeNewSub == null) {
        throw new NullPointerException("Null NOTICE_NEW_SUB");
      }
      this.noticeNewSub = noticeNewSub;
      return this;
    }

    @Override
    public ProfileSetting2.ProfileSettingBuilder setAllowAnyoneToMsg(String allowAnyoneToMsg) {
      if (allowAnyoneToMsg == null) {
        throw new NullPointerException("Null ALLOW_ANYONE_TO_MSG");
      }
      this.allowAnyoneToMsg = allowAnyoneToMsg;
      return this;
    }

    @Override
    public ProfileSetting2.ProfileSettingBuilder setNoticeReply(String noticeReply) {
      if (noticeReply == null) {
        throw new NullPointerException("Null NOTICE_REPLY");
      }
      this.noticeReply = noticeReply;
      return this;
    }

    @Override
    public ProfileSetting2.ProfileSettingBuilder setNoticeAllCommunityPosts(String noticeAllCommunityPosts) {
      if (noticeAllCommunityPosts == null) {
        throw new NullPointerException("Null NOTICE_ALL_COMMUNITY_POSTS");
      }
      this.noticeAllCommunityPosts = noticeAllCommunityPosts;
      return this;
    }

    @Override
    public ProfileSetting2.ProfileSettingBuilder setMarketSGXLevel(String marketSGXLevel) {
      if (marketSGXLevel == null) {
        throw new NullPointerException("Null MARKET_SGX_LEVEL");
      }
      this.marketSGXLevel = marketSGXLevel;
      return this;
    }

    @Override
    public ProfileSetting2.ProfileSettingBuilder setMarketFIIDIIData(String marketFIIDIIData) {
      if (marketFIIDIIData == null) {
        throw new NullPointerException("Null MARKET_FII_DII_DATA");
      }
      this.marketFIIDIIData = marketFIIDIIData;
      return this;
    }

    @Override
    public ProfileSetting2.ProfileSettingBuilder setNoticeCommentsOnThread(String noticeCommentsOnThread) {
      if (noticeCommentsOnThread == null) {
        throw new NullPointerException("Null NOTICE_COMMENTS_ON_THREAD");
      }
      this.noticeCommentsOnThread = noticeCommentsOnThread;
      return this;
    }

    @Override
    public ProfileSetting2.ProfileSettingBuilder setPortfolioAlerts(String portfolioAlerts) {
      if (portfolioAlerts == null) {
        throw new NullPointerException("Null PORTFOLIO_ALERTS");
      }
      this.portfolioAlerts = portfolioAlerts;
      return this;
    }

    @Override
    public ProfileSetting2.ProfileSettingBuilder setNoticeTrendingPost(String noticeTrendingPost) {
      if (noticeTrendingPost == null) {
        throw new NullPointerException("Null NOTICE_TRENDING_POST");
      }
      this.noticeTrendingPost = noticeTrendingPost;
      return this;
    }

    @Override
    public ProfileSetting2.ProfileSettingBuilder setAutoSocialForwards(String autoSocialForwards) {
      if (autoSocialForwards == null) {
        throw new NullPointerException("Null AUTO_SOCIAL_FORWARDS");
      }
      this.autoSocialForwards = autoSocialForwards;
      return this;
    }

    @Override
    public ProfileSetting2.ProfileSettingBuilder setNoticeRealTrade(String noticeRealTrade) {
      if (noticeRealTrade == null) {
        throw new NullPointerException("Null NOTICE_REAL_TRADE");
      }
      this.noticeRealTrade = noticeRealTrade;
      return this;
    }

    @Override
    public ProfileSetting2.ProfileSettingBuilder setNoticeTradeLog(String noticeTradeLog) {
      if (noticeTradeLog == null) {
        throw new NullPointerException("Null NOTICE_TRADE_LOG");
      }
      this.noticeTradeLog = noticeTradeLog;
      return this;
    }

    @Override
    public ProfileSetting2.ProfileSettingBuilder setWatchlistReport(String watchlistReport) {
      if (watchlistReport == null) {
        throw new NullPointerException("Null WATCHLIST_REPORT");
      }
      this.watchlistReport = watchlistReport;
      return this;
    }

    @Override
    public ProfileSetting2.ProfileSettingBuilder setWeeklyDigest(String weeklyDigest) {
      if (weeklyDigest == null) {
        throw new NullPointerException("Null WEEKLY_DIGEST");
      }
      this.weeklyDigest = weeklyDigest;
      return this;
    }

    @Override
    public ProfileSetting2.ProfileSettingBuilder setWatchlistNews(String watchlistNews) {
      if (watchlistNews == null) {
        throw new NullPointerException("Null WATCHLIST_NEWS");
      }
      this.watchlistNews = watchlistNews;
      return this;
    }

    @Override
    public ProfileSetting2.ProfileSettingBuilder setWhatsappUpdates(String whatsappUpdates) {
      if (whatsappUpdates == null) {
        throw new NullPointerException("Null WHATSAPP_UPDATES");
      }
      this.whatsappUpdates = whatsappUpdates;
      return this;
    }

    /**
     * Checks all twenty-five fields instead of stopping at the first gap, so one exception names
     * everything still unset. Each missing key is appended with a leading space, in constructor
     * order. If only setConfigTW and setWeeklyDigest were never called, the message is: Missing
     * required properties: CONFIG_TW WEEKLY_DIGEST.
     */
    @Override
    public ProfileSetting2 build() {
      String missing = "";
      // The checks read the builder's own fields, so they reflect only the setter calls made on
      // this builder instance.
      if (this.configFB == null) {
        missing += " CONFIG_FB";
      }
      if (this.configTG == null) {
        missing += " CONFIG_TG";
      }
      if (this.configTW == null) {
        missing += " CONFIG_TW";
      }
      if (this.configLI == null) {
        missing += " CONFIG_LI";
      }
      if (this.hideInactiveChannels == null) {
        missing += " HIDE_INACTIVE_CHANNELS";
      }
      if (this.noticeExpiryWarn == null) {
        missing += " NOTICE_EXPIRY_WARN";
      }
      if (this.noticeLike == null) {
        missing += " NOTICE_LIKE";
      }
      if (this.noticeMention == null) {
        missing += " NOTICE_MENTION";
      }
      if (this.noticeNewFollower == null) {
        missing += " NOTICE_NEW_FOLLOWER";
      }
      if (this.noticeNewSub == null) {
        missing += " NOTICE_NEW_SUB";
      }
      if (this.allowAnyoneToMsg == null) {
        missing += " ALLOW_ANYONE_TO_MSG";
      }
      if (this.noticeReply == null) {
        missing += " NOTICE_REPLY";
      }
      if (this.noticeAllCommunityPosts == null) {
        missing += " NOTICE_ALL_COMMUNITY_POSTS";
      }
      if (this.marketSGXLevel == null) {
        missing += " MARKET_SGX_LEVEL";
      }
      if (this.marketFIIDIIData == null) {
        missing += " MARKET_FII_DII_DATA";
      }
      if (this.noticeCommentsOnThread == null) {
        missing += " NOTICE_COMMENTS_ON_THREAD";
      }
      if (this.portfolioAlerts == null) {
        missing += " PORTFOLIO_ALERTS";
      }
      if (this.noticeTrendingPost == null) {
        missing += " NOTICE_TRENDING_POST";
      }
      if (this.autoSocialForwards == null) {
        missing += " AUTO_SOCIAL_FORWARDS";
      }
      if (this.noticeRealTrade == null) {
        missing += " NOTICE_REAL_TRADE";
      }
      if (this.noticeTradeLog == null) {
        missing += " NOTICE_TRADE_LOG";
      }
      if (this.watchlistReport == null) {
        missing += " WATCHLIST_REPORT";
      }
      if (this.weeklyDigest == null) {
        missing += " WEEKLY_DIGEST";
      }
      if (this.watchlistNews == null) {
        missing += " WATCHLIST_NEWS";
      }
      if (this.whatsappUpdates == null) {
        missing += " WHATSAPP_UPDATES";
      }
      // The exception comes before ProfileSetting is constructed, so a failed build creates no
      // value and leaves the builder as it was. The caller can set the reported keys and call
      // build again.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // At this point every argument is known to be non-null. They are passed in the same order as
      // this class's constructor parameters, and because all are String, reordering them would
      // still compile while moving values between settings. Each build call makes a new
      // ProfileSetting from the current fields, so later setter calls do not change values already
      // built.
      return new ProfileSetting(
          this.configFB,
          this.configTG,
          this.configTW,
          this.configLI,
          this.hideInactiveChannels,
          this.noticeExpiryWarn,
          this.noticeLike,
          this.noticeMention,
          this.noticeNewFollower,
          this.noticeNewSub,
          this.allowAnyoneToMsg,
          this.noticeReply,
          this.noticeAllCommunityPosts,
          this.marketSGXLevel,
          this.marketFIIDIIData,
          this.noticeCommentsOnThread,
          this.portfolioAlerts,
          this.noticeTrendingPost,
          this.autoSocialForwards,
          this.noticeRealTrade,
          this.noticeTradeLog,
          this.watchlistReport,
          this.weeklyDigest,
          this.watchlistNews,
          this.whatsappUpdates);
    }
  }

}
