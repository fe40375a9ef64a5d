/*
 * Holds device, registration and ref id strings given at construction;
 * RegisterPushWithUserParameters extends it with a user id.
 */
package cc.minevia.data.parameters;

public class RegisterPushParameters {
	public String device_id;
	public String registration_id;
	public String ref_id;

	public RegisterPushParameters(String deviceId, String registrationId, String refId) {
		device_id = deviceId;
		registration_id = registrationId;
		ref_id = refId;
	}
}
