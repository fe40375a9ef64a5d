/*
 * Holds one float per field, USD and RUB, each zero until set.
 */
package cc.minevia.data.types;

public class Currencies {
	public float USD;
	public float RUB;
}
