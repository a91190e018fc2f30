/*
 * Turns a vertical LinearLayout into a collapsible section: it inserts a header row (chevron image
 * plus an optional title) at index 0 and shows or hides the single content child that follows it.
 * Styled attributes are read first and then used to build the header, so every constructor except
 * the one-argument one calls initAttrs before initView. A header click notifies the HeaderListener
 * and then calls toggleState, which flips isExpanded and lets reDrawChild animate the chevron,
 * collapse expanded sibling unique views and animate the content child's visibility. A global
 * layout listener checks the child count on every layout pass and brings visibility back in line
 * with isExpanded. Chevron animation is enabled only after that listener's first pass.
 */
package com.braririo.app.presentation.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.ImageViewCompat
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import com.braririo.R

open class ExpandableView : LinearLayout {

    /**
     * Holds a color resource id, not a color value; it is resolved through getColorStateList when
     * the chevron tint is applied.
     */
    private var imageColor: Int = 0
    internal var imageCollapsedId: Int = 0
    internal var imageExpandedId: Int = 0
    private var imageWidth: Float = 0.toFloat()
    private var imageHeight: Float = 0.toFloat()
    var isExpanded: Boolean = false
        private set
    private var isUnique: Boolean = false
    private var headerPaddingVertical: Float = 0.toFloat()
    private var headerPaddingHorizontal: Float = 0.toFloat()
    private var headerBackgroundColor: Int = 0
    private var title: String = ""
    private var titleSize: Float = 0.toFloat()
    private var titleColor: Int = 0
    private var titleMargin: Float = 0.toFloat()
    private var titleAllCaps: Boolean = false
    private var titleFont: String? = null
    private var callback: Callback? = null
    private var headerListener: HeaderListener? = null

    private var mInitialized: Boolean = false

