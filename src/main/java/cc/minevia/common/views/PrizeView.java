/*
 * Compound view showing a prize image with a caption, inflated from its own layout. Its two fields
 * are filled by ButterKnife after inflation. The setters replace the image or the text at any
 * time.
 */
package cc.minevia.common.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.azartplay.R;

public class PrizeView extends RelativeLayout {
	@Bind(R.id.image) protected ImageView mImage;
	@Bind(R.id.text) protected TextView mText;

	public PrizeView(Context context) {
		super(context);
		init(context, null, 0);
	}

	public PrizeView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs, 0);
	}

	public PrizeView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context, attrs, defStyle);
	}

	private void init(Context context, AttributeSet attrs, int defStyle) {
		LayoutInflater layoutInflater = LayoutInflater.from(context);
		layoutInflater.inflate(R.layout.view_prize, this, true);
		// Must follow inflation, since binding looks up R.id.image and R.id.text among the
		// inflated children.
		ButterKnife.bind(this);

		if (attrs != null) {
			TypedArray ta = context.obtainStyledAttributes(attrs, cc.minevia.R.styleable.PrizeView, defStyle, 0);
			// Each replaces the layout default only when present.
			Drawable drawable = ta.getDrawable(cc.minevia.R.styleable.PrizeView_image);
			if(drawable != null) {
				mImage.setImageDrawable(drawable);
			}
			String text = ta.getString(cc.minevia.R.styleable.PrizeView_caption);
			if(text != null) {
				mText.setText(text);
			}
			// The TypedArray is returned to the pool once both values are read.
			ta.recycle();
		}
	}

	public void setImage(Drawable drawable) {
		mImage.setImageDrawable(drawable);
	}

	public void setText(String text) {
		mText.setText(text);
	}
}
