/*
 * Checkable tab button that inflates a label and a badge into itself, reads the label text from
 * XML attributes, and shows positive counts in the badge. Every constructor first passes its
 * arguments to CheckableRelativeLayout and then runs the same initialisation, so all three paths
 * end up with bound views.
 */
package cc.minevia.components.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cc.minevia.common.views.ViewFn;

import com.azartplay.R;

public class CheckableBadgeButton extends CheckableRelativeLayout {

    @Bind(R.id.text)
    protected TextView mLabel;
    @Bind(R.id.badge)
    protected TextView mBadge;

    public CheckableBadgeButton(Context context) {
        super(context);
        initView(context, null, 0);
    }

    public CheckableBadgeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0);
    }

    public CheckableBadgeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    private void initView(Context context, AttributeSet attrs, int defStyle) {
        // With attachToRoot set to true, the layout's views become children of this layout, so
        // ButterKnife.bind(this) can find R.id.text and R.id.badge.
        LayoutInflater.from(context).inflate(R.layout.view_tab_badge_button, this, true);
        ButterKnife.bind(this);

        if(attrs != null) {
            // When the label attribute is absent, getString returns null and the label ends up empty.
            TypedArray a = context.obtainStyledAttributes(attrs, cc.minevia.R.styleable.CheckableBadgeButton, defStyle, 0);
            try{
                mLabel.setText(a.getString(cc.minevia.R.styleable.CheckableBadgeButton_label));
            }finally {
                a.recycle();
            }
        }
    }

    public void setBadge(Integer value) {
        // Null, zero and negative values hide the badge with INVISIBLE, which keeps its layout
        // space; setBadge(3) instead sets the text 3 and calls ViewFn.setShownAnimated with true.
        if(value == null || value <= 0) {
            mBadge.setVisibility(INVISIBLE);
        }else {
            mBadge.setText(String.valueOf(value));
            ViewFn.setShownAnimated(mBadge, true);
        }
    }
}
