package app.query;

import app.api.ChannelPostDataSource;

/**
 * Only stores the ChannelPostDataSource given at construction.
 */
public class DeviceRepo {

    private final ChannelPostDataSource service;

    public DeviceRepo(ChannelPostDataSource service) {
        this.service = service;
    }
}
