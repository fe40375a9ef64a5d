/*
 * Shows gifts in a barrel list, one holder per gift, and keeps each item's take-gift button and
 * step list in line with the gift's status. bindGiftHolder fills a recycled holder from
 * data[index], splits its steps into open and passed ones and picks the button text;
 * onViewRecycled undoes the per-binding state. Tapping an item toggles its highlight, which
 * reveals the controls and records the item in selectedIndex so a later bind draws it highlighted
 * again. Tapping the button reaches handleGetGift through the holder's listener, which either
 * reports the gift id to the click listener or animates the open steps.
 */
package cc.minevia.modules.gifts;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.TransitionDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cc.minevia.common.views.ViewFn;
import cc.minevia.common.views.barrel.BarrelAdapter;
import cc.minevia.components.helpers.DaggerHelper;
import cc.minevia.components.helpers.HtmlFormatter;
import cc.minevia.data.types.Gift;
import cc.minevia.modules.profile.ProfileLoader;

import com.azartplay.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Arrays;

import javax.inject.Inject;

public class GiftsBarrelAdapter extends BarrelAdapter<Gift, BarrelAdapter.ViewHolder<Gift>> implements View.OnClickListener
{
	@Inject
	protected Picasso picasso;
	@Inject
	protected ProfileLoader profileLoader;

	private Context context;
	private GiftButtonClickListener clickListener;
	/**
	 * Position in data of the last highlighted gift, null until an item is first highlighted;
	 * bindGiftHolder compares it with each bound index.
	 */
	private Integer selectedIndex;
	/**
	 * Read once from resources in the constructor; labelGiftSuccess and labelGiftSuccessAlt come
	 * from the same resource id.
	 */
	private String labelGet, labelGiftSuccess, labelUseBonuses, labelGiftSuccessAlt,
			labelWaitingForDeposit;

	/**
	 * Holders currently bound: added in bindGiftHolder, removed in unbindGiftHolder, and searched
	 * by onClick for the highlighted one.
	 */
	private ArrayList<GiftsViewHolder> holders;

	public GiftsBarrelAdapter(Context context, Gift[] data, GiftButtonClickListener listener)
	{
		super(data);
		this.context = context;
		this.clickListener = listener;

		holders = new ArrayList<>();

		labelGet = context.getResources().getString(R.string.label_get);
		labelGiftSuccess = context.getResources().getString(R.string.label_gift_success);
		labelUseBonuses = context.getResources().getString(R.string.label_use_bonuses);
		labelWaitingForDeposit = context.getResources().getString(R.string.label_waiting_for_deposit);
		labelGiftSuccessAlt = context.getResources().getString(R.string.label_gift_success);

		// Injection runs last, so picasso and profileLoader are still null while the labels above
		// are read, and are set before any binding uses them.
		DaggerHelper.inject(this);
	}

	private void enableButton(TextView button)
	{
		button.setText(labelGet);
		button.setAlpha(1.0f);
		button.setEnabled(true);
	}

	private void disableButton(TextView button, String text)
	{
		button.setText(text);
		button.setAlpha(0.8f);
		button.setEnabled(false);
	}

	private void highlightHolder(GiftsViewHolder holder, boolean animated)
	{
		// Arrays.asList(data).indexOf compares with equals and returns the first match, so with
		// duplicate gifts the first position is stored.
		selectedIndex = Arrays.asList(data).indexOf(holder.getData());

		holder.setHighlighted(true);

		// The background is set again on each highlight because unhighlightHolder without
		// animation replaces it with a plain color, and the casts below need a TransitionDrawable.
		holder.imageView.setBackgroundResource(R.drawable.gift_background_transition);

		if( holder.getSelected() )
			holder.buttonGetGift.setVisibility(View.VISIBLE);

		else
		{
			assert holder.getData() != null;

			// automatic gifts show the button only once the prize is given
			holder.buttonGetGift.setVisibility(

				( holder.getData().automatic && !holder.getData().status.equals("prize_given") ? View.GONE : View.VISIBLE )
			);
		}

		// Animated mode fades the controls in and runs the transition over 100 ms; the plain mode,
		// used while binding, shows them at once.
		if( animated )
		{
			ViewFn.setShownAnimated(holder.controlsLayout, true);

			((TransitionDrawable)holder.imageView.getBackground()).reverseTransition(100);
		}

		else
		{
			holder.controlsLayout.setVisibility(View.VISIBLE);
			((TransitionDrawable)holder.imageView.getBackground()).startTransition(0);
		}

		holder.title.setTextColor(

			context.getResources().getColor(R.color.gift_highlighted_title)
		);
	}

