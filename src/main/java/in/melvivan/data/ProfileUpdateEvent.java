package in.melvivan.data;

/**
 * The event UserListPresenter's own follower list reloads on. It is not UpdateProfileEvent: that one is
 * published each time the signed-in user's profile is stored, also by the follower list's own profile
 * load, so reloading on it repeats the load without end. Nothing in this tree publishes this one.
 */
public class ProfileUpdateEvent {
}
