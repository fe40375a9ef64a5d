/*
 * Serializable profile snapshot: ids, contact details, confirmation flags and balances, with dates
 * wrapped in DateContainer.
 */
package cc.minevia.data.responses;

import cc.minevia.data.types.DateContainer;
import cc.minevia.data.types.UserMessage;

import java.io.Serializable;

public class ProfileResponse implements Serializable {

	public int id;
	public String email;
	public String phone;
	public int status_id;
	public int bonus_balance;

	/**
	 * balance and points are floats while bonus_balance above is an int, so mixing them needs a
	 * conversion.
	 */
	public float balance;
	public float points;

	public UserMessage[] user_messages;
	public DateContainer registered_at;
	public DateContainer birthdate;
	/**
	 * Gender is a boolean here, unlike ProfileParameters, which uses the MALE and FEMALE strings.
	 */
	public boolean male;
	public String login;
	public String nickname;
	public String currency;
	public boolean receive_emails;

	public boolean email_confirmed;
	public boolean phone_confirmed;
}
