/*
 * Holds an int id plus title, tagline, description and icon strings; Serializable.
 */
package cc.minevia.data.types;

import java.io.Serializable;

public final class Action implements Serializable {

	public int id;
	public String title;
	public String tagline;
	public String description;
	public String icon;
}
