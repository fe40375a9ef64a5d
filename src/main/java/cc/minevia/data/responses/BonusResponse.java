/*
 * Holds an array of Bonus items; the class is marked deprecated.
 */
package cc.minevia.data.responses;

import cc.minevia.data.types.Bonus;

@Deprecated
public class BonusResponse {

	public Bonus[] signup_bonuses;
}
