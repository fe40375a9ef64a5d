/*
 * Holds a token string and a ProfileResponse, both null until set.
 */
package cc.minevia.data.responses;

public final class SignUpResponse {

	public String token;
	public ProfileResponse profile;
}
