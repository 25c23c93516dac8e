package in.melvivan.one.model;

/**
 * Model that SocialAuthGroupWrapper2 holds the values of: the getters it implements.
 */
public abstract class SocialAuthGroup {
    public abstract SocialAccounts getSocialAuths();
}
