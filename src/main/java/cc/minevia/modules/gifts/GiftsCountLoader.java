/*
 * Counts gifts whose ids are not in a stored list of seen ids, and keeps both the count and the
 * list in SharedPreferences so they outlast the process. On construction it restores both and
 * registers itself with giftsLoader. Each later response recounts, while addGifts records ids and
 * zeroes the count. Both paths call notifyDataChanged() only when the count has changed.
 */
package cc.minevia.modules.gifts;

import android.content.SharedPreferences;

import cc.minevia.components.helpers.DaggerHelper;
import cc.minevia.data.responses.GiftsResponse;
import cc.minevia.data.types.Gift;

import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;

import java.util.ArrayList;

import javax.inject.Inject;
import javax.inject.Singleton;

import nucleus.model.ModelBase;
import nucleus.model.ModelBase.OnDataListener;
import nucleus.model.RetrofitModel.Mode;

@Singleton
public class GiftsCountLoader extends ModelBase<Integer> implements ModelBase.OnDataListener<GiftsResponse>
{
	@Inject
	protected GiftsLoader giftsLoader;
	@Inject
	protected SharedPreferences preferences;
	@Inject
	protected Gson gson;
	private Integer giftsCount;
	private ArrayList<Integer> seenGiftIds;

	public GiftsCountLoader()
	{
		super(Integer.class);

		DaggerHelper.inject(this);

		giftsCount = preferences.getInt("gifts_count", 0);

		// The type token makes Gson return Integer elements, so contains with a gift id can match;
		// when the key is absent, the "[]" default yields an empty list.
		seenGiftIds = gson.fromJson(preferences.getString("gifts_new", "[]"),

			new GiftIdListTypeToken(this).getType());

		giftsLoader.addListener(this, Mode.GET_CACHE_IMMEDIATE_OR_REQUEST_UPDATE);
	}

	private void saveSeenGiftIds()
	{
		preferences.edit().putString("gifts_new", gson.toJson(seenGiftIds, ArrayList.class)).apply();
	}

	private void saveGiftsCount()
	{
		preferences.edit().putInt("gifts_count", giftsCount).apply();
	}

	public Integer getGiftsCount()
	{
		return giftsCount;
	}

	@Override
	public void onDataChanged(ModelBase<GiftsResponse> model, GiftsResponse data)
	{
		if( data != null )
		{
			// Example: stored ids 3 and 5 and a response with gifts 3, 5, 8 and 9 give a count of
			// 2.
			int lastCount = giftsCount;

			giftsCount = 0;

			// counts the gifts whose ids are not stored yet
			for( Gift gift : data.gifts )
			{
				if( !seenGiftIds.contains(gift.id) ) giftsCount ++;
			}

			saveGiftsCount();

			if( lastCount != giftsCount ) notifyDataChanged();
		}
	}

	// stores the ids of the given gifts (at most 100 are kept) and resets the count
	public void addGifts(Gift[] gifts)
	{
		int lastCount = giftsCount;

		giftsCount = 0;

		// The count is stored as zero before any id is added.
		saveGiftsCount();

		for( Gift gift : gifts )
		{
			if( !seenGiftIds.contains(gift.id) )
			{
				// remove(0) uses the int overload and drops the oldest id by position, so the list
				// never grows past 100; example: with 100 stored ids, a new id evicts the first
				// and is appended.
				if( seenGiftIds.size() >= 100 ) seenGiftIds.remove(0);

				seenGiftIds.add(gift.id);
			}
		}

		saveSeenGiftIds();

		if( lastCount != giftsCount ) notifyDataChanged();
	}

	/**
	 * A TypeToken subclass that keeps a reference to its loader; its getType gives Gson the full list
	 * type.
	 */
	// captures the generic type of the stored gift id list
	static class GiftIdListTypeToken
		extends TypeToken<ArrayList<Integer>> {
		final GiftsCountLoader loader;

		GiftIdListTypeToken(GiftsCountLoader loader) {
			this.loader = loader;
		}
	}
}
