/*
 * Sign-up fields; the constructor stores the email as the login too, rule_confirmed starts true
 * and receive_emails starts false.
 */
package cc.minevia.data.parameters;

public final class SignUpParameters {

	public String login;
	public String password;
	public String email;
	public String bonus;
	public String ref_id;
	public String device_id;

	public boolean receive_emails;
	public boolean rule_confirmed = true;

	public SignUpParameters(String email, String password) {
		this.email = email;
		this.login = email;
		this.password = password;
	}
}
