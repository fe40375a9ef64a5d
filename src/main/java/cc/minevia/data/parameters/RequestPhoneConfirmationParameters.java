/*
 * Wraps a phone number string given to the constructor.
 */
package cc.minevia.data.parameters;

public class RequestPhoneConfirmationParameters {
	public String phone;

	public RequestPhoneConfirmationParameters(String phoneNumber) {
		phone = phoneNumber;
	}
}
