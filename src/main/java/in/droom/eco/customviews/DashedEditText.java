/*
 * Draws a numeric one-time-code field by hand: the constructor fixes the digit count and turns off
 * the cursor, background and selection menus, and onDraw paints one dash per slot with the typed
 * digit above it. onSelectionChanged pins the caret to the end, so digits are only added or
 * removed at the tail. Taps reach the listener registered in the constructor.
 */
package in.droom.eco.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import editors.DashedEditTextClickListener;
import editors.EmptyActionModeCallback;

/**
 * A one-time-code field drawn as a row of dashes, one per digit, each entered digit centred above
 * its dash. The number of dashes is android:maxLength (4 when not set). The cursor always stays at
 * the end, and copy and paste menus are off.
 */
public class DashedEditText extends AppCompatEditText {

    public static final int DEFAULT_LENGTH = 4;

    /** The listener set through setOnClickListener, called after the cursor is moved to the end. */
    public View.OnClickListener clickListener;
    public int digitCount;
    public final Paint dashPaint;
    public final Paint filledDashPaint;
    public final Paint digitPaint;
    private final Rect textBounds = new Rect();

    public DashedEditText(Context context) {
        this(context, null);
    }

    public DashedEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public DashedEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        // maxLength is read straight from the Android namespace; a missing or non-positive value
        // falls back to DEFAULT_LENGTH.
        int max = attrs == null ? -1
                : attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "maxLength", -1);
        digitCount = max > 0 ? max : DEFAULT_LENGTH;
        // This replaces any filters set from XML. Input past digitCount is rejected, so the text
        // never outruns the dashes drawn.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(digitCount)});
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setBackgroundResource(0);
        setCursorVisible(false);
        setLongClickable(false);
        setCustomSelectionActionModeCallback(new EmptyActionModeCallback());
        // The face is set before digitPaint copies the view's paint, so the digits are drawn in
        // this face and at the view's text size.
        RobotoFonts.apply(this, RobotoFonts.MEDIUM);

        // Empty dashes use the hint colour and filled ones the text colour, both fixed here. Only
        // digitPaint follows later colour changes.
        dashPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dashPaint.setStrokeWidth(2f * density);
        dashPaint.setColor(getCurrentHintTextColor());
        filledDashPaint = new Paint(dashPaint);
        filledDashPaint.setColor(getCurrentTextColor());
        digitPaint = new Paint(getPaint());
        setMinimumHeight((int) (48 * density));
        super.setOnClickListener(new DashedEditTextClickListener(this));
    }

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        // The caller's listener is only stored; the listener registered in the constructor stays
        // on the view.
        clickListener = l;
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        // The cursor stays after the last digit.
        Editable text = getText();
        // For example, a tap at 0 in "12" is moved to (2,2). setSelection then calls back with the
        // end position, which reaches super.
        if (text != null && (selStart != text.length() || selEnd != text.length())) {
            setSelection(text.length());
            return;
        }
        super.onSelectionChanged(selStart, selEnd);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float density = getResources().getDisplayMetrics().density;
        int left = getPaddingLeft();
        int available = getWidth() - left - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom() - dashPaint.getStrokeWidth();
        float gap = 12f * density;
        // Each dash gets an equal share of the width left after the 12dp gaps, capped at 40dp. At
        // density 3, width 1080 and no padding, the share is (1080 - 3*36)/4 = 243, capped to 120.
        // The total is then 588, so start = 246 and the dashes begin at 246, 402, 558 and 714.
        float dashWidth = Math.min((available - gap * (digitCount - 1)) / digitCount, 40f * density);
        float total = dashWidth * digitCount + gap * (digitCount - 1);
        float start = left + (available - total) / 2f;
        Editable text = getText();
        int length = text == null ? 0 : text.length();
        digitPaint.setColor(getCurrentTextColor());
        for (int i = 0; i < digitCount; i++) {
            float x = start + i * (dashWidth + gap);
            canvas.drawLine(x, bottom, x + dashWidth, bottom, i < length ? filledDashPaint : dashPaint);
            if (i < length) {
                String digit = String.valueOf(text.charAt(i));
                digitPaint.getTextBounds(digit, 0, 1, textBounds);
                float dx = x + (dashWidth - digitPaint.measureText(digit)) / 2f;
                // The baseline sits 6dp above the dash and the digit is centred across it.
                // super.onDraw is never called, so the EditText's own text is never drawn.
                float dy = bottom - 6f * density;
                canvas.drawText(digit, dx, dy, digitPaint);
            }
        }
    }
}
