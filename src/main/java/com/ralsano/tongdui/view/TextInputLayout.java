/*
 * Builds a horizontal row with a styled label on the left and a single-line EditText on the right.
 * The EditText sits inside the support-library TextInputLayout, which takes the remaining width.
 * The two-argument constructor reads styled attributes into local defaults, converts margins and
 * paddings from dip to pixels through dip2px, and sets text sizes in sp. Only that constructor
 * creates the child views. Callers then reach the field through getInputView, or change its input
 * type with setInputViewType.
 */
package com.ralsano.tongdui.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralsano.tongdui.R;

public class TextInputLayout extends LinearLayout {
    private TextView mLeftText;
    private EditText mInputView;
    /**
     * Wraps mInputView and is the second child of this row, after mLeftText.
     */
    private android.support.design.widget.TextInputLayout mTextInputLayout;

    public TextInputLayout(Context context) {
        super(context);
    }

    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Only attributes actually given in the XML appear in the array, so each local below keeps
        // its default unless the matching index overrides it.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.InputLayout);
        int count = ta.getIndexCount();

        String leftText = "";
        String inputHint = "";
        String inputHintText = "";
        int leftTextLeftMargin = 0;
        int leftTextRightMargin = 0;
        int leftTextTopMargin = 0;
        int leftTextBottomMargin = 0;
        ColorStateList leftTextColor = null;

        // Label text size in sp when no size attribute is set.
        int leftTextSize = 13;
        int inputHintLeftMargin = 0;
        int inputHintRightMargin = 0;
        int inputHintTopMargin = 0;
        int inputHintBottomMargin = 0;
        // Each side of the field gets 5 dip of padding unless an attribute overrides it.
        int inputHintLeftPadding = 5;
        int inputHintRightPadding = 5;
        int inputHintTopPadding = 5;
        int inputHintBottomPadding = 5;
        ColorStateList inputHintColor = null;

        int inputHintSize = 13;
        int inputHintInputType = InputType.TYPE_CLASS_TEXT;

        // Attribute indices within R.styleable.InputLayout
        for (int i = 0; i < count; i++) {
            // getIndex returns the styleable position of the i-th attribute that is present, and
            // the switch cases below match on that position.
            int attr = ta.getIndex(i);
            switch (attr) {
                case 0:
                    leftText = ta.getString(attr);
                    break;
                case 1:
                    inputHint = ta.getString(attr);
                    break;
                case 2:
                    inputHintText = ta.getString(attr);
                    break;
                case 5:
                    // Margins are read as plain integers and treated as dip later, when dip2px
                    // converts them.
                    leftTextLeftMargin = ta.getInteger(attr, leftTextLeftMargin);
                    break;
                case 6:
                    leftTextRightMargin = ta.getInteger(attr, leftTextRightMargin);
                    break;
                case 7:
                    leftTextTopMargin = ta.getInteger(attr, leftTextTopMargin);
                    break;
                case 8:
                    leftTextBottomMargin = ta.getInteger(attr, leftTextBottomMargin);
                    break;
                case 4:
                    leftTextColor = ta.getColorStateList(attr);
                    break;

                case 3:
                    leftTextSize = ta.getInteger(attr, leftTextSize);
                    break;
                case 11:
                    inputHintLeftMargin = ta.getInteger(attr, inputHintLeftMargin);
                    break;
                case 12:
                    inputHintRightMargin = ta.getInteger(attr, inputHintRightMargin);
                    break;
                case 13:
                    inputHintTopMargin = ta.getInteger(attr, inputHintTopMargin);
                    break;
                case 14:
                    inputHintBottomMargin = ta.getInteger(attr, inputHintBottomMargin);
                    break;
                case 16:
                    inputHintLeftPadding = ta.getInteger(attr, inputHintLeftPadding);
                    break;
                case 17:
                    inputHintRightPadding = ta.getInteger(attr, inputHintRightPadding);
                    break;
                case 18:
                    inputHintTopPadding = ta.getInteger(attr, inputHintTopPadding);
                    break;
                case 19:
                    inputHintBottomPadding = ta.getInteger(attr, inputHintBottomPadding);
                    break;
                case 10:
                    inputHintColor = ta.getColorStateList(attr);
                    break;
                case 9:
                    inputHintSize = ta.getInteger(attr, inputHintSize);
                    break;
            }
        }
        // The array is released once all values are copied into locals, so it must not be read
        // after this point.
        ta.recycle();

