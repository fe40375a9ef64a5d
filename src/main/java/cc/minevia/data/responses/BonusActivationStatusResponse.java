/*
 * Holds a single Bonus, null when none was filled in.
 */
package cc.minevia.data.responses;

import cc.minevia.data.types.Bonus;

public class BonusActivationStatusResponse {

	public Bonus bonus;
}
