/*
 * Holds one new_url string in a Serializable wrapper.
 */
package cc.minevia.data.responses;

import java.io.Serializable;

public final class UrlResponse implements Serializable {

	public String new_url;

}
