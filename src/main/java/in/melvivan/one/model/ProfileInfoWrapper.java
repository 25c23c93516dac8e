/*
 * Immutable profile snapshot holding the user, optional broker meta, followed communities and
 * users, settings, a block list, five int counters, two id lists, an optional device id and CDN
 * cookie list, the pinned post id and groups. The constructor decides nullability: only meta,
 * telegramDeviceId and cookieList may be null, and every other reference argument throws
 * NullPointerException when null. equals, hashCode and toString rely on that guarantee. The nested
 * Builder gathers the same properties one setter at a time, and build() checks that all required
 * ones are set before creating a ProfileInfoImpl.
 */
package in.melvivan.one.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class ProfileInfoWrapper extends ProfileInfo {
  private final UserProfile user;
  private final BrokerProfile meta;
  private final List<FollowingPubMeta> followingPubs;
  private final List<NotifyStatus> followingUsers;
  private final ProfileSetting2 setting;
  private final List<Integer> blockList;
  /**
   * The counters are primitives here, so they always have a value once constructed; the Builder
   * tracks them as Integer to tell an unset counter apart.
   */
  private final int hasActiveService;
  private final int numFollowing;
  private final int numFollowers;
  private final int numCommunities;
  private final int numServices;
  private final List<Integer> pubIds;
  private final List<Integer> following;
  /**
   * Nullable, like meta and cookieList; the remaining reference fields are guaranteed non-null.
   */
  private final Integer telegramDeviceId;
  private final List<CdnConfig> cookieList;
  private final Integer pinnedPostId;
  private final List<Group2> groups;
  ProfileInfoWrapper(
      UserProfile user,
      BrokerProfile meta,
      List<FollowingPubMeta> followingPubs,
      List<NotifyStatus> followingUsers,
      ProfileSetting2 setting,
      List<Integer> blockList,
      int hasActiveService,
      int numFollowing,
      int numFollowers,
      int numCommunities,
      int numServices,
      List<Integer> pubIds,
      List<Integer> following,
      Integer telegramDeviceId,
      List<CdnConfig> cookieList,
      Integer pinnedPostId,
      List<Group2> groups) {
    // Checks run in parameter order, so the first null required argument decides the message. The
    // messages for the two following lists read followingPubsMeta and followingUsersMeta.
    if (user == null) {
      throw new NullPointerException("Null user");
    }
    this.user = user;
    // meta is stored without a check; null is allowed.
    this.meta = meta;
    if (followingPubs == null) {
      throw new NullPointerException("Null followingPubsMeta");
    }
    this.followingPubs = followingPubs;
    if (followingUsers == null) {
      throw new NullPointerException("Null followingUsersMeta");
    }
    this.followingUsers = followingUsers;
    if (setting == null) {
      throw new NullPointerException("Null setting");
    }
    this.setting = setting;
    if (blockList == null) {
      throw new NullPointerException("Null blockList");
    }
    this.blockList = blockList;
    this.hasActiveService = hasActiveService;
    this.numFollowing = numFollowing;
    this.numFollowers = numFollowers;
    this.numCommunities = numCommunities;
    this.numServices = numServices;
    if (pubIds == null) {
      throw new NullPointerException("Null pubIds");
    }
    this.pubIds = pubIds;
    if (following == null) {
      throw new NullPointerException("Null following");
    }
    this.following = following;
    // telegramDeviceId and cookieList are stored as given, null included.
    this.telegramDeviceId = telegramDeviceId;
    this.cookieList = cookieList;
    if (pinnedPostId == null) {
      throw new NullPointerException("Null pinnedPostId");
    }
    this.pinnedPostId = pinnedPostId;
    if (groups == null) {
      throw new NullPointerException("Null groups");
    }
    this.groups = groups;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any ProfileInfo through its accessors, not just this class, so another
    // implementation with the same values is equal. Nullable fields use a both-null-or-equals
    // test, and the other fields call equals directly, which is sound because the constructor
    // guarantees they are non-null.
    if (o instanceof ProfileInfo) {
      ProfileInfo that = (ProfileInfo) o;
      // The cookieList field is matched against the other object's cdnCookies(), the accessor this
      // class overrides to return it.
      return (this.user.equals(that.user()))
           && ((this.meta == null) ? (that.meta() == null) : this.meta.equals(that.meta()))
           && (this.followingPubs.equals(that.followingPubs()))
           && (this.followingUsers.equals(that.followingUsers()))
           && (this.setting.equals(that.setting()))
           && (this.blockList.equals(that.blockList()))
           && (this.hasActiveService == that.hasActiveService())
           && (this.numFollowing == that.numFollowing())
           && (this.numFollowers == that.numFollowers())
           && (this.numCommunities == that.numCommunities())
           && (this.numServices == that.numServices())
           && (this.pubIds.equals(that.pubIds()))
           && (this.following.equals(that.following()))
           && ((this.telegramDeviceId == null) ? (that.telegramDeviceId() == null) : this.telegramDeviceId.equals(that.telegramDeviceId()))
           && ((this.cookieList == null) ? (that.cdnCookies() == null) : this.cookieList.equals(that.cdnCookies()))
           && (this.pinnedPostId.equals(that.pinnedPostId()))
           && (this.groups.equals(that.groups()));
    }
    return false;
  }

  @SerializedName(value = "profile")
  @Override
  public UserProfile user() {
    return user;
  }

  @SerializedName(value = "meta")
  @Override
  public BrokerProfile meta() {
    return meta;
  }

  @SerializedName(value = "pubs")
  @Override
  public List<FollowingPubMeta> followingPubs() {
    return followingPubs;
  }

  @SerializedName(value = "followings")
  @Override
  public List<NotifyStatus> followingUsers() {
    return followingUsers;
  }

  @SerializedName(value = "settings")
  @Override
  public ProfileSetting2 setting() {
    return setting;
  }

  @SerializedName(value = "blist")
  @Override
  public List<Integer> blockList() {
    return blockList;
  }

  @SerializedName(value = "hasActiveService")
  @Override
  public int hasActiveService() {
    return hasActiveService;
  }

  @SerializedName(value = "num_following")
  @Override
  public int numFollowing() {
    return numFollowing;
  }

  @SerializedName(value = "num_followers")
  @Override
  public int numFollowers() {
    return numFollowers;
  }

  @SerializedName(value = "num_communities")
  @Override
  public int numCommunities() {
    return numCommunities;
  }

  @SerializedName(value = "num_services")
  @Override
  public int numServices() {
    return numServices;
  }

  /**
   * pubIds and following declare no JSON name, unlike the accessors around them.
   */
  @Override
  public List<Integer> pubIds() {
    return pubIds;
  }

  @Override
  public List<Integer> following() {
    return following;
  }

  @SerializedName(value = "tg_device_id")
  @Override
  public Integer telegramDeviceId() {
    return telegramDeviceId;
  }

  /**
   * Exposes the cookieList field under the accessor name cdnCookies.
   */
  @SerializedName(value = "cdn_cookies")
  @Override
  public List<CdnConfig> cdnCookies() {
    return cookieList;
  }

  @SerializedName(value = "pinned_post_id")
  @Override
  public Integer pinnedPostId() {
    return pinnedPostId;
  }

  @SerializedName(value = "groups")
  @Override
  public List<Group2> groups() {
    return groups;
  }

  @Override
  public int hashCode() {
    // Folds all 17 fields in declaration order: multiply by 1000003, then XOR in the field's hash;
    // ints XOR in their own value, and a null optional field adds 0. For example, starting at 1, a
    // user hash of 7 gives 1000003^7 = 1000004, which is then multiplied by 1000003 before meta is
    // mixed in.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= user.hashCode();
    h$ *= 1000003;
    h$ ^= (meta == null) ? 0 : meta.hashCode();
    h$ *= 1000003;
    h$ ^= followingPubs.hashCode();
    h$ *= 1000003;
    h$ ^= followingUsers.hashCode();
    h$ *= 1000003;
    h$ ^= setting.hashCode();
    h$ *= 1000003;
    h$ ^= blockList.hashCode();
    h$ *= 1000003;
    h$ ^= hasActiveService;
    h$ *= 1000003;
    h$ ^= numFollowing;
    h$ *= 1000003;
    h$ ^= numFollowers;
    h$ *= 1000003;
    h$ ^= numCommunities;
    h$ *= 1000003;
    h$ ^= numServices;
    h$ *= 1000003;
    h$ ^= pubIds.hashCode();
    h$ *= 1000003;
    h$ ^= following.hashCode();
    h$ *= 1000003;
    h$ ^= (telegramDeviceId == null) ? 0 : telegramDeviceId.hashCode();
    h$ *= 1000003;
    h$ ^= (cookieList == null) ? 0 : cookieList.hashCode();
    h$ *= 1000003;
    h$ ^= pinnedPostId.hashCode();
    h$ *= 1000003;
    h$ ^= groups.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    // Some labels differ from the field names (profileMeta, followingPubsMeta,
    // followingUsersMeta), and every field is printed, the cookie list included.
    return "ProfileInfoWrapper{"
        + "user=" + user + ", "
        + "profileMeta=" + meta + ", "
        + "followingPubsMeta=" + followingPubs + ", "
        + "followingUsersMeta=" + followingUsers + ", "
        + "setting=" + setting + ", "
        + "blockList=" + blockList + ", "
        + "hasActiveService=" + hasActiveService + ", "
        + "numFollowing=" + numFollowing + ", "
        + "numFollowers=" + numFollowers + ", "
        + "numCommunities=" + numCommunities + ", "
        + "numServices=" + numServices + ", "
        + "pubIds=" + pubIds + ", "
        + "following=" + following + ", "
        + "telegramDeviceId=" + telegramDeviceId + ", "
        + "cookieList=" + cookieList + ", "
        + "pinnedPostId=" + pinnedPostId + ", "
        + "groups=" + groups
        + "}";
  }

  /**
   * Collects properties before build(). The counters are stored boxed so that null marks a value
   * that was never set, which a primitive 0 could not tell apart from an explicit zero.
   */
  static class Builder implements ProfileInfo.Builder {
    private UserProfile user;
    private BrokerProfile meta;
    private List<FollowingPubMeta> followingPubs;
    private List<NotifyStatus> followingUsers;
    private ProfileSetting2 setting;
    private List<Integer> blockList;
    private Integer hasActiveService;
    private Integer numFollowing;
    private Integer numFollowers;
    private Integer numCommunities;
    private Integer numServices;
    private List<Integer> pubIds;
    private List<Integer> following;
    private Integer telegramDeviceId;
    private List<CdnConfig> cookieList;
    private Integer pinnedPostId;
    private List<Group2> groups;
    @Override
    public ProfileInfo.Builder setUser(UserProfile user) {
      // Required setters reject null immediately, so a bad argument fails at the setter rather
      // than at build().
      if (user == null) {
        throw new NullPointerException("Null user");
      }
      this.user = user;
      return this;
    }

    /**
     * meta, telegramDeviceId and cookieList accept null and are not checked in build().
     */
    @Override
    public ProfileInfo.Builder setMeta(BrokerProfile meta) {
      this.meta = meta;
      return this;
    }

    @Override
    public ProfileInfo.Builder setFollowingPubs(List<FollowingPubMeta> followingPubs) {
      if (followingPubs == null) {
        throw new NullPointerException("Null followingPubsMeta");
      }
      this.followingPubs = followingPubs;
      return this;
    }

    @Override
    public ProfileInfo.Builder setFollowingUsers(List<NotifyStatus> followingUsers) {
      if (followingUsers == null) {
        throw new NullPointerException("Null followingUsersMeta");
      }
      this.followingUsers = followingUsers;
      return this;
    }

    @Override
    public ProfileInfo.Builder setSetting(ProfileSetting2 setting) {
      if (setting == null) {
        throw new NullPointerException("Null setting");
      }
      this.setting = setting;
      return this;
    }

    @Override
    public ProfileInfo.Builder setBlockList(List<Integer> blockList) {
      if (blockList == null) {
        throw new NullPointerException("Null blockList");
      }
      this.blockList = blockList;
      return this;
    }

    /**
     * The int is autoboxed, so any value, 0 and negatives included, counts as set.
     */
    @Override
    public ProfileInfo.Builder setHasActiveService(int hasActiveService) {
      this.hasActiveService = hasActiveService;
      return this;
    }

    @Override
    public ProfileInfo.Builder setNumFollowing(int numFollowing) {
      this.numFollowing = numFollowing;
      return this;
    }

    @Override
    public ProfileInfo.Builder setNumFollowers(int numFollowers) {
      this.numFollowers = numFollowers;
      return this;
    }

    @Override
    public ProfileInfo.Builder setNumCommunities(int numCommunities) {
      this.numCommunities = numCommunities;
      return this;
    }

    @Override
    public ProfileInfo.Builder setNumServices(int numServices) {
      this.numServices = numServices;
      return this;
    }

    @Override
    public ProfileInfo.Builder setPubIds(List<Integer> pubIds) {
      if (pubIds == null) {
        throw new NullPointerException("Null pubIds");
      }
      this.pubIds = pubIds;
      return this;
    }

    @Override
    public ProfileInfo.Builder setFollowing(List<Integer> following) {
      if (following == null) {
        throw new NullPointerException("Null following");
      }
      this.following = following;
      return this;
    }

    @Override
    public ProfileInfo.Builder setTelegramDeviceId(Integer telegramDeviceId) {
      this.telegramDeviceId = telegramDeviceId;
      return this;
    }

    @Override
    public ProfileInfo.Builder setCookieList(List<CdnConfig> cookieList) {
      this.cookieList = cookieList;
      return this;
    }

    @Override
    public ProfileInfo.Builder setPinnedPostId(Integer pinnedPostId) {
      if (pinnedPostId == null) {
        throw new NullPointerException("Null pinnedPostId");
      }
      this.pinnedPostId = pinnedPostId;
      return this;
    }

    @Override
    public ProfileInfo.Builder setGroups(List<Group2> groups) {
      if (groups == null) {
        throw new NullPointerException("Null groups");
      }
      this.groups = groups;
      return this;
    }

    @Override
    public ProfileInfo build() {
      // Appends a space and the name of each unset required property. For example, if only user
      // and setting were set, the text begins " followingPubsMeta followingUsersMeta blockList
      // hasActiveService".
      String missing = "";
      if (user == null) {
        missing += " user";
      }
      if (followingPubs == null) {
        missing += " followingPubsMeta";
      }
      if (followingUsers == null) {
        missing += " followingUsersMeta";
      }
      if (setting == null) {
        missing += " setting";
      }
      if (blockList == null) {
        missing += " blockList";
      }
      if (hasActiveService == null) {
        missing += " hasActiveService";
      }
      if (numFollowing == null) {
        missing += " numFollowing";
      }
      if (numFollowers == null) {
        missing += " numFollowers";
      }
      if (numCommunities == null) {
        missing += " numCommunities";
      }
      if (numServices == null) {
        missing += " numServices";
      }
      if (pubIds == null) {
        missing += " pubIds";
      }
      if (following == null) {
        missing += " following";
      }
      if (pinnedPostId == null) {
        missing += " pinnedPostId";
      }
      if (groups == null) {
        missing += " groups";
      }
      // Any entry means at least one property was never set; the IllegalStateException lists all
      // of them, not just the first.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Reaching here means every required field is non-null; the optional ones may still be null.
      return new ProfileInfoImpl(
          this.user,
          this.meta,
          this.followingPubs,
          this.followingUsers,
          this.setting,
          this.blockList,
          this.hasActiveService,
          this.numFollowing,
          this.numFollowers,
          this.numCommunities,
          this.numServices,
          this.pubIds,
          this.following,
          this.telegramDeviceId,
          this.cookieList,
          this.pinnedPostId,
          this.groups);
    }
  }

}
