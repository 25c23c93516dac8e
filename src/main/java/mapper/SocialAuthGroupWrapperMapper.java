/*
 * Converts a social auth group into its wrapper data; mapList applies this per group and returns
 * an empty list for null input.
 */
package mapper;

import in.melvivan.data.api.model.SocialAuthGroupData.SocialAuthGroupWrapperData;
import in.melvivan.one.model.SocialAuthGroup;

public class SocialAuthGroupWrapperMapper
    extends ListMapper<SocialAuthGroup, SocialAuthGroupWrapperData>

{
    @Override
    public SocialAuthGroupWrapperData map(SocialAuthGroup socialAuthGroup)
    {
        return SocialAuthGroupWrapperData.create(socialAuthGroup);
    }
}
