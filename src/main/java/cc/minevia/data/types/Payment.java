/*
 * Serializable payment record with id, type, float amount and a DateContainer date.
 */
package cc.minevia.data.types;

import java.io.Serializable;

public class Payment implements Serializable {

	public int id;
	public String type;
	public float amount;
	public DateContainer created_at;
}
