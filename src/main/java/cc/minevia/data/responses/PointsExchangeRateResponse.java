/*
 * Holds one float rate, which stays zero until assigned.
 */
package cc.minevia.data.responses;

public class PointsExchangeRateResponse {
	public float rate;
}
