/*
 * A TypeToken subclass that captures ArrayList<Integer> as a reflective Type for listType.
 */
package cc.minevia.modules.games;

import com.google.common.reflect.TypeToken;

import java.util.ArrayList;

final class FavoritesLoader$1 extends TypeToken<ArrayList<Integer>> {
}
