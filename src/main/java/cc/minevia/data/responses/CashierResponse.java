/*
 * Holds a url string and an array of currency strings; Serializable.
 */
package cc.minevia.data.responses;

import java.io.Serializable;

public final class CashierResponse implements Serializable {

	public String url;
	public String[] currencies;
}