    /**
     * The first pass runs with mInitialized still false, so reDrawChild only sets the content
     * visibility without playing a chevron animation. Later passes can animate.
     */
    private val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        assertData()
        reDrawChild()
        mInitialized = true
    }

    /**
     * Created in the constructor with the same attrs and style as this view, then reconfigured in
     * initHeader.
     */
    internal lateinit var imgChevron: ImageView
    private lateinit var containerHeader: RelativeLayout
    private lateinit var tvTitle: TextView
    private lateinit var viewSeparator: View

    interface Callback {
        fun expanded()
        fun end()
    }

    interface HeaderListener {
        fun onClick(expandableView: ExpandableView)
    }

    /**
     * Only the image ids and tint are set here. Padding, title size, margin and image size keep
     * their zero defaults.
     */
    constructor(context: Context) : super(context) {
        imgChevron = ImageView(context)
        tvTitle = TextView(context)
        viewSeparator = View(context)
        imageColor = R.color.grey_06
        imageCollapsedId = R.drawable.avd_chevron_down
        imageExpandedId = R.drawable.avd_chevron_up
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        imgChevron = ImageView(context, attrs)
        tvTitle = TextView(context, attrs)
        viewSeparator = View(context, attrs)
        initAttrs(context, attrs)
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        imgChevron = ImageView(context, attrs, defStyleAttr)
        tvTitle = TextView(context, attrs, defStyleAttr)
        viewSeparator = View(context, attrs, defStyleAttr)
        initAttrs(context, attrs)
        initView()
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        imgChevron = ImageView(context, attrs, defStyleAttr, defStyleRes)
        tvTitle = TextView(context, attrs, defStyleAttr, defStyleRes)
        viewSeparator = View(context, attrs, defStyleAttr, defStyleRes)
        initAttrs(context, attrs)
        initView()
    }

    private fun initAttrs(context: Context, attrs: AttributeSet?) {
        // Passing 0 for defStyleAttr and defStyleRes means only the XML attributes and the theme
        // supply values. The entries are then read by index into the ExpandableView styleable
        // array.
        val a = context.theme.obtainStyledAttributes(
                attrs, R.styleable.ExpandableView, 0, 0)
        try {
            isExpanded = a.getBoolean(0, false)
            isUnique = a.getBoolean(14, false)
            headerPaddingHorizontal = a.getDimensionPixelSize(
                    2,
                    resources.getDimensionPixelOffset(R.dimen.container_padding)).toFloat()
            // The default vertical padding is half the container padding, using integer division:
            // 15px gives 7px.
            headerPaddingVertical = a.getDimensionPixelSize(
                    3,
                    resources.getDimensionPixelOffset(R.dimen.container_padding) / 2).toFloat()
            headerBackgroundColor = a.getColor(1,
                    ContextCompat.getColor(context, R.color.white_100))
            // Without the titleText attribute the title is empty and the header shows no text.
            title = a.getString(R.styleable.ExpandableView_titleText) ?: ""
            titleSize = a.getDimensionPixelSize(12,
                    resources.getDimensionPixelOffset(R.dimen.global_text_size)).toFloat()
            titleColor = a.getColor(10,
                    ContextCompat.getColor(context, R.color.braririoBlack))
            titleMargin = a.getDimensionPixelSize(11,
                    resources.getDimensionPixelOffset(R.dimen.global_layout_margin)).toFloat()
            titleAllCaps = a.getBoolean(9, true)
            imageColor = a.getResourceId(5, R.color.grey_06)
            imageCollapsedId = a.getResourceId(4, R.drawable.avd_chevron_down)
            imageExpandedId = a.getResourceId(6, R.drawable.avd_chevron_up)
            // WRAP_CONTENT is -2, so an absent attribute becomes -2f here. Its toInt() in
            // initHeader gives -2 again, which means wrap content.
            imageWidth = a.getDimension(8, ViewGroup.LayoutParams.WRAP_CONTENT.toFloat())
            imageHeight = a.getDimension(7, ViewGroup.LayoutParams.WRAP_CONTENT.toFloat())
        } finally {
            a.recycle()
        }
    }

    private fun initView() {
        orientation = VERTICAL
        initHeader()
    }

    @SuppressLint("RestrictedApi")
    @Throws(IllegalStateException::class)
    private fun assertData() {
        when {
            // childCount includes the header added in initHeader. The check therefore passes only
            // with exactly two children: header plus one content view gives 2 - 1 = 1.
            childCount - 1 != 1 -> throw IllegalStateException("ExpandableView must host one direct child")
            AnimatedVectorDrawableCompat.create(context, imageCollapsedId) == null -> throw IllegalStateException("Collapsed image is null")
            AnimatedVectorDrawableCompat.create(context, imageExpandedId) == null -> throw IllegalStateException("Expanded image is null")
        }
    }

    @SuppressLint("RestrictedApi", "RtlHardcoded")
    private fun initHeader() {
        with(RelativeLayout(context)) {
            containerHeader = this
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setBackgroundColor(headerBackgroundColor)
            setPadding(headerPaddingHorizontal.toInt(), headerPaddingVertical.toInt(), headerPaddingHorizontal.toInt(), headerPaddingVertical.toInt())

            with(imgChevron) {
                id = View.generateViewId()
                // Shows the static first frame of the drawable for the current state; nothing is
                // started here.
                setImageDrawable(AnimatedVectorDrawableCompat.create(context,
                        if (isExpanded) imageExpandedId else imageCollapsedId))
                // These are raw pixel values, not dp.
                setPadding(12, 0, 12, 0)
                ImageViewCompat.setImageTintList(this, ContextCompat.getColorStateList(context, imageColor))
                layoutParams = RelativeLayout.LayoutParams(imageWidth.toInt(), imageHeight.toInt()).apply {
                    // -1 is RelativeLayout.TRUE, which turns on verb-only rules such as alignment
                    // to the parent.
                    addRule(RelativeLayout.ALIGN_PARENT_RIGHT, -1)
                    addRule(RelativeLayout.CENTER_VERTICAL, -1)
                }
                addView(this)
            }

            // The title view is added only if a title exists at construction time. setTitle later
            // changes the text but does not add the view to the header.
            if (!TextUtils.isEmpty(title)) {
                with(tvTitle) {
                    id = View.generateViewId()
                    text = title
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize)
                    setTextColor(titleColor)
                    maxLines = 1
                    ellipsize = TextUtils.TruncateAt.END
                    isAllCaps = titleAllCaps

                    typeface = ResourcesCompat.getFont(context, R.font.montserrat_light)
                    layoutParams = RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        rightMargin = titleMargin.toInt()
                        // Keeping the title to the left of the chevron makes long titles ellipsize
                        // before they reach the image.
                        addRule(RelativeLayout.LEFT_OF, imgChevron.id)
                        addRule(RelativeLayout.ALIGN_PARENT_LEFT, -1)
                        addRule(RelativeLayout.CENTER_VERTICAL, -1)
                    }

                    addView(this)
                }
            }

            // The listener runs before toggleState, so inside onClick isExpanded still holds the
            // state from before the click.
            setOnClickListener {
                headerListener?.onClick(this@ExpandableView)
                this@ExpandableView.toggleState()
            }
            // Index 0 places the header above any children inflated from XML, so
            // getChildAt(childCount - 1) is always the content view.
            this@ExpandableView.addView(this, 0)
        }

        // The listener stays while the view is attached, so it runs on every global layout. Each
        // pass checks the child count and brings visibility back in line with isExpanded.
        viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // initHeader has already registered the listener. Removing it first keeps a reattached
        // view from holding two registrations.
        viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
        viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
    }

    override fun onDetachedFromWindow() {
        viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
        super.onDetachedFromWindow()
    }

    fun setCallback(callback: Callback?) {
        this.callback = callback
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Validation also runs on every measure, so a wrong child count or an unloadable chevron
        // drawable throws here before any layout.
        assertData()
    }

    fun toggleState() {
        toggleState(false)
    }

    private fun toggleState(isFromUnique: Boolean) {
        // Clicks are ignored while the chevron animation plays, which keeps the state and the
        // drawable from getting out of step.
        if ((imgChevron.drawable as Animatable).isRunning) {
            return
        }
        isExpanded = !isExpanded
        reDrawChild(isFromUnique)
    }

    private fun reDrawHeader() {
        if (isExpanded) {
            tvTitle.setTextColor(ContextCompat.getColor(context, R.color.white_100))
            containerHeader.setBackgroundColor(ContextCompat.getColor(context, R.color.finestBlack))
        } else {
            tvTitle.setTextColor(ContextCompat.getColor(context, R.color.grey_04))
            containerHeader.setBackgroundColor(ContextCompat.getColor(context, R.color.white_100))
        }
    }

    @SuppressLint("RestrictedApi")
    private fun reDrawChild(isFromUnique: Boolean = false) {
        // The content view is the last child, because the header was inserted at index 0.
        val view = getChildAt(childCount - 1)
        when {
            //already expanded
            view.visibility == View.VISIBLE && isExpanded -> return
            //already collapsed
            view.visibility == View.GONE && !isExpanded -> return
            else -> {
                if (mInitialized) {
                    // Plays the drawable tied to the previous state. When it ends, the callback
                    // swaps in the drawable for the new state and removes itself, so the image
                    // shown after the animation matches isExpanded.
                    val nuevo = AnimatedVectorDrawableCompat.create(context,
                            if (isExpanded) imageCollapsedId else imageExpandedId)
                    imgChevron.setImageDrawable(nuevo)
                    nuevo!!.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
                        override fun onAnimationEnd(drawable: Drawable) {
                            imgChevron.setImageDrawable(AnimatedVectorDrawableCompat.create(context,
                                    if (isExpanded) imageExpandedId else imageCollapsedId))
                            nuevo.clearAnimationCallbacks()
                        }
                    })
                    nuevo.start()
                }

                //only one unique view in the parent stays expanded
                if (isUnique && !isFromUnique && isExpanded) {
                    callback?.expanded()

                    val parent = parent
                    if (parent != null && parent is ViewGroup) {
                        val viewGroup = parent as ViewGroup
                        val count = viewGroup.childCount
                        if (count > 0) {
                            var i = 0
                            do {
                                if (viewGroup.getChildAt(i) is ExpandableView) {
                                    val aux = viewGroup.getChildAt(i) as ExpandableView
                                    // Siblings are told apart by identity, so this view never
                                    // collapses itself.
                                    if (aux !== this &&
                                        aux.isExpanded &&
                                        aux.isUnique) {
                                        // This goes through the guarded toggle, so a sibling whose
                                        // chevron is still animating stays expanded.
                                        aux.toggleState(true)
                                    }
                                }
                            } while (++i < count)
                        }
                    }
                }

                // Ending any running transition first means the new ChangeBounds starts from
                // settled bounds rather than from a half-finished animation.
                TransitionManager.endTransitions(this)
                val changeBounds = ChangeBounds()
                changeBounds.setResizeClip(true)
                changeBounds.duration = resources.getInteger(android.R.integer.config_mediumAnimTime).toLong()
                TransitionManager.beginDelayedTransition(this, changeBounds)
                view.visibility = if (isExpanded) View.VISIBLE else View.GONE
                // end() fires right after the visibility change is scheduled, not when the bounds
                // transition finishes.
                callback?.end()
            }
        }
    }

    /**
     * This overload takes a HeaderListener and does not replace View.setOnClickListener. The
     * header's own click handler calls it.
     */
    fun setOnClickListener(listener: HeaderListener?) {
        this.headerListener = listener
    }

    /**
     * Null is ignored, so the previous title stays.
     */
    fun setTitle(title: String?) {
        if (title == null) return
        this.title = title
        tvTitle.text = title
    }
}
