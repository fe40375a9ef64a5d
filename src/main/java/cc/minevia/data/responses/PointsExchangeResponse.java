/*
 * Carries an exchanged flag, points and amount figures, running totals, and an ErrorDescription
 * array beside them.
 */
package cc.minevia.data.responses;

import cc.minevia.data.types.ErrorDescription;

public class PointsExchangeResponse {
	public boolean exchanged;
	public int points;
	public int amount;
	public ErrorDescription[] errors;
	public int total_points;
	public int total_balance;
}
