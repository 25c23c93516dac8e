/*
 * Gson adapter and value class for a profile bundle with seventeen JSON keys. The keys cover a
 * UserProfile, a BrokerProfile, followed publications and users, settings, three integer lists,
 * five int counters, two nullable Integers, CDN cookie entries and groups. write always emits all
 * seventeen keys in a fixed order and writes JSON null for absent references. read feeds whichever
 * keys appear into a ProfileInfo.Builder and returns build(). Adapters for nested types are
 * fetched from Gson on first use and cached in volatile fields, and keys of the same Java type
 * share a field.
 */
package in.melvivan.one.model;

import com.google.gson.TypeAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

/**
 * Only forwards its seventeen values to the ProfileInfoWrapper constructor. The adapter's read
 * does not call it and goes through ProfileInfo.builder() instead.
 */
final class ProfileInfoImpl extends ProfileInfoWrapper {
  ProfileInfoImpl(UserProfile profile, BrokerProfile meta, List<FollowingPubMeta> pubs,
      List<NotifyStatus> followings, ProfileSetting2 settings, List<Integer> blist,
      int hasActiveService, int numFollowing, int numFollowers, int numCommunities, int numServices,
      List<Integer> pubIds, List<Integer> following, Integer tgDeviceId, List<CdnConfig> cdnCookies,
      Integer pinnedPostId, List<Group2> groups) {
    super(profile, meta, pubs, followings, settings, blist, hasActiveService, numFollowing,
        numFollowers, numCommunities, numServices, pubIds, following, tgDeviceId, cdnCookies,
        pinnedPostId, groups);
  }

  static final class ProfileInfoAdapter extends TypeAdapter<ProfileInfo> {
    private final Gson gson;
    /**
     * Each field caches the adapter Gson returns for its type and is filled the first time write
     * or read needs it. Volatile makes the stored reference visible across threads, and a race
     * merely repeats the lookup.
     */
    private volatile TypeAdapter<UserProfile> profileAdapter;
    private volatile TypeAdapter<BrokerProfile> metaAdapter;
    private volatile TypeAdapter<List<FollowingPubMeta>> pubsAdapter;
    private volatile TypeAdapter<List<NotifyStatus>> followingsAdapter;
    private volatile TypeAdapter<ProfileSetting2> settingsAdapter;
    /**
     * Shared by the blist, pubIds and following keys, which all hold List<Integer>.
     */
    private volatile TypeAdapter<List<Integer>> blistAdapter;
    /**
     * Shared by the five int-valued keys hasActiveService, num_following, num_followers,
     * num_communities and num_services.
     */
    private volatile TypeAdapter<Integer> integerAdapter;
    /**
     * Separate cache for the nullable tg_device_id and pinned_post_id keys, requested for
     * Integer.class just like integerAdapter.
     */
    private volatile TypeAdapter<Integer> pinnedIntegerAdapter;
    private volatile TypeAdapter<List<CdnConfig>> cdnCookiesAdapter;
    private volatile TypeAdapter<List<Group2>> groupsAdapter;

    ProfileInfoAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * Writes every key even when its value is absent, so the output always has the same key set; a
     * null reference becomes JSON null rather than an omitted key.
     */
    @Override
    public void write(JsonWriter writer, ProfileInfo object) throws IOException {
      if (object == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      writer.name("profile");
      // The JSON key is "profile" but the value comes from user(), and read maps it back with
      // setUser, so the two sides must be renamed together.
      UserProfile _profile = object.user();
      if (_profile != null) {
        TypeAdapter<UserProfile> profileTypeAdapter = this.profileAdapter;
        if (profileTypeAdapter == null) {
          this.profileAdapter = profileTypeAdapter = gson.getAdapter(UserProfile.class);
        }
        profileTypeAdapter.write(writer, _profile);
      } else {
        writer.nullValue();
      }
      writer.name("meta");
      BrokerProfile _meta = object.meta();
      if (_meta != null) {
        TypeAdapter<BrokerProfile> metaTypeAdapter = this.metaAdapter;
        if (metaTypeAdapter == null) {
          this.metaAdapter = metaTypeAdapter = gson.getAdapter(BrokerProfile.class);
        }
        metaTypeAdapter.write(writer, _meta);
      } else {
        writer.nullValue();
      }
      writer.name("pubs");
      // pubs and followings come from followingPubs() and followingUsers(). JSON keys and accessor
      // names differ throughout this method, so match them by the pairs shown here.
      List<FollowingPubMeta> _pubs = object.followingPubs();
      if (_pubs != null) {
        TypeAdapter<List<FollowingPubMeta>> pubsTypeAdapter = this.pubsAdapter;
        if (pubsTypeAdapter == null) {
          // getParameterized returns a TypeToken<?>, so Gson hands back a TypeAdapter<?> and the
          // cast restores the list type; every List field repeats this pattern.
          this.pubsAdapter = pubsTypeAdapter = (TypeAdapter<List<FollowingPubMeta>>) gson.getAdapter(TypeToken.getParameterized(List.class, FollowingPubMeta.class));
        }
        pubsTypeAdapter.write(writer, _pubs);
      } else {
        writer.nullValue();
      }
      writer.name("followings");
      List<NotifyStatus> _followings = object.followingUsers();
      if (_followings != null) {
        TypeAdapter<List<NotifyStatus>> followingsTypeAdapter = this.followingsAdapter;
        if (followingsTypeAdapter == null) {
          this.followingsAdapter = followingsTypeAdapter = (TypeAdapter<List<NotifyStatus>>) gson.getAdapter(TypeToken.getParameterized(List.class, NotifyStatus.class));
        }
        followingsTypeAdapter.write(writer, _followings);
      } else {
        writer.nullValue();
      }
      writer.name("settings");
      ProfileSetting2 _settings = object.setting();
      if (_settings != null) {
        TypeAdapter<ProfileSetting2> settingsTypeAdapter = this.settingsAdapter;
        if (settingsTypeAdapter == null) {
          this.settingsAdapter = settingsTypeAdapter = gson.getAdapter(ProfileSetting2.class);
        }
        settingsTypeAdapter.write(writer, _settings);
      } else {
        writer.nullValue();
      }
      writer.name("blist");
      // blist is the first of three List<Integer> keys, and whichever block runs first stores
      // blistAdapter for the other two.
      List<Integer> _blist = object.blockList();
      if (_blist != null) {
        TypeAdapter<List<Integer>> blistTypeAdapter = this.blistAdapter;
        if (blistTypeAdapter == null) {
          this.blistAdapter = blistTypeAdapter = (TypeAdapter<List<Integer>>) gson.getAdapter(TypeToken.getParameterized(List.class, Integer.class));
        }
        blistTypeAdapter.write(writer, _blist);
      } else {
        writer.nullValue();
      }
      writer.name("hasActiveService");
      // The five counters are primitive ints, autoboxed here, so they have no null branch and
      // always write a number, never null.
      TypeAdapter<Integer> integerTypeAdapter = this.integerAdapter;
      if (integerTypeAdapter == null) {
        this.integerAdapter = integerTypeAdapter = gson.getAdapter(Integer.class);
      }
      integerTypeAdapter.write(writer, object.hasActiveService());
      writer.name("num_following");
      TypeAdapter<Integer> integerTypeAdapter0 = this.integerAdapter;
      if (integerTypeAdapter0 == null) {
        this.integerAdapter = integerTypeAdapter0 = gson.getAdapter(Integer.class);
      }
      integerTypeAdapter0.write(writer, object.numFollowing());
      writer.name("num_followers");
      TypeAdapter<Integer> integerTypeAdapter1 = this.integerAdapter;
      if (integerTypeAdapter1 == null) {
        this.integerAdapter = integerTypeAdapter1 = gson.getAdapter(Integer.class);
      }
      integerTypeAdapter1.write(writer, object.numFollowers());
      writer.name("num_communities");
      TypeAdapter<Integer> integerTypeAdapter2 = this.integerAdapter;
      if (integerTypeAdapter2 == null) {
        this.integerAdapter = integerTypeAdapter2 = gson.getAdapter(Integer.class);
      }
      integerTypeAdapter2.write(writer, object.numCommunities());
      writer.name("num_services");
      TypeAdapter<Integer> integerTypeAdapter3 = this.integerAdapter;
      if (integerTypeAdapter3 == null) {
        this.integerAdapter = integerTypeAdapter3 = gson.getAdapter(Integer.class);
      }
      integerTypeAdapter3.write(writer, object.numServices());
      writer.name("pubIds");
      // pubIds and following reuse blistAdapter, which the blist block has already set when
      // blockList() was non-null; otherwise it is resolved here.
      List<Integer> _pubIds = object.pubIds();
      if (_pubIds != null) {
        TypeAdapter<List<Integer>> blistTypeAdapter0 = this.blistAdapter;
        if (blistTypeAdapter0 == null) {
          this.blistAdapter = blistTypeAdapter0 = (TypeAdapter<List<Integer>>) gson.getAdapter(TypeToken.getParameterized(List.class, Integer.class));
        }
        blistTypeAdapter0.write(writer, _pubIds);
      } else {
        writer.nullValue();
      }
      writer.name("following");
      List<Integer> _following = object.following();
      if (_following != null) {
        TypeAdapter<List<Integer>> blistTypeAdapter1 = this.blistAdapter;
        if (blistTypeAdapter1 == null) {
          this.blistAdapter = blistTypeAdapter1 = (TypeAdapter<List<Integer>>) gson.getAdapter(TypeToken.getParameterized(List.class, Integer.class));
        }
        blistTypeAdapter1.write(writer, _following);
      } else {
        writer.nullValue();
      }
      writer.name("tg_device_id");
      // telegramDeviceId() is a boxed Integer and may be null, unlike the counters, so it gets a
      // null check and writes JSON null when absent.
      Integer _tgDeviceId = object.telegramDeviceId();
      if (_tgDeviceId != null) {
        TypeAdapter<Integer> pinnedIntegerTypeAdapter = this.pinnedIntegerAdapter;
        if (pinnedIntegerTypeAdapter == null) {
          this.pinnedIntegerAdapter = pinnedIntegerTypeAdapter = gson.getAdapter(Integer.class);
        }
        pinnedIntegerTypeAdapter.write(writer, _tgDeviceId);
      } else {
        writer.nullValue();
      }
      writer.name("cdn_cookies");
      List<CdnConfig> _cdnCookies = object.cdnCookies();
      if (_cdnCookies != null) {
        TypeAdapter<List<CdnConfig>> cdnCookiesTypeAdapter = this.cdnCookiesAdapter;
        if (cdnCookiesTypeAdapter == null) {
          this.cdnCookiesAdapter = cdnCookiesTypeAdapter = (TypeAdapter<List<CdnConfig>>) gson.getAdapter(TypeToken.getParameterized(List.class, CdnConfig.class));
        }
        cdnCookiesTypeAdapter.write(writer, _cdnCookies);
      } else {
        writer.nullValue();
      }
      writer.name("pinned_post_id");
      // pinnedPostId() is nullable in the same way and shares pinnedIntegerAdapter with
      // tg_device_id.
      Integer _pinnedPostId = object.pinnedPostId();
      if (_pinnedPostId != null) {
        TypeAdapter<Integer> pinnedIntegerTypeAdapter0 = this.pinnedIntegerAdapter;
        if (pinnedIntegerTypeAdapter0 == null) {
          this.pinnedIntegerAdapter = pinnedIntegerTypeAdapter0 = gson.getAdapter(Integer.class);
        }
        pinnedIntegerTypeAdapter0.write(writer, _pinnedPostId);
      } else {
        writer.nullValue();
      }
      writer.name("groups");
      List<Group2> _groups = object.groups();
      if (_groups != null) {
        TypeAdapter<List<Group2>> groupsTypeAdapter = this.groupsAdapter;
        if (groupsTypeAdapter == null) {
          this.groupsAdapter = groupsTypeAdapter = (TypeAdapter<List<Group2>>) gson.getAdapter(TypeToken.getParameterized(List.class, Group2.class));
        }
        groupsTypeAdapter.write(writer, _groups);
      } else {
        writer.nullValue();
      }
      writer.endObject();
    }

    @Override
    public ProfileInfo read(JsonReader reader) throws IOException {
      // A top-level JSON null returns null rather than a ProfileInfo.
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      reader.beginObject();
      // Values are collected in a builder instead of locals, so any key absent from the input
      // keeps whatever value ProfileInfo.builder() starts it with.
      ProfileInfo.Builder toReturn = ProfileInfo.builder();
      while (reader.hasNext()) {
        // Keys may arrive in any order. A repeated key calls its setter again, so its last
        // occurrence wins.
        String _jsonKeyName = reader.nextName();
        //ignore null values
        if (reader.peek() == JsonToken.NULL) {
          // Consuming the null keeps the reader positioned on the next name; for example,
          // {"pinned_post_id": null} never calls setPinnedPostId.
          reader.nextNull();
          continue;
        }
        switch (_jsonKeyName) {
            case "profile" : {
              TypeAdapter<UserProfile> profileTypeAdapter = this.profileAdapter;
              if (profileTypeAdapter == null) {
                this.profileAdapter = profileTypeAdapter = gson.getAdapter(UserProfile.class);
              }
              toReturn.setUser(profileTypeAdapter.read(reader));
              break;
            }

            case "meta" : {
              TypeAdapter<BrokerProfile> metaTypeAdapter = this.metaAdapter;
              if (metaTypeAdapter == null) {
                this.metaAdapter = metaTypeAdapter = gson.getAdapter(BrokerProfile.class);
              }
              toReturn.setMeta(metaTypeAdapter.read(reader));
              break;
            }

            case "pubs" : {
              TypeAdapter<List<FollowingPubMeta>> pubsTypeAdapter = this.pubsAdapter;
              if (pubsTypeAdapter == null) {
                this.pubsAdapter = pubsTypeAdapter = (TypeAdapter<List<FollowingPubMeta>>) gson.getAdapter(TypeToken.getParameterized(List.class, FollowingPubMeta.class));
              }
              // pubs and followings fill setFollowingPubs and setFollowingUsers. These case labels
              // must match the names write emits, or the values will not round-trip.
              toReturn.setFollowingPubs(pubsTypeAdapter.read(reader));
              break;
            }

            case "followings" : {
              TypeAdapter<List<NotifyStatus>> followingsTypeAdapter = this.followingsAdapter;
              if (followingsTypeAdapter == null) {
                this.followingsAdapter = followingsTypeAdapter = (TypeAdapter<List<NotifyStatus>>) gson.getAdapter(TypeToken.getParameterized(List.class, NotifyStatus.class));
              }
              toReturn.setFollowingUsers(followingsTypeAdapter.read(reader));
              break;
            }

            case "settings" : {
              TypeAdapter<ProfileSetting2> settingsTypeAdapter = this.settingsAdapter;
              if (settingsTypeAdapter == null) {
                this.settingsAdapter = settingsTypeAdapter = gson.getAdapter(ProfileSetting2.class);
              }
              toReturn.setSetting(settingsTypeAdapter.read(reader));
              break;
            }

            case "blist" : {
              TypeAdapter<List<Integer>> blistTypeAdapter = this.blistAdapter;
              if (blistTypeAdapter == null) {
                this.blistAdapter = blistTypeAdapter = (TypeAdapter<List<Integer>>) gson.getAdapter(TypeToken.getParameterized(List.class, Integer.class));
              }
              toReturn.setBlockList(blistTypeAdapter.read(reader));
              break;
            }

            case "hasActiveService" : {
              TypeAdapter<Integer> integerTypeAdapter = this.integerAdapter;
              if (integerTypeAdapter == null) {
                this.integerAdapter = integerTypeAdapter = gson.getAdapter(Integer.class);
              }
              // hasActiveService keeps its camelCase key while the other counters use snake_case,
              // and both spellings must stay as written to match write.
              toReturn.setHasActiveService(integerTypeAdapter.read(reader));
              break;
            }

            case "num_following" : {
              TypeAdapter<Integer> integerTypeAdapter0 = this.integerAdapter;
              if (integerTypeAdapter0 == null) {
                this.integerAdapter = integerTypeAdapter0 = gson.getAdapter(Integer.class);
              }
              // Each counter case reads an Integer and hands it to the builder; with nulls
              // filtered above, none of these setters receives null from here.
              toReturn.setNumFollowing(integerTypeAdapter0.read(reader));
              break;
            }

            case "num_followers" : {
              TypeAdapter<Integer> integerTypeAdapter1 = this.integerAdapter;
              if (integerTypeAdapter1 == null) {
                this.integerAdapter = integerTypeAdapter1 = gson.getAdapter(Integer.class);
              }
              toReturn.setNumFollowers(integerTypeAdapter1.read(reader));
              break;
            }

            case "num_communities" : {
              TypeAdapter<Integer> integerTypeAdapter2 = this.integerAdapter;
              if (integerTypeAdapter2 == null) {
                this.integerAdapter = integerTypeAdapter2 = gson.getAdapter(Integer.class);
              }
              toReturn.setNumCommunities(integerTypeAdapter2.read(reader));
              break;
            }

            case "num_services" : {
              TypeAdapter<Integer> integerTypeAdapter3 = this.integerAdapter;
              if (integerTypeAdapter3 == null) {
                this.integerAdapter = integerTypeAdapter3 = gson.getAdapter(Integer.class);
              }
              toReturn.setNumServices(integerTypeAdapter3.read(reader));
              break;
            }

            // tg_device_id and pinned_post_id both decode through pinnedIntegerAdapter.
            case "tg_device_id" : {
              TypeAdapter<Integer> pinnedIntegerTypeAdapter = this.pinnedIntegerAdapter;
              if (pinnedIntegerTypeAdapter == null) {
                this.pinnedIntegerAdapter = pinnedIntegerTypeAdapter = gson.getAdapter(Integer.class);
              }
              toReturn.setTelegramDeviceId(pinnedIntegerTypeAdapter.read(reader));
              break;
            }

            case "cdn_cookies" : {
              TypeAdapter<List<CdnConfig>> cdnCookiesTypeAdapter = this.cdnCookiesAdapter;
              if (cdnCookiesTypeAdapter == null) {
                this.cdnCookiesAdapter = cdnCookiesTypeAdapter = (TypeAdapter<List<CdnConfig>>) gson.getAdapter(TypeToken.getParameterized(List.class, CdnConfig.class));
              }
              // The cdn_cookies list goes to setCookieList, while write reads it back through
              // cdnCookies().
              toReturn.setCookieList(cdnCookiesTypeAdapter.read(reader));
              break;
            }

            case "pinned_post_id" : {
              TypeAdapter<Integer> pinnedIntegerTypeAdapter0 = this.pinnedIntegerAdapter;
              if (pinnedIntegerTypeAdapter0 == null) {
                this.pinnedIntegerAdapter = pinnedIntegerTypeAdapter0 = gson.getAdapter(Integer.class);
              }
              toReturn.setPinnedPostId(pinnedIntegerTypeAdapter0.read(reader));
              break;
            }

            case "groups" : {
              TypeAdapter<List<Group2>> groupsTypeAdapter = this.groupsAdapter;
              if (groupsTypeAdapter == null) {
                this.groupsAdapter = groupsTypeAdapter = (TypeAdapter<List<Group2>>) gson.getAdapter(TypeToken.getParameterized(List.class, Group2.class));
              }
              toReturn.setGroups(groupsTypeAdapter.read(reader));
              break;
            }

            // pubIds and following are matched here with equals rather than their own case labels.
            // The result is the same, and the break inside each if leaves the switch before
            // skipValue is reached.
            default : {
              if ("pubIds".equals(_jsonKeyName)) {
                TypeAdapter<List<Integer>> blistTypeAdapter0 = this.blistAdapter;
                if (blistTypeAdapter0 == null) {
                  this.blistAdapter = blistTypeAdapter0 = (TypeAdapter<List<Integer>>) gson.getAdapter(TypeToken.getParameterized(List.class, Integer.class));
                }
                toReturn.setPubIds(blistTypeAdapter0.read(reader));
                break;
              }

              if ("following".equals(_jsonKeyName)) {
                TypeAdapter<List<Integer>> blistTypeAdapter1 = this.blistAdapter;
                if (blistTypeAdapter1 == null) {
                  this.blistAdapter = blistTypeAdapter1 = (TypeAdapter<List<Integer>>) gson.getAdapter(TypeToken.getParameterized(List.class, Integer.class));
                }
                toReturn.setFollowing(blistTypeAdapter1.read(reader));
                break;
              }

              // Any other key is consumed whole, nested objects or arrays included, so the loop
              // resumes at the next name.
              reader.skipValue();
            }
        }
      }

      // build() runs once, after the whole object including its closing brace has been consumed.
      reader.endObject();
      return toReturn.build();
    }

    /**
     * Names ProfileInfoWrapper, the superclass, rather than the ProfileInfo type this adapter
     * handles.
     */
    @Override public String toString() {
      return "TypeAdapter("
          + "ProfileInfoWrapper"
          + ")";
    }

  }
}
