/*
 * Holds a status, a device id and a token behind AuthToken2's getters, and its builder passes
 * those three values to RegisterDeviceInfoImpl.
 */
package in.melvivan.one.model;

/** The field holder of AuthToken2 that RegisterDeviceInfoImpl extends. */
abstract class AbstractRegisterDeviceInfo extends AuthToken2 {
    private final int status;
    private final int deviceId;
    private final String token;

    AbstractRegisterDeviceInfo(int status, int deviceId, String token) {
        this.status = status;
        this.deviceId = deviceId;
        this.token = token;
    }

    @Override
    public String getToken() {
        return token;
    }

    /**
     * Returns deviceId, the field that the builder's setCount fills.
     */
    @Override
    public int getCount() {
        return deviceId;
    }

    @Override
    public int getStatus() {
        return status;
    }

    static final class AuthTokenBuilderImplBuilder implements AuthToken2.AuthTokenBuilder {
        /**
         * Status and count are boxed so build can turn an unset one into 0; an unset token stays
         * null.
         */
        private Integer status;
        private Integer deviceId;
        private String token;

        @Override
        public AuthToken2.AuthTokenBuilder setCount(int count) {
            this.deviceId = count;
            return this;
        }

        @Override
        public AuthToken2.AuthTokenBuilder setStatus(int status) {
            this.status = status;
            return this;
        }

        @Override
        public AuthToken2.AuthTokenBuilder setToken(String token) {
            this.token = token;
            return this;
        }

        @Override
        public AuthToken2 build() {
            // For example, with only setToken("t") called, the result has status 0, deviceId 0 and
            // token "t".
            return new RegisterDeviceInfoImpl(status == null ? 0 : status, deviceId == null ? 0 : deviceId, token);
        }
    }

}
