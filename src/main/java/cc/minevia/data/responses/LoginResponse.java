/*
 * Bundles a ProfileResponse, a token string and a Game array in one Serializable object.
 */
package cc.minevia.data.responses;

import cc.minevia.data.types.Game;

import java.io.Serializable;

public class LoginResponse implements Serializable {
	public ProfileResponse profile;
	public String token;
	public Game[] games;
}
