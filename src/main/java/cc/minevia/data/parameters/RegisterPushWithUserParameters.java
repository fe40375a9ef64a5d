/*
 * Adds a user_id to the three push ids, handing those to RegisterPushParameters' constructor
 * first.
 */
package cc.minevia.data.parameters;

public class RegisterPushWithUserParameters extends RegisterPushParameters {

	public int user_id;

	public RegisterPushWithUserParameters(String deviceId, String registrationId, String refId, int userId) {
		super(deviceId, registrationId, refId);
		user_id = userId;
	}
}
