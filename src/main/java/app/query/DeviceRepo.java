package app.query;

import app.api.CacheData;

/**
 * Only stores the CacheData given at construction.
 */
public class DeviceRepo {

    private final CacheData service;

    public DeviceRepo(CacheData service) {
        this.service = service;
    }
}
