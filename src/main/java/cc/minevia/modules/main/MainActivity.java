/*
 * Shows the main screen: a row of category buttons, a games view, and promoted-game, tournament
 * and gift entries that appear only once their data or image arrives. A presenter pushes data in
 * through the publish and update methods, and category clicks go back to it through
 * selectCategory. onCreate must inject dependencies before it binds views and reads login state,
 * because the favorites setting and the gifts button both depend on the authentication manager.
 * The other buttons open further screens through NavigationHelper intents.
 */
package cc.minevia.modules.main;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.minevia.base.BaseActivity;
import cc.minevia.common.views.AnimatableRelativeLayout;
import cc.minevia.common.views.ViewFn;
import cc.minevia.common.views.text.CheckableTextView;
import cc.minevia.components.helpers.DaggerHelper;
import cc.minevia.components.helpers.NavigationHelper;
import cc.minevia.components.log.Log;
import cc.minevia.components.network.AuthenticationManager;
import cc.minevia.components.network.images.PicassoWeakDelegate;
import cc.minevia.components.network.images.RoundedTransformation;
import cc.minevia.data.types.Category;
import cc.minevia.data.types.Game;
import cc.minevia.data.types.Gift;
import cc.minevia.data.types.Tournament;
import cc.minevia.modules.games.GamesBarrelView;
import cc.minevia.modules.splash.SplashScreenActivity;

import com.azartplay.R;
import com.google.gson.Gson;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import icepick.Icepick;

import java.util.ArrayList;

import javax.inject.Inject;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(value = MainPresenter.class)
public class MainActivity extends BaseActivity<MainPresenter> {
	/**
	 * Set by publishPromotedGame and sent as the "game" extra when the promoted button is clicked.
	 */
	private Game promotedGame;

	@Inject protected AuthenticationManager authenticationManager;
	@Inject protected Picasso picasso;

	@Inject protected SharedPreferences sharedPreferences;
	@Inject protected Gson gson;

	@Bind(R.id.bottomShadow) ImageView bottomShadow;
	@Bind(R.id.categoriesLayout) LinearLayout mCategories;
	@Bind(R.id.gamesView) GamesBarrelView mGamesView;
	@Bind(R.id.giftButton) View mButtonGifts;
	@Bind(R.id.promotedGameButton) ImageView buttonPromoted;
	@Bind(R.id.promotedGameLayout) View promotedGameLayout;
	@Bind(R.id.topLogo) AnimatableRelativeLayout topLogo;
	@Bind(R.id.topShadow) ImageView topShadow;
	@Bind(R.id.tournamentsButton) ImageView tournamentImage;
	// The delegate holds the callback weakly; this field keeps it reachable while the banner loads.
	private Callback mTournamentCallback;
	@Bind(R.id.tournamentsLayout) View tournamentLayout;
	@Bind(R.id.windowContent) View windowContent;

	public void publishPromotedGame(Game game) {
		promotedGame = game;

		String url = "https://api.gameportal.example" + game.api_icon;
		Log.logFormatted(android.util.Log.VERBOSE, this.getClass(), "publishPromotedGame, id: %d, name: %s, url: %s", game.id, game.title, url);
		// Picasso keeps only a weak reference to a Target, so the anonymous target is stored in
		// promotedGameTarget to stay reachable. Both callbacks clear the field once the load has
		// ended, and a newer call replaces it.
		promotedGameTarget = new Target() {
			@Override public void onPrepareLoad(Drawable placeHolderDrawable) {}

			@Override public void onBitmapLoaded(final Bitmap bitmap, final Picasso.LoadedFrom from) {
				buttonPromoted.setImageBitmap(bitmap);
				// The layout fades in only after the bitmap has been set, so it never appears
				// empty. On failure it is left as it was.
				ViewFn.fadeIn(promotedGameLayout);

				promotedGameTarget = null;
			}

			@Override public void onBitmapFailed(final Drawable errorDrawable) {
				promotedGameTarget = null;
			}
		};

		picasso.load(url)
		       .transform(new RoundedTransformation(6, 0))
		       .into(promotedGameTarget);
	}

	public void publishTournament(Tournament tournament) {
		String url = "https://api.gameportal.example" + tournament.icon;
		Log.logFormatted(android.util.Log.VERBOSE, getClass(), "publishTournament, url: %s", url);

		picasso.load(url)
		       .transform(new RoundedTransformation(6, 0))
		       .into(tournamentImage, new PicassoWeakDelegate(mTournamentCallback = new Callback() {
			       @Override public void onSuccess() {
				       ViewFn.fadeIn(tournamentLayout);
			       }

			       @Override public void onError() {
				       Log.log(android.util.Log.ERROR, getClass(), "mTournamentCallback.onError");
			       }
		       }));
	}

