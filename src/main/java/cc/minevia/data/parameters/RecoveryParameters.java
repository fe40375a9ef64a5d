/*
 * Wraps one email string, set once through the constructor.
 */
package cc.minevia.data.parameters;

public final class RecoveryParameters {

	public String email;

	public RecoveryParameters(String email) {
		this.email = email;
	}
}
