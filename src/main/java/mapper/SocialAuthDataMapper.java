/*
 * Converts an auth token into social auth data by passing it whole to SocialAuthData.create.
 */
package mapper;

import in.melvivan.data.api.model.SocialAuthGroupData.SocialAuthData;
import in.melvivan.one.model.AuthToken;

public class SocialAuthDataMapper
    extends ListMapper<AuthToken, SocialAuthData>
{

    @Override
    public SocialAuthData map(AuthToken authToken)
    {
        return SocialAuthData.create(authToken);
    }
}
