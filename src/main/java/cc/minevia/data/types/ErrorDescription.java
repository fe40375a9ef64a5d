/*
 * One error entry: field names the input it concerns, code the error kind, and the constants give
 * the strings callers compare these against.
 */
package cc.minevia.data.types;

import java.io.Serializable;

public final class ErrorDescription implements Serializable {

	/**
	 * These equal the LoginParameters field names login, password and captcha_text, so an error
	 * can point at the matching input.
	 */
	public static final String ERROR_FIELD_KEY_LOGIN = "login";
	public static final String ERROR_FIELD_KEY_PASSWORD = "password";
	public static final String ERROR_FIELD_KEY_CAPTCHA = "captcha_text";

	public static final String ERROR_CODE_WRONG_CREDENTIALS = "wrong_credentials";
	public static final String ERROR_CODE_CAPTCHA_ERROR = "captcha_error";

	public String field;
	public String message;
	public String type;
	public String code;

	public String captcha;
}
