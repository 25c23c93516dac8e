/*
 * The signed-in user's details changed on the server and are to be read again.
 */
package in.melvivan.data;

public class UpdateUserInfo {
}