        // Opaque white, so the row does not show through to whatever lies behind it.
        setBackgroundColor(0xffffffff);

        mLeftText = new TextView(context);
        mLeftText.setText(leftText);
        // Falls back to opaque black when no label color attribute was given.
        mLeftText.setTextColor(leftTextColor != null ? leftTextColor : ColorStateList.valueOf(0xff000000));
        LinearLayout.LayoutParams leftParms = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        leftParms.setMargins(dip2px(context, leftTextLeftMargin), dip2px(context, leftTextTopMargin), dip2px(context, leftTextRightMargin), dip2px(context, leftTextBottomMargin));
        mLeftText.setTextSize(TypedValue.COMPLEX_UNIT_SP, leftTextSize);
        mLeftText.setGravity(Gravity.CENTER_VERTICAL);
        mLeftText.setLayoutParams(leftParms);

        mInputView = new EditText(context);
        mInputView.setText(inputHintText);
        // Replaces the EditText's default background, so only the row's white shows behind the
        // text.
        mInputView.setBackgroundColor(Color.TRANSPARENT);
        mInputView.setTextColor(inputHintColor != null ? inputHintColor : ColorStateList.valueOf(0xff000000));
        mInputView.setHint(inputHint);
        mInputView.setSingleLine(true);

        mInputView.setPadding(dip2px(context, inputHintLeftPadding), dip2px(context, inputHintTopPadding), dip2px(context, inputHintRightPadding), dip2px(context, inputHintBottomPadding));
        mInputView.setTextSize(TypedValue.COMPLEX_UNIT_SP, inputHintSize);
        // Always TYPE_CLASS_TEXT at this point, because no attribute case assigns
        // inputHintInputType; setInputViewType can change it afterwards.
        mInputView.setInputType(inputHintInputType);
        mInputView.setCursorVisible(true);

        mTextInputLayout = new android.support.design.widget.TextInputLayout(context);
        // A transparent drawable leaves no visible password toggle icon.
        mTextInputLayout.setPasswordVisibilityToggleDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Zero width with weight 1 makes the wrapper take all horizontal space left after the
        // wrap-content label.
        LinearLayout.LayoutParams layoutParms = new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT);
        layoutParms.setMargins(dip2px(context, 5), 0, 0, 0);
        layoutParms.weight = 1;
        mTextInputLayout.setLayoutParams(layoutParms);
        // The EditText must be inside the wrapper before the wrapper is added to this row.
        mTextInputLayout.addView(mInputView);
        addView(mLeftText, leftParms);
        addView(mTextInputLayout, layoutParms);
    }

    public TextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        // Centers both children vertically after the superclass has laid them out.
        setGravity(Gravity.CENTER_VERTICAL);

    }

    /**
     * mInputView is assigned only in the two-argument constructor, so this requires a view built
     * with attributes.
     */
    public void setInputViewType(int type) {
        mInputView.setInputType(type);
    }

    public EditText getInputView() {
        return mInputView;
    }

    /**
     * Multiplies by the screen density and adds 0.5 before truncating, which rounds to the nearest
     * pixel for non-negative values. For example, 5 dip at density 1.5 gives 7.5 + 0.5 = 8, and at
     * density 2.0 gives 10.5, truncated to 10.
     */
    private int dip2px(Context context, float dipValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }
}