	public void publishCategories(ArrayList<Category> categories, int currentCategoryID) {
		// Clearing first lets the presenter call this again without duplicating buttons.
		mCategories.removeAllViews();

		LayoutInflater inflater = getLayoutInflater();
		for (Category category : categories) {
			// Category id -2 gets the favorites item layout and every other id gets the plain one.
			// The root of both layouts must be a CheckableTextView for the cast to work.
			CheckableTextView button = (CheckableTextView) inflater.inflate(
					category.id == -2 ? R.layout.item_game_category_favorites : R.layout.item_game_category,
					mCategories, false);
			button.setTag(category);
			// For example, a title "Slots" with count 12 shows as "Slots (12)".
			button.setText(String.format("%s (%d)", category.title, category.count));
			// Only a category whose id equals currentCategoryID starts checked; if no id matches,
			// none is checked.
			button.setChecked(category.id == currentCategoryID);
			button.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(final View view) {
					// Compares each child with the clicked view by reference, so exactly one
					// button stays checked. The id is then read from the Category stored in the
					// tag.
					for (int i = 0; i < mCategories.getChildCount(); ++i) {
						CheckableTextView child = (CheckableTextView) mCategories.getChildAt(i);
						child.setChecked(child == view);
					}
					getPresenter().selectCategory(((Category) view.getTag()).id);
				}
			});
			mCategories.addView(button);
		}
	}

	public void updateGiftsButton(Gift[] gifts) {
		// The button is shown with an animation only when the user is logged in and at least one
		// gift exists. A null or empty array, or a logged-out user, hides it at once with no
		// animation.
		if (authenticationManager.isLoggedIn() && gifts != null && gifts.length > 0) {
			ViewFn.setShownAnimated(mButtonGifts, true);
		} else {
			mButtonGifts.setVisibility(View.GONE);
		}
	}

	public GamesBarrelView getGamesView() {
		return mGamesView;
	}

	public void restart() {
		// Finishes this instance and starts it again from its own intent. CLEAR_TOP removes any
		// activities above an existing instance in the task.
		finish();
		startActivity(getIntent().addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
	}

	@OnClick(R.id.offersButton) void onActionsButtonClick() {
		startActivity(NavigationHelper.createIntent(this, "ACTION_OFFERS"));
	}

	@OnClick(R.id.menuButton) void onButtonMenu() {
		MenuDialogFragment dialog = new MenuDialogFragment();
		dialog.show(getFragmentManager(), null);
	}

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Injection comes first because setShowFavorites below reads authenticationManager.
		DaggerHelper.inject(this);

		setContentView(R.layout.activity_main);
		// Binding must come before the first use of mGamesView and before the views are passed to
		// animateIn.
		ButterKnife.bind(this);
		Icepick.restoreInstanceState(this, savedInstanceState);

		// Favorites are shown only to a logged-in user.
		mGamesView.setShowFavorites(authenticationManager.isLoggedIn());

		// The builder first makes the content visible but fully transparent, then animates its
		// alpha from 0 to 1 over 1300 ms.
		SplashScreenActivity.animateIn(sharedPreferences, gson, windowContent, bottomShadow, topShadow, topLogo, new SplashScreenActivity.AnimationBuilder() {
			@Override public void prepare() {
				windowContent.setAlpha(0);
				windowContent.setVisibility(View.VISIBLE);
			}

			@Override public Animator createAnimator() {
				AnimatorSet set = new AnimatorSet();
				set.play(ObjectAnimator.ofFloat(windowContent, "alpha", 0, 1));
				set.setDuration(1300);

				return set;
			}
		});
	}

	@Override protected void onDestroy() {
		super.onDestroy();
	}

	@OnClick(R.id.giftButton) void onGiftButtonClick() {
		startActivity(NavigationHelper.createIntent(this, "ACTION_GIFTS"));
	}

	@OnClick(R.id.promotedGameButton) void onPromotedGameButtonClick() {
		Intent intent = NavigationHelper.createIntent(this, "ACTION_GAME");
		// Carries the game from the most recent publishPromotedGame call.
		intent.putExtra("game", promotedGame);
		startActivity(intent);
	}

	@Override protected void onResume() {
		super.onResume();
	}

	@OnClick(R.id.tournamentsButton) void onTournamentsButtonClick() {
		startActivity(NavigationHelper.createIntent(this, "ACTION_TOURNAMENTS"));
	}

	// Held in a field until loading finishes or fails
	Target promotedGameTarget;
}
