/*
 * Callbacks the adapter uses to report a gift the user may take, with or without a message.
 */
package cc.minevia.modules.gifts;

public interface GiftsBarrelAdapter$GiftButtonClickListener
	{
		void onGiftClick(int giftId);
		void onGiftClickWithMessage(int giftId, String message);
	}
