/*
 * Abstract token value holding a token string, a count and a status. newBuilder returns an
 * AbstractRegisterDeviceInfo builder already set to count 0, status 0 and an empty token.
 * typeAdapter gives Gson a new RegisterDeviceInfoImpl adapter built around the given instance.
 */
package in.melvivan.one.model;

import com.google.gson.annotations.SerializedName;

public abstract class AuthToken2
{
	@SerializedName("token")
	public abstract String getToken();
	public abstract int getCount();
	public abstract int getStatus();
	
	
	public static AuthTokenBuilder newBuilder() {
		return new AbstractRegisterDeviceInfo.AuthTokenBuilderImplBuilder()
			.setCount(0)
			.setStatus(0)
			.setToken("");
	}
	
	public interface AuthTokenBuilder {
		public AuthTokenBuilder setCount(int count);
		public AuthTokenBuilder setStatus(int status);
		public AuthTokenBuilder setToken(String token);
		
		public AuthToken2 build();
	}
	
	public static com.google.gson.TypeAdapter<AuthToken2> typeAdapter(com.google.gson.Gson gson) {
        return new RegisterDeviceInfoImpl.RegisterDeviceInfoTypeAdapter(gson);
    }
}
