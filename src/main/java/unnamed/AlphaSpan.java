/*
 * A text span that multiplies the alpha of the paint's text color, and of its background color
 * when one is set, by a fixed factor. For example, alpha 255 at factor 0.5 gives 127.5, which
 * FloatRounding.roundToInt turns into an int.
 */
package unnamed;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public final class AlphaSpan extends CharacterStyle implements UpdateAppearance, AlphaSpanMarker {
    public final float alpha;

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        textPaint.setAlpha(FloatRounding.roundToInt(Color.alpha(textPaint.getColor()) * alpha));
        // A bgColor of 0 is left unchanged. Otherwise only its alpha is scaled, and red, green and
        // blue are rebuilt unchanged.
        if (textPaint.bgColor != 0) {
            textPaint.bgColor = Color.argb(FloatRounding.roundToInt(Color.alpha(textPaint.bgColor) * alpha), Color.red(textPaint.bgColor), Color.green(textPaint.bgColor), Color.blue(textPaint.bgColor));
        }
    }

    public AlphaSpan(float alpha) {
        this.alpha = alpha;
    }
}