	void handleGetGift(GiftsViewHolder holder)
	{
		// Holds only the open steps that are not of the selection type, as set by bindGiftHolder,
		// so the holder must have been bound before its button is tapped.
		ArrayList<TextView> views = holder.getStepViews();

		// the gift can be taken only when no open step is left (a selection gift may keep one)
		if( (holder.getSelected() && (views.size() == 1)) || (views.size() == 0) )
		{
			assert holder.getData() != null;

			// Example: a selection gift with one open greedy_deposit step has one entry in views,
			// passes the check above and sends the waiting-for-deposit message.
			if( holder.getSelected() )
			{
				clickListener.onGiftClickWithMessage(

					holder.getData().id,

					context.getResources().getString(

						holder.getWaitingForDeposit() ? R.string.message_gift_waiting_for_deposit

							: R.string.message_gift_selected
					)
				);
			}

			else clickListener.onGiftClick(holder.getData().id);
		}

		else
		{
			// otherwise the open steps are animated to draw attention to them
			cancelAnimation(holder);

			// Any running set was cancelled just above, so repeated taps restart the effect
			// instead of stacking sets; each open step gets its own animator and all of them play
			// together. Example: two open steps give two animators in one set, kept on the holder
			// so cancelAnimation can stop it later.
			ArrayList<Animator> animators = new ArrayList<>();

			for( TextView view : views )
			{
				Animator animator = AnimatorInflater

					.loadAnimator(context, R.animator.gifts_color_animator);

				animator.setTarget(view);
				animators.add(animator);
			}

			AnimatorSet set = new AnimatorSet();
			set.playTogether(animators);
			holder.setAnimatorSet(set);
			set.start();
		}
	}

	private void unhighlightHolder(GiftsViewHolder holder, boolean animated)
	{
		holder.setHighlighted(false);

		// The button is hidden on every unhighlight; highlightHolder decides whether it is shown
		// again.
		holder.buttonGetGift.setVisibility(View.GONE);

		if( animated )
		{
			ViewFn.setShownAnimated(holder.controlsLayout, false);

			((TransitionDrawable)holder.imageView.getBackground()).reverseTransition(100);
		}

		else
		{
			// Without animation the transition drawable is replaced by a transparent color, which
			// is why highlightHolder reloads the background resource.
			holder.controlsLayout.setVisibility(View.INVISIBLE);
			holder.imageView.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
		}

		holder.title.setTextColor(Color.WHITE);

		// Returns the step list to its top so a collapsed or reused item starts unscrolled.
		holder.scrollView.scrollTo(0, 0);
	}

	private void cancelAnimation(GiftsViewHolder holder)
	{
		// Only a running set is cancelled and cleared; a finished set stays on the holder until a
		// later call replaces it.
		if( (holder.getAnimatorSet() != null) && (holder.getAnimatorSet().isRunning()) )
		{
			holder.getAnimatorSet().cancel();
			holder.setAnimatorSet(null);
		}
	}

	@Override
	public BarrelAdapter.ViewHolder<Gift> createViewHolder(ViewGroup parent)
	{
		return createGiftHolder(parent);
	}

	@Override
	public void onViewRecycled(BarrelAdapter.ViewHolder holder)
	{
		// Holders here come from createViewHolder, so the cast to GiftsViewHolder holds.
		unbindGiftHolder((GiftsViewHolder)holder);
	}

	@Override
	public void bindViewHolder(BarrelAdapter.ViewHolder<Gift> holder, int position)
	{
		bindGiftHolder((GiftsViewHolder)holder, position);
	}

	public void unbindGiftHolder(GiftsViewHolder holder)
	{
		// Dropping the holder and its click listener keeps onClick from acting on an item view
		// that no longer shows this gift.
		holders.remove(holder);

		cancelAnimation(holder);

		holder.getItemView().setOnClickListener(null);
	}

