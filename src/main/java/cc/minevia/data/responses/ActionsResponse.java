/*
 * Holds an array of Action items under the name offers.
 */
package cc.minevia.data.responses;

import cc.minevia.data.types.Action;

import java.io.Serializable;

public final class ActionsResponse implements Serializable {

	public Action[] offers;
}
