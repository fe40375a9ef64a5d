/*
 * Carries the current password, a new one and its repeat as plain strings with no checks.
 */
package cc.minevia.data.parameters;

public class ChangePasswordParameters {
	public String current_password;
	public String password;
	public String password_confirmation;
}
