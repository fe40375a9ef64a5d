/*
 * Holds an array of Payment items in a Serializable wrapper.
 */
package cc.minevia.data.responses;

import cc.minevia.data.types.Payment;

import java.io.Serializable;

public class PaymentsResponse implements Serializable {

	public Payment[] payments;
}
