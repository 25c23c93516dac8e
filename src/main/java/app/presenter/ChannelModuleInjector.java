package app.presenter;

import app.query.ConfigRepository;
import app.query.LookupRequester;
import app.query.NoteLoader;

import in.melvivan.data.cache.CacheSharedPreferences;

import mapper.BrokerConverter;

/**
 * Each setter writes its argument directly into a ChannelModule field; no null checks.
 */
public final class ChannelModuleInjector {
  public static void setApi(ChannelModule instance, BrokerConverter api) {
    instance.api = api;
  }

  public static void setCache(ChannelModule instance, CacheSharedPreferences cache) {
    instance.cache = cache;
  }

  public static void setRepository(ChannelModule instance, ConfigRepository repository) {
    instance.repository = repository;
  }

  public static void setRemoteSource(ChannelModule instance, LookupRequester remoteSource) {
    instance.remoteSource = remoteSource;
  }

  public static void setMapper(ChannelModule instance, NoteLoader mapper) {
    instance.mapper = mapper;
  }
}
