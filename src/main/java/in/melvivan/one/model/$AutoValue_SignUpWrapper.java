/*
 * Immutable pair of a user profile and a token, both required. The constructor checks user first,
 * so when both are null the message names user. Two wrappers are equal only when both parts are
 * equal.
 */
package in.melvivan.one.model;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_SignUpWrapper extends SignUpWrapper {
  private final UserProfile user;
  private final String token;
  $AutoValue_SignUpWrapper(
      UserProfile user,
      String token) {
    if (user == null) {
      throw new NullPointerException("Null user");
    }
    this.user = user;
    if (token == null) {
      throw new NullPointerException("Null token");
    }
    this.token = token;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SignUpWrapper) {
      SignUpWrapper that = (SignUpWrapper) o;
      return (this.user.equals(that.user()))
           && (this.token.equals(that.token()));
    }
    return false;
  }

  @SerializedName(value = "user")
  @Override
  public UserProfile user() {
    return user;
  }

  @SerializedName(value = "token")
  @Override
  public String token() {
    return token;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= user.hashCode();
    h$ *= 1000003;
    // Each field is folded in by multiplying by 1000003 and then XOR-ing its hash, so the result
    // depends on field order; swapping the user and token hashes would change it.
    h$ ^= token.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    // The token is printed in full as part of the string form.
    return "SignUpWrapper{"
        + "user=" + user + ", "
        + "token=" + token
        + "}";
  }

}
