/*
 * Holds one float per field, USD and RUB, each zero until set.
 */
package cc.minevia.data.types;

import java.io.Serializable;

public class Currencies implements Serializable {
	public float USD;
	public float RUB;
}
