/*
 * Converts an auth response into VerifyOtpData through its fromResponse factory; convert gives the
 * same result.
 */
package mapper;

import in.melvivan.data.api.model.VerifyOtpData;
import in.melvivan.one.model.AuthResponse;

public class VerifyOtpMapper
    extends ListMapper<AuthResponse, VerifyOtpData>
{
    @Override
    public VerifyOtpData map(AuthResponse authResponse)
    {
        return VerifyOtpData.fromResponse(authResponse);
    }
}
