/*
 * Holds an array of ErrorDescription entries, each naming a field and code.
 */
package cc.minevia.data.responses;

import cc.minevia.data.types.ErrorDescription;

public final class ErrorResponse {

	public ErrorDescription[] errors;

}
