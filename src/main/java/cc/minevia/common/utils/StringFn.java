/*
 * Static string helpers: random alphanumeric tokens, an empty check, and capitalizing the first
 * character.
 */
package cc.minevia.common.utils;

import java.util.Random;
import java.util.regex.Pattern;

public class StringFn {
	private static String UPPER_LETTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
	private static String DIGITS = "0123456789";
	/**
	 * Digits, then lowercase, then uppercase letters: 62 characters that randomString picks from
	 * uniformly.
	 */
	private static String ALPHANUMERIC = DIGITS + UPPER_LETTERS.toLowerCase() + UPPER_LETTERS.toUpperCase();

	public static String randomString(int length) {
		Random rnd = new Random();
		StringBuilder sb = new StringBuilder(length);
		for (int i = length; i > 0; i--) {
			sb.append(ALPHANUMERIC.charAt(rnd.nextInt(ALPHANUMERIC.length())));
		}

		// For each missing character class, one character of that class is appended and the first
		// character is deleted, so the length stays the same while the token gains a digit, a
		// lowercase and an uppercase letter.
		if (!Pattern.compile("[0-9]").matcher(sb).find()) {
			sb.append(DIGITS.charAt(rnd.nextInt(DIGITS.length())));
			sb.deleteCharAt(0);
		}
		if (!Pattern.compile("[a-z]").matcher(sb).find()) {
			sb.append(UPPER_LETTERS.toLowerCase().charAt(rnd.nextInt(UPPER_LETTERS.length())));
			sb.deleteCharAt(0);
		}
		if (!Pattern.compile("[A-Z]").matcher(sb).find()) {
			sb.append(UPPER_LETTERS.charAt(rnd.nextInt(UPPER_LETTERS.length())));
			sb.deleteCharAt(0);
		}
		return sb.toString();
	}

	public static boolean isEmpty(String s) {
		return s == null || s.length() == 0;
	}

	/**
	 * s must be non-null and non-empty, because substring(0, 1) throws on an empty string.
	 */
	public static String capitalize(String s) {
		return s.substring(0, 1).toUpperCase() + s.substring(1);
	}
}
