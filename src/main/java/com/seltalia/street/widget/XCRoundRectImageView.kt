/*
 * Clips the image to a rounded rectangle with 8 dp corners, e.g. 24 px at density 3, rebuilt from
 * the current size on every draw.
 */
package com.seltalia.street.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class XCRoundRectImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {
    private val path = Path()
    private val radius = 8 * resources.displayMetrics.density

    override fun onDraw(canvas: Canvas) {
        path.reset()
        path.addRoundRect(RectF(0f, 0f, width.toFloat(), height.toFloat()), radius, radius, Path.Direction.CW)
        // The clip comes before super.onDraw so the image is cut; the background, drawn before
        // onDraw, is not.
        canvas.clipPath(path)
        super.onDraw(canvas)
    }
}
