/*
 * Holds login credentials and a captcha answer; the constructor fills three fields, leaving ref_id
 * and device_id null until a caller sets them.
 */
package cc.minevia.data.parameters;

public final class LoginParameters {

	public String login;
	public String password;
	public String ref_id;
	public String device_id;

	public String captcha_text;

	public LoginParameters(String login, String password, String captchaText) {
		this.login = login;
		this.password = password;
		captcha_text = captchaText;
	}
}
