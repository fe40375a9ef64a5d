/*
 * Profile fields a caller fills in; gender takes the MALE or FEMALE string, though nothing here
 * enforces that.
 */
package cc.minevia.data.parameters;

import java.io.Serializable;

public final class ProfileParameters implements Serializable {

	public static final String MALE = "male";
	public static final String FEMALE = "female";

	public String nickname;
	public String email;

	public boolean receive_emails;

	public String gender;
	/**
	 * Birth date split into year, month and day ints, each zero when unset.
	 */
	public int birthdate_y, birthdate_m, birthdate_d;

	public String phone;
}
