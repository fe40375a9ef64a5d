/*
 * Holds one integer points count, which stays zero until assigned.
 */
package cc.minevia.data.parameters;

public class PointsExchangeParameters {
	public int points;
}
