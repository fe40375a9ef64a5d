/*
 * TextView that can pulse in size, playing a scale animation around its centre again and again
 * once startWaving is called. The start and end scale, the length of one half of the pulse and the
 * repeat period come from styled attributes, falling back to resource defaults. A self-reposting
 * Runnable drives the loop while the waving flag is set.
 */
package cc.minevia.common.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import com.azartplay.R;

public class WavingButton extends TextView {
	boolean waving;
	Runnable wavingRunnable = new Runnable() {
		@Override
		public void run() {
			// Each run plays one pulse and reposts itself repeatPeriod ms later, so pulses start
			// at that period for as long as waving stays true.
			if (waving) {
				// Both axes go from startScale to endScale around the centre, which is 0.5 of the
				// view's own width and height.
				Animation animation = new ScaleAnimation(startScale, endScale, startScale, endScale, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
				animation.setDuration(delay);
				animation.setRepeatMode(Animation.REVERSE);
				animation.setInterpolator(new AccelerateDecelerateInterpolator());
				// Reversing once returns the view to startScale, so one pulse lasts 2 × delay; a
				// repeatPeriod below that starts the next pulse before the current one ends.
				animation.setRepeatCount(1);
				startAnimation(animation);
				postDelayed(wavingRunnable, repeatPeriod);
			}
		}
	};
	float startScale;
	float endScale;
	long delay;
	long repeatPeriod;

	public WavingButton(Context context) {
		super(context);
		init(context, null, 0);
	}

	public WavingButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs, 0);
	}

	public WavingButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context, attrs, defStyle);
	}

	private void init(Context context, AttributeSet attrs, int defStyle) {
		waving = false;

		TypedValue typedValue = new TypedValue();
		// Defaults are read as floats from dimen resources; resolving references lets them point
		// at other resources.
		getResources().getValue(R.dimen.waving_button_animation_default_value_start, typedValue, true);
		float startValue = typedValue.getFloat();
		getResources().getValue(R.dimen.waving_button_animation_default_value_end, typedValue, true);
		float endValue = typedValue.getFloat();
		int delayValue = getResources().getInteger(R.integer.waving_button_animation_default_delay);
		int repeatPeriodValue = getResources().getInteger(R.integer.waving_button_default_repeat_period);

		// Each missing attribute, or all four when the view is built in code, falls back to its
		// resource default.
		if(attrs != null) {
			TypedArray ta = context.obtainStyledAttributes(attrs, cc.minevia.R.styleable.WavingButton, defStyle, 0);
			startScale = ta.getFloat(cc.minevia.R.styleable.WavingButton_scaleFrom, startValue);
			endScale = ta.getFloat(cc.minevia.R.styleable.WavingButton_scaleTo, endValue);
			delay = ta.getInt(cc.minevia.R.styleable.WavingButton_waveDuration, delayValue);
			repeatPeriod = ta.getInt(cc.minevia.R.styleable.WavingButton_waveRepeatPeriod, repeatPeriodValue);
			ta.recycle();
		} else {
			startScale = startValue;
			endScale = endValue;
			delay = delayValue;
			repeatPeriod = repeatPeriodValue;
		}
	}

	public void startWaving() {
		// The flag check keeps repeated calls from posting a second runnable, which would run two
		// overlapping pulse loops.
		if (!waving) {
			waving = true;
			post(wavingRunnable);
		}
	}
}
