/*
 * Serializable type with no fields, so it carries no data.
 */
package cc.minevia.data.responses;

import java.io.Serializable;

public class ChangeCurrencyResponse implements Serializable {

}
