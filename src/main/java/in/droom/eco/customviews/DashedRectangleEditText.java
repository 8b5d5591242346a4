/*
 * Follows the dash field's structure but draws dashed boxes. The constructor sets the digit count,
 * input limits and paints. onSelectionChanged keeps the caret at the end. onDraw spreads the boxes
 * across the content width and centres each typed digit in its box. A caller's click listener is
 * only stored in clickListener; the constructor's listener stays registered with the view.
 */
package in.droom.eco.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import editors.DashedRectangleEditTextClickListener;
import editors.EmptyActionModeCallback;

/**
 * A one-time-code field: one dashed box per digit, each entered digit centred in its box. The
 * number of boxes is android:maxLength (4 when not set). The cursor always stays at the end, and
 * copy and paste menus are off.
 */
public class DashedRectangleEditText extends AppCompatEditText {

    public static final int DEFAULT_LENGTH = 4;

    /** The listener set through setOnClickListener, called after the cursor is moved to the end. */
    public View.OnClickListener clickListener;
    public int digitCount;
    public final Paint boxPaint;
    public final Paint filledBoxPaint;
    public final Paint digitPaint;
    private final Rect textBounds = new Rect();

    public DashedRectangleEditText(Context context) {
        this(context, null);
    }

    public DashedRectangleEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public DashedRectangleEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        // A missing or non-positive android:maxLength gives -1, and so DEFAULT_LENGTH boxes.
        int max = attrs == null ? -1
                : attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "maxLength", -1);
        digitCount = max > 0 ? max : DEFAULT_LENGTH;
        // This overrides any XML filters, so the text can never hold more characters than there
        // are boxes.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(digitCount)});
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setBackgroundResource(0);
        setCursorVisible(false);
        setTextIsSelectable(false);
        setLongClickable(false);
        setCustomSelectionActionModeCallback(new EmptyActionModeCallback());
        // The face is set before digitPaint copies getPaint(), so the digits use this face and the
        // view's text size.
        RobotoFonts.apply(this, RobotoFonts.MEDIUM);

        boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(1.5f * density);
        boxPaint.setColor(getCurrentHintTextColor());
        // Outlines are dashed with 4dp drawn and 3dp skipped, starting at the beginning of the
        // pattern.
        boxPaint.setPathEffect(new DashPathEffect(new float[]{4f * density, 3f * density}, 0f));
        filledBoxPaint = new Paint(boxPaint);
        // Empty boxes keep the hint colour and filled ones the text colour, both read here at
        // construction.
        filledBoxPaint.setColor(getCurrentTextColor());
        digitPaint = new Paint(getPaint());
        digitPaint.setColor(getCurrentTextColor());
        setMinimumHeight((int) (48 * density));
        super.setOnClickListener(new DashedRectangleEditTextClickListener(this));
    }

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        clickListener = l;
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        // The cursor stays after the last digit.
        Editable text = getText();
        // Any other caret or range is moved to the end; the nested call then reaches super with
        // both ends at the text length.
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
        int top = getPaddingTop();
        int available = getWidth() - left - getPaddingRight();
        int height = getHeight() - top - getPaddingBottom();
        float gap = 8f * density;
        // Each box gets an equal share of the width left after the 8dp gaps, but no more than 1.2
        // times the content height. At density 3, with width 1080, height 144 and no padding, the
        // share is (1080 - 72)/4 = 252 against a cap of 172.8. The total is then 763.2, so start =
        // 158.4.
        float boxWidth = Math.min((available - gap * (digitCount - 1)) / digitCount, height * 1.2f);
        float total = boxWidth * digitCount + gap * (digitCount - 1);
        float start = left + (available - total) / 2f;
        Editable text = getText();
        int length = text == null ? 0 : text.length();
        digitPaint.setColor(getCurrentTextColor());
        for (int i = 0; i < digitCount; i++) {
            float x = start + i * (boxWidth + gap);
            // Boxes fill the whole content height, and only the first digitCount characters are
            // ever drawn. super.onDraw is not called, so the EditText's own text never appears.
            canvas.drawRect(x, top, x + boxWidth, top + height, i < length ? filledBoxPaint : boxPaint);
            if (i < length) {
                String digit = String.valueOf(text.charAt(i));
                digitPaint.getTextBounds(digit, 0, 1, textBounds);
                float dx = x + (boxWidth - digitPaint.measureText(digit)) / 2f;
                // The baseline sits half the glyph's bounds height below the box centre, which
                // centres a digit resting on the baseline. A height of 144 and a bounds height of
                // 40 give dy = 92, so the glyph spans 52 to 92.
                float dy = top + (height + textBounds.height()) / 2f;
                canvas.drawText(digit, dx, dy, digitPaint);
            }
        }
    }
}
