/*
 * Holds one public currency string with no behavior; callers set the field directly.
 */
package cc.minevia.data.parameters;

public class ChangeCurrencyParameters {
	public String currency;
}
