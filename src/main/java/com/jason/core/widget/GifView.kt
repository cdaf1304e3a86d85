/*
 * Decodes the GIF once in init into a Movie, measures as its size plus padding, and draws the
 * frame chosen by the uptime elapsed since the first draw, modulo the duration. While playing and
 * visible, each onDraw schedules the next frame, which is what keeps the loop going; paused always
 * shows time 0. A missing or undecodable resource leaves movie null, so the view measures and
 * draws as an empty View.
 */
package com.jason.core.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Movie
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View
import com.jason.core.R

/**
 * Plays the GIF resource given by the gif attribute in a loop, scaled to fit and centred; the
 * paused attribute starts it stopped on its first frame. Styled by gifViewStyle / Widget_GifView.
 */
@Suppress("DEPRECATION")
class GifView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.gifViewStyle
) : View(context, attrs, defStyleAttr) {

    private var movie: Movie? = null
    private var movieStart = 0L
    private var paused: Boolean

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.GifView, defStyleAttr, R.style.Widget_GifView)
        val gifId = ta.getResourceId(R.styleable.GifView_gif, 0)
        paused = ta.getBoolean(R.styleable.GifView_paused, false)
        ta.recycle()
        if (gifId != 0) {
            // runCatching turns an exception while opening or decoding into null instead of
            // failing inflation.
            movie = runCatching { resources.openRawResource(gifId).use { Movie.decodeStream(it) } }.getOrNull()
        }
        // Movie draws only in software.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val current = movie
        if (current == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        setMeasuredDimension(
            resolveSize(current.width() + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(current.height() + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        val current = movie ?: return
        // A duration of 0 or less falls back to 1000 ms, so the modulo below never divides by
        // zero.
        val duration = current.duration().takeIf { it > 0 } ?: 1000
        val now = SystemClock.uptimeMillis()
        if (movieStart == 0L) movieStart = now
        current.setTime(if (paused) 0 else ((now - movieStart) % duration).toInt())

        val contentWidth = width - paddingLeft - paddingRight
        val contentHeight = height - paddingTop - paddingBottom
        // Skipping zero sizes keeps the scale below from dividing by zero or coming out zero or
        // negative.
        if (current.width() <= 0 || current.height() <= 0 || contentWidth <= 0 || contentHeight <= 0) return
        // Example: a 100x50 GIF in a 300x300 content box gives min(3, 6) = 3, so it is drawn
        // 300x150, with 75 px above and below.
        val scale = minOf(contentWidth.toFloat() / current.width(), contentHeight.toFloat() / current.height())
        canvas.save()
        canvas.translate(
            paddingLeft + (contentWidth - current.width() * scale) / 2f,
            paddingTop + (contentHeight - current.height() * scale) / 2f
        )
        canvas.scale(scale, scale)
        current.draw(canvas, 0f, 0f)
        canvas.restore()
        if (!paused && visibility == VISIBLE) postInvalidateOnAnimation()
    }
}
