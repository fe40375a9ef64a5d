/*
 * Wraps one code string, set once through the constructor.
 */
package cc.minevia.data.parameters;

public class PhoneConfirmationParameters {
	public String code;

	public PhoneConfirmationParameters(String code) {
		this.code = code;
	}
}