	public void bindGiftHolder(GiftsViewHolder holder, int index)
	{
		Gift gift = data[index];

		holders.add(holder);

		holder.setData(gift);
		holder.getItemView().setTag(holder);
		holder.getItemView().setOnClickListener(this);

		// Both flags are reset before the step loop because a recycled holder still carries the
		// values from its previous gift.
		holder.setSelected(false);
		holder.setWaitingForDeposit(false);

		holder.title.setText(gift.title);
		holder.date.setText(context.getResources().getString(R.string.label_available_till) + " " + gift.time_till.format());
		picasso.load("https://api.example" + gift.icon).into(holder.imageView);

		// The scroll view's first child is the step container; it is emptied so steps from the
		// previous binding do not remain.
		LinearLayout layout = (LinearLayout)holder.scrollView.getChildAt(0);
		layout.removeAllViews();

		ArrayList<TextView> passedViews = new ArrayList<>();
		ArrayList<TextView> unPassedViews = new ArrayList<>();

		boolean canDisableWaitingEvent = false;

		for( int i = 0; i < gift.steps.length; i++ )
		{
			// inflates the view for one step
			TextView stepView = (TextView)LayoutInflater

				.from(context).inflate(R.layout.view_item_gift_step, layout, false);

			stepView.setText(gift.steps[i].description);

			// Passed steps are faded and struck through, open non-selection steps are fully opaque
			// without the strike flag, and open selection steps go into neither list, so they are
			// never added to the layout.
			if( gift.steps[i].success )
			{
				passedViews.add(stepView);

				stepView.setAlpha(0.2f);

				stepView.setPaintFlags(stepView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
			}

			else if( !gift.steps[i].condition_type.equals("selection") )
			{
				unPassedViews.add(stepView);

				stepView.setAlpha(1.0f);

				stepView.setPaintFlags(stepView.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
			}

			// Any selection step marks the holder selected, whether it has passed or not.
			if( gift.steps[i].condition_type.equals("selection") ) holder.setSelected(true);

			if( gift.steps[i].condition_type.equals("greedy_deposit") )

			{
				holder.setWaitingForDeposit(true);

				// With several greedy_deposit steps, the success of the last one decides
				// canDisableWaitingEvent.
				canDisableWaitingEvent = gift.steps[i].success;
			}
		}

		holder.setStepViews(unPassedViews); // steps neither passed nor of the 'selection' type

		// Open steps come first and passed ones after, numbered in that order; example: steps
		// passed A, open B, open C are shown as 1) B, 2) C, 3) A.
		ArrayList<TextView> allViews = (ArrayList<TextView>)unPassedViews.clone();
		allViews.addAll(passedViews);

		for( int i = 0; i < allViews.size(); i++ )
		{
			TextView view = allViews.get(i);
			view.setText(HtmlFormatter.format(context.getResources(), String.valueOf(i + 1) + ") " + view.getText()));
			layout.addView(view);
		}

		// Only the item whose position equals selectedIndex is drawn highlighted; every other bind
		// resets the item to the plain look.
		if( (selectedIndex != null) && (selectedIndex == index) )
			highlightHolder(holder, false);

		else unhighlightHolder(holder, false);

		// prize_given is checked first; for selection gifts a positive bonus balance disables the
		// button with labelUseBonuses before the deposit checks. Example: a selection gift with a
		// greedy_deposit step and gift.selected true shows labelGiftSuccessAlt when that step has
		// passed and labelWaitingForDeposit while it is open.
		if( gift.status.equals("prize_given") ) disableButton(holder.buttonGetGift, labelGiftSuccess);

		else if( holder.getSelected() )
		{
			assert profileLoader.getData() != null;

			if( profileLoader.getData().bonus_balance > 0 ) disableButton(holder.buttonGetGift, labelUseBonuses);

			else if( holder.getWaitingForDeposit() ) // ONLY 'SELECTION' & 'GREEDY_DEPOSIT' ONES

			{
				if( gift.selected ) disableButton(holder.buttonGetGift,

					canDisableWaitingEvent ? labelGiftSuccessAlt : labelWaitingForDeposit
				);

				else enableButton(holder.buttonGetGift);
			}

			else
			{
				// Example: status active with gift.selected false enables the button, active and
				// selected disables it with labelGiftSuccessAlt, has_next disables it with
				// labelUseBonuses, and any other status leaves the button as it was.
				boolean hasNext = gift.status.equals("has_next");
				boolean active = gift.status.equals("active");

				if( active && !gift.selected ) enableButton(holder.buttonGetGift);

				else if( active ) disableButton(holder.buttonGetGift, labelGiftSuccessAlt);

				else if( hasNext ) disableButton(holder.buttonGetGift, labelUseBonuses);
			}
		}
	}

	public GiftsViewHolder createGiftHolder(ViewGroup parent)
	{
		// Each holder wraps an ItemView inflated from adapter_item_gift with the parent's context,
		// and keeps this adapter as the owner its button listener calls.
		return new GiftsViewHolder(this,
			new BarrelAdapter.ItemView<Gift>(parent.getContext(),
				R.layout.adapter_item_gift));
	}

	@Override
	public void onClick(View v)
	{
		// Another item's highlight is cleared; the tapped item's own flag is left for the toggle
		// below.
		for( GiftsViewHolder holder : holders )
		{
			if( holder.getHighlighted() && holder.getItemView() != v )
			{
				unhighlightHolder(holder, true);
				break;
			}
		}

		// The tapped view is the item view given this listener in bindGiftHolder, so it can be
		// cast to ItemView to reach its holder.
		GiftsViewHolder holder = (GiftsViewHolder)((BarrelAdapter.ItemView)v).getViewHolder();

		assert holder != null;

		if( holder.getHighlighted() ) unhighlightHolder(holder, true);

		else highlightHolder(holder, true);
	}

	/**
	 * Callbacks the adapter uses to report a gift the user may take, with or without a message.
	 */
	public interface GiftButtonClickListener
	{
		void onGiftClick(int giftId);
		void onGiftClickWithMessage(int giftId, String message);
	}

	/**
	 * Holds one gift item's views and the per-binding state that the adapter reads and writes: the
	 * open step views, the selection, deposit and highlight flags, and the running step animation. The
	 * views are bound by ButterKnife in the constructor, and the take-gift button is then wired to the
	 * owning adapter. Apart from owner, these fields are reset or overwritten by the adapter's bind
	 * and highlight methods, not by the holder itself.
	 */
	public static class GiftsViewHolder extends BarrelAdapter.ViewHolder<Gift>
	{

		@Bind(R.id.title)
		TextView title;

		@Bind(R.id.date)
		TextView date;

		@Bind(R.id.image)
		ImageView imageView;

		@Bind(R.id.getGiftButton)
		TextView buttonGetGift;

		@Bind(R.id.scrollView)
		ScrollView scrollView;

		@Bind(R.id.controlsLayout)
		RelativeLayout controlsLayout;

		private AnimatorSet animatorSet;

		private ArrayList<TextView> stepViews;
		private boolean selected;
		private boolean highlighted;

		/**
		 * Package-private so the button listener can call handleGetGift on the adapter that created
		 * this holder.
		 */
		final GiftsBarrelAdapter owner;

		public void setAnimatorSet(AnimatorSet animatorSet)
		{
			this.animatorSet = animatorSet;
		}

		public void setStepViews(ArrayList<TextView> stepViews)
		{

			this.stepViews = stepViews;
		}

		public void setSelected(boolean selected)
		{

			this.selected = selected;
		}

		private boolean waitingForDeposit;

		public void setWaitingForDeposit(boolean waitingForDeposit)
		{

			this.waitingForDeposit = waitingForDeposit;
		}

		public void setHighlighted(boolean highlighted)
		{

			this.highlighted = highlighted;
		}

		public boolean getSelected()
		{

			return selected;
		}

		public ArrayList<TextView> getStepViews()
		{

			return stepViews;
		}

		public AnimatorSet getAnimatorSet()
		{

			return animatorSet;
		}

		public boolean getWaitingForDeposit()
		{

			return waitingForDeposit;
		}

		public boolean getHighlighted()
		{

			return highlighted;
		}

		public GiftsViewHolder(GiftsBarrelAdapter owner, BarrelAdapter.ItemView itemView)
		{
			super(itemView);

			this.owner = owner;

			// Binding has to come before the listener below, because buttonGetGift stays null until
			// ButterKnife sets it.
			ButterKnife.bind(this, itemView);

			highlighted = false;

			buttonGetGift.setOnClickListener(new GetGiftClickListener(this, owner));
		}

		/**
		 * Click listener for a holder's take-gift button that passes the tap to the owning adapter's
		 * handleGetGift for that holder.
		 */
		static class GetGiftClickListener

			implements View.OnClickListener{
			final GiftsViewHolder holder;
			final GiftsBarrelAdapter adapter;

			GetGiftClickListener(final GiftsViewHolder holder, final GiftsBarrelAdapter adapter) {
				this.holder = holder;
				this.adapter = adapter;
			}

			@Override
			public void onClick(final View v) {
				// The call goes through holder.owner, which is the same adapter the holder passed to this
				// constructor.
				holder.owner.handleGetGift(holder);
			}
		}
	}
}
