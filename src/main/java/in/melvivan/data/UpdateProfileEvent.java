/*
 * Event carrying one UserData reference, set at construction and returned by getUser.
 */
package in.melvivan.data;

import in.melvivan.data.api.model.UserData;

public class UpdateProfileEvent {

    private final UserData user;

    public UpdateProfileEvent(UserData data) {
        this.user= data;
    }

    public UserData getUser() { return this.user; }
}
