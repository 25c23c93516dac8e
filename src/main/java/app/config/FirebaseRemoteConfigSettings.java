/*
 * Holds a fetch timeout and a minimum fetch interval, both copied from a Builder when build is
 * called. The builder starts the timeout at 60 and the interval at ConfigFetchHandler's default.
 * Of the two, only the interval has a builder setter, and that setter rejects negative values.
 */
package app.config;

import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

public class FirebaseRemoteConfigSettings {
    private final long fetchTimeout;
    private final long minimumFetchInterval;

    public long getFetchTimeout() {
        return fetchTimeout;
    }

    public long getMinimumFetchInterval() {
        return minimumFetchInterval;
    }

    private FirebaseRemoteConfigSettings(Builder builder) {
        this.fetchTimeout = builder.fetchTimeout;
        this.minimumFetchInterval = builder.minimumFetchInterval;
    }

    public static class Builder {
        /**
         * No builder method changes this, so every built settings object carries 60.
         */
        private long fetchTimeout = 60L;
        private long minimumFetchInterval;

        public Builder() {
            // The interval starts from ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS until setMinimumFetchInterval replaces
            // it.
            this.minimumFetchInterval = ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS;
        }

        public FirebaseRemoteConfigSettings.Builder setMinimumFetchInterval(long minimumFetchInterval) {
            // Zero is accepted; e.g. -5 throws IllegalArgumentException ending "-5 is an invalid
            // argument" and leaves the builder's earlier value in place.
            if (minimumFetchInterval < 0L) {
                throw new IllegalArgumentException("Minimum interval between fetches has to be a non-negative number. " + minimumFetchInterval + " is an invalid argument");
            } else {
                this.minimumFetchInterval = minimumFetchInterval;
                return this;
            }
        }

        /**
         * Both values are copied at build time, so later builder changes do not reach settings
         * that were already built.
         */
        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings(this);
        }
    }
}
