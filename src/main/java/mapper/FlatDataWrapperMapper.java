/*
 * Turns a sign-up response into a sign-up data wrapper built from its user and token; a null
 * response throws NullPointerException.
 */
package mapper;

import in.melvivan.data.api.model.SignUpDataWrapper;
import in.melvivan.one.model.SignUpWrapper;

public class FlatDataWrapperMapper
    extends ListMapper<SignUpWrapper, SignUpDataWrapper>
{
    @Override
    public SignUpDataWrapper map(SignUpWrapper signUpResponseWrapper)
    {
        return SignUpDataWrapper.create(signUpResponseWrapper.user(), signUpResponseWrapper.token());
    }
}
