/*
 * A TypeToken subclass that keeps a reference to its loader; its getType gives Gson the full list
 * type.
 */
package cc.minevia.modules.gifts;

import com.google.common.reflect.TypeToken;

import java.util.ArrayList;

// captures the generic type of the stored gift id list
class GiftsCountLoader$1
	extends TypeToken<ArrayList<Integer>> {
  final GiftsCountLoader loader;

  GiftsCountLoader$1(GiftsCountLoader loader) {
	this.loader = loader;
  }
}
