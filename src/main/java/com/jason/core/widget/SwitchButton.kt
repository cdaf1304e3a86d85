/*
 * All drawing follows one value, progress, from 0 (off) to 1 (on). Setting isChecked, by toggle,
 * by a tap through performClick or directly, moves progress toward the new end with a
 * ValueAnimator when effects are on and the view is attached, or jumps there otherwise, and calls
 * the listener at once without waiting for the slide. onDraw turns progress into the track fill
 * alpha, the border and knob colours, the indicator fades and the knob position. Attributes are
 * read once in init, so later style changes have no effect.
 */
package com.jason.core.widget

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import com.jason.core.R

/**
 * A drawn on/off switch. A tap toggles it; every change of [isChecked], by tap or by code, is
 * reported once to the listener. Looks come from the sb_* attributes of styleable SwitchButton.
 */
class SwitchButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    interface OnCheckedChangeListener {
        fun onCheckedChanged(view: SwitchButton?, isChecked: Boolean)
    }

    private var listener: OnCheckedChangeListener? = null

    private val shadowRadius: Float
    private val shadowOffset: Float
    private val shadowColor: Int
    private val uncheckColor: Int
    private val checkedColor: Int
    private val borderWidth: Float
    private val checkLineColor: Int
    private val checkLineWidth: Float
    private val uncheckCircleColor: Int
    private val uncheckCircleWidth: Float
    private val uncheckCircleRadius: Float
    private val effectDuration: Long
    private val backgroundColor: Int
    private val showIndicator: Boolean
    private val shadowEffect: Boolean
    private val enableEffect: Boolean
    private val uncheckButtonColor: Int
    private val checkedButtonColor: Int

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val buttonPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()
    private val argb = ArgbEvaluator()
    /**
     * Kept so that a new change or a detach can cancel the running slide.
     */
    private var animator: ValueAnimator? = null

    /**
     * 0 = off, 1 = on; between the two while the switch slides.
     */
    private var progress = 0f

    /**
     * Setting the current value returns early, so neither a slide nor a listener call happens.
     */
    var isChecked: Boolean = false
        set(value) {
            if (field == value) return
            field = value
            slideTo(if (value) 1f else 0f)
            listener?.onCheckedChanged(this, value)
        }

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.SwitchButton)
        shadowEffect = ta.getBoolean(R.styleable.SwitchButton_sb_shadow_effect, true)
        shadowRadius = if (shadowEffect) ta.getDimension(R.styleable.SwitchButton_sb_shadow_radius, dp(2.5f)) else 0f
        shadowOffset = if (shadowEffect) ta.getDimension(R.styleable.SwitchButton_sb_shadow_offset, dp(1.5f)) else 0f
        shadowColor = ta.getColor(R.styleable.SwitchButton_sb_shadow_color, 0x33000000)
        uncheckColor = ta.getColor(R.styleable.SwitchButton_sb_uncheck_color, 0xFFDDDDDD.toInt())
        checkedColor = ta.getColor(R.styleable.SwitchButton_sb_checked_color, 0xFF51D367.toInt())
        borderWidth = ta.getDimension(R.styleable.SwitchButton_sb_border_width, dp(1f))
        checkLineColor = ta.getColor(R.styleable.SwitchButton_sb_checkline_color, Color.WHITE)
        checkLineWidth = ta.getDimension(R.styleable.SwitchButton_sb_checkline_width, dp(1f))
        uncheckCircleColor = ta.getColor(R.styleable.SwitchButton_sb_uncheckcircle_color, 0xFFAAAAAA.toInt())
        uncheckCircleWidth = ta.getDimension(R.styleable.SwitchButton_sb_uncheckcircle_width, dp(1.5f))
        uncheckCircleRadius = ta.getDimension(R.styleable.SwitchButton_sb_uncheckcircle_radius, dp(4f))
        effectDuration = ta.getInt(R.styleable.SwitchButton_sb_effect_duration, 300).toLong()
        backgroundColor = ta.getColor(R.styleable.SwitchButton_sb_background, Color.WHITE)
        showIndicator = ta.getBoolean(R.styleable.SwitchButton_sb_show_indicator, true)
        enableEffect = ta.getBoolean(R.styleable.SwitchButton_sb_enable_effect, true)
        // Both knob colours fall back to sb_button_color, so that single attribute sets the knob
        // for both states.
        val buttonColor = ta.getColor(R.styleable.SwitchButton_sb_button_color, Color.WHITE)
        uncheckButtonColor = ta.getColor(R.styleable.SwitchButton_sb_uncheckbutton_color, buttonColor)
        checkedButtonColor = ta.getColor(R.styleable.SwitchButton_sb_checkedbutton_color, buttonColor)
        val checked = ta.getBoolean(R.styleable.SwitchButton_sb_checked, false)
        ta.recycle()

        // Runs the setter while listener is null and the view is unattached, so slideTo only sets
        // progress; when checked is false the setter returns early, and the next line still fixes
        // progress.
        isChecked = checked
        progress = if (checked) 1f else 0f
        // Clickable, so a tap reaches performClick, which toggles.
        isClickable = true
        // setShadowLayer draws only in software.
        if (shadowEffect) setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener?) {
        this.listener = listener
    }

    fun toggle() {
        isChecked = !isChecked
    }

    /**
     * Toggles before super, so an OnClickListener, called from super.performClick, already sees
     * the new isChecked.
     */
    override fun performClick(): Boolean {
        toggle()
        return super.performClick()
    }

    /**
     * Prefers 58x36 dp; resolveSize uses an EXACTLY size as given and caps the preference at an
     * AT_MOST limit.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = resolveSize(dp(58f).toInt(), widthMeasureSpec)
        val height = resolveSize(dp(36f).toInt(), heightMeasureSpec)
        setMeasuredDimension(width, height)
    }

    /**
     * Cancelling stops the animator from updating and invalidating the view after it leaves the
     * window.
     */
    override fun onDetachedFromWindow() {
        animator?.cancel()
        super.onDetachedFromWindow()
    }

    /**
     * Starts from the current progress, so reversing mid-slide turns back from where the knob is.
     */
    private fun slideTo(target: Float) {
        animator?.cancel()
        if (!enableEffect || !isAttachedToWindow) {
            progress = target
            invalidate()
            return
        }
        animator = ValueAnimator.ofFloat(progress, target).apply {
            duration = effectDuration
            addUpdateListener {
                progress = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    override fun onDraw(canvas: Canvas) {
        // Insets by the larger of shadow extent and border so neither is clipped at the edges; the
        // default shadow of 2.5 + 1.5 dp beats a 1 dp border, giving 4 dp.
        val inset = maxOf(shadowRadius + shadowOffset, borderWidth)
        rect.set(inset, inset, width - inset, height - inset)
        if (rect.width() <= 0f || rect.height() <= 0f) return
        val radius = rect.height() / 2f

        // Track: the background with an uncheck-coloured border, covered by the checked colour as
        // the switch turns on.
        paint.style = Paint.Style.FILL
        paint.color = backgroundColor
        canvas.drawRoundRect(rect, radius, radius, paint)
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = borderWidth
        paint.color = argb.evaluate(progress, uncheckColor, checkedColor) as Int
        canvas.drawRoundRect(rect, radius, radius, paint)
        if (progress > 0f) {
            paint.style = Paint.Style.FILL
            paint.color = checkedColor
            // At progress 0.5 the alpha is (255 * 0.5).toInt() = 127, so the checked colour half
            // covers the background; this replaces any alpha in checkedColor.
            paint.alpha = (255 * progress).toInt()
            canvas.drawRoundRect(rect, radius, radius, paint)
            paint.alpha = 255
        }

        if (showIndicator) {
            // A short bar on the left when on, a small ring on the right when off.
            paint.style = Paint.Style.STROKE
            paint.color = checkLineColor
            paint.strokeWidth = checkLineWidth
            paint.alpha = (255 * progress).toInt()
            // Each mark sits at the centre of the end the knob has left: the bar on the left is
            // uncovered when on, the ring on the right when off.
            val lineX = rect.left + radius
            canvas.drawLine(lineX, rect.centerY() - radius / 3f, lineX, rect.centerY() + radius / 3f, paint)
            paint.color = uncheckCircleColor
            paint.strokeWidth = uncheckCircleWidth
            // The two cross-fade: at progress 0.25 the bar's alpha is 63 and the ring's 191.
            paint.alpha = (255 * (1f - progress)).toInt()
            canvas.drawCircle(rect.right - radius, rect.centerY(), uncheckCircleRadius, paint)
            paint.alpha = 255
        }

        val buttonRadius = radius - borderWidth
        // The knob centre travels rect.width - 2 * radius; a 100 x 40 track travels 60 px, so at
        // progress 0.5 the centre is 30 px right of its start.
        val buttonX = rect.left + radius + (rect.width() - 2 * radius) * progress
        buttonPaint.color = argb.evaluate(progress, uncheckButtonColor, checkedButtonColor) as Int
        if (shadowEffect) {
            buttonPaint.setShadowLayer(shadowRadius, 0f, shadowOffset, shadowColor)
        }
        canvas.drawCircle(buttonX, rect.centerY(), buttonRadius, buttonPaint)
    }

    /**
     * For example, dp(58f) is 174 px at density 3.
     */
    private fun dp(value: Float) =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)
}
