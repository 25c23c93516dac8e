package app.query;

import app.api.ApiService;
import in.melvivan.one.model.AvailabilityInfo;
import in.melvivan.one.model.SuggestionsWrapper;

public class DeviceListApi {

    private final ApiService service;

    public DeviceListApi(ApiService service) {
        this.service = service;
    }

    public io.reactivex.rxjava3.core.Flowable<AvailabilityInfo> fetchDevice(DeviceParams params) {
        // Only the device id is sent, to checkUsernameAvailable.
        return service.checkUsernameAvailable(DeviceParams.getDeviceId(params));
    }

    /**
     * Takes its two strings directly, with no params object, and forwards them to fetchUsernameSuggestions in
     * the same order.
     */
    public io.reactivex.rxjava3.core.Flowable<SuggestionsWrapper> queryDevices(String status, String range) {
        return service.fetchUsernameSuggestions(status, range);
    }

    public static class DeviceParams {

        private String deviceId;

        public DeviceParams(String deviceId) {
            this.deviceId = deviceId;
        }

        static String getDeviceId(DeviceParams self) {
            return self.deviceId;
        }

    }
}
