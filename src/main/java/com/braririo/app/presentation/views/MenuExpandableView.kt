/*
 * A vertical container that builds its own header row (a RelativeLayout holding an optional
 * one-line title and a chevron image on the right) and shows or hides its last child, the content,
 * when the header is clicked. Attributes from the ExpandableView styleable are read first, then
 * initView builds the header and inserts it at index 0. A global layout listener syncs the
 * content's visibility with isExpanded and then sets mInitialized, so only later toggles play the
 * animated chevron. In reDrawChild, a ChangeBounds transition animates the size change, and the
 * header recolors when the chevron animation ends. HeaderListener hears clicks, and Callback hears
 * expand and end events.
 */
package com.braririo.app.presentation.views

import android.content.Context
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.ImageViewCompat
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import com.braririo.R

/**
 * The header is always child 0 and the content is the last child, so only one content view fits
 * alongside it.
 */
class MenuExpandableView : LinearLayout {

    private lateinit var containerHeader : RelativeLayout
    private lateinit var tvTitle : TextView
    private lateinit var viewSeparator : View

    private var titleFont : String? = null
    private var title : String = ""
    private var titleSize = 0f
    private var titleColor = 0
    private var titleMargin = 0f

    private var imageColor = 0
    private var imageHeight = 0f
    private var imageWidth = 0f

    /**
     * These are animated vector drawable ids. initHeader shows the expanded id when starting
     * expanded and the collapsed id otherwise, while reDrawChild plays the opposite id for the new
     * state.
     */
    internal var imageCollapsedId = 0
    internal var imageExpandedId = 0
    internal lateinit var imgChevron : ImageView

    private var headerBackgroundColor = 0
    private var headerPaddingHorizontal = 0f
    private var headerPaddingVertical = 0f
    /**
     * Starts from the state attribute (false by default) and is changed only by toggleState.
     */
    var isExpanded = false
        private set
    /**
     * Stays false until the first global layout has synced visibility, so that first sync never
     * animates the chevron.
     */
    private var mInitialized = false
    /**
     * When true, expanding by toggleState(false) reports Callback.expanded().
     */
    private var isUnique = false

    private var titleAllCaps = false

    private var headerListener : HeaderListener? = null

    private var callback : Callback? = null

    private lateinit var layoutListener : ViewTreeObserver.OnGlobalLayoutListener

    /**
     * Only the chevron defaults are set here, so title, paddings, sizes and header color keep
     * their zero or empty values.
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
        // The child views are built with the same attribute set, so standard view attributes on
        // this tag apply to them as well.
        imgChevron = ImageView(context, attrs)
        tvTitle = TextView(context, attrs)
        viewSeparator = View(context, attrs)
        initAttrs(context, attrs)
        initView()
    }

    constructor(
            context: Context, attrs: AttributeSet?, defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        imgChevron = ImageView(context, attrs, defStyleAttr)
        tvTitle = TextView(context, attrs, defStyleAttr)
        viewSeparator = View(context, attrs, defStyleAttr)
        initAttrs(context, attrs)
        initView()
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
            imgChevron = ImageView(context, attrs, defStyleAttr, defStyleRes)
            tvTitle = TextView(context, attrs, defStyleAttr, defStyleRes)
            viewSeparator = View(context, attrs, defStyleAttr, defStyleRes)
        initAttrs(context, attrs)
        initView()
    }

    private fun initAttrs(context: Context, attributeSet: AttributeSet?) {
        val a = context.theme.obtainStyledAttributes(
            attributeSet, R.styleable.ExpandableView, 0, 0
        )
        try {
            isExpanded = a.getBoolean(R.styleable.ExpandableView_state, false)
            isUnique = a.getBoolean(R.styleable.ExpandableView_unique, false)
            // The default is half the container padding; for example, 16px of padding gives 8px
            // top and bottom.
            headerPaddingVertical = a.getDimensionPixelSize(
                R.styleable.ExpandableView_header_vertical_padding,
                resources.getDimensionPixelOffset(R.dimen.container_padding) / 2
            ).toFloat()
            headerPaddingHorizontal = a.getDimensionPixelSize(
                R.styleable.ExpandableView_header_horizontal_padding,
                resources.getDimensionPixelOffset(R.dimen.container_padding)
            ).toFloat()
            headerBackgroundColor = a.getColor(
                R.styleable.ExpandableView_header_background_color,
                ContextCompat.getColor(context, R.color.white_100)
            )
            // Without the titleText attribute the title is empty and the header shows no text.
            title = a.getString(R.styleable.ExpandableView_titleText) ?: ""
            titleSize = a.getDimensionPixelSize(
                R.styleable.ExpandableView_title_text_size,
                resources.getDimensionPixelOffset(R.dimen.global_text_size)
            ).toFloat()
            titleColor = a.getColor(
                R.styleable.ExpandableView_title_text_color,
                ContextCompat.getColor(context, R.color.braririoBlack)
            )
            titleMargin = a.getDimensionPixelSize(
                R.styleable.ExpandableView_title_margin, resources.getDimensionPixelOffset(R.dimen.global_layout_margin)
            ).toFloat()
            titleAllCaps = a.getBoolean(R.styleable.ExpandableView_title_all_caps, true)
            // This is a color resource id rather than a color value, because initHeader resolves
            // it as a ColorStateList for the tint.
            imageColor = a.getResourceId(R.styleable.ExpandableView_image_color, R.color.grey_06)
            imageCollapsedId = a.getResourceId(R.styleable.ExpandableView_image_collapsed, R.drawable.avd_chevron_down)
            imageExpandedId = a.getResourceId(R.styleable.ExpandableView_image_expanded, R.drawable.avd_chevron_up)
            // The default WRAP_CONTENT (-2) survives the float round trip, since toInt() in
            // initHeader gives back -2.
            imageWidth = a.getDimension(R.styleable.ExpandableView_image_width, LayoutParams.WRAP_CONTENT.toFloat())
            imageHeight = a.getDimension(R.styleable.ExpandableView_image_height, LayoutParams.WRAP_CONTENT.toFloat())
        } finally {
            a.recycle()
        }
    }

    private fun initView() {
        orientation = VERTICAL
        initHeader()
    }

    // Besides the header, exactly one child (the expandable content) is expected
    private fun assertData() {
        // Throws IllegalStateException unless there are exactly two children, the header plus one
        // content view. It also throws if either drawable id cannot be created, which lets
        // reDrawChild use !! later.
        check(childCount - 1 == 1) { "MenuExpandableView must host one direct child" }
        checkNotNull(AnimatedVectorDrawableCompat.create(context, imageCollapsedId)) { "Collapsed image is null" }
        checkNotNull(AnimatedVectorDrawableCompat.create(context, imageExpandedId)) { "Expanded image is null" }
    }

    private fun initHeader() {
        containerHeader = RelativeLayout(context)
        val params = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        containerHeader.layoutParams = params
        containerHeader.setBackgroundColor(headerBackgroundColor)
        containerHeader.setPadding(
            headerPaddingHorizontal.toInt(), headerPaddingVertical.toInt(),
            headerPaddingHorizontal.toInt(), headerPaddingVertical.toInt()
        )

        // The chevron needs an id before addTitle runs, because the title's LEFT_OF rule refers to
        // it.
        imgChevron.id = generateViewId()
        imgChevron.setImageDrawable(
            AnimatedVectorDrawableCompat.create(
                context, if (isExpanded) imageExpandedId else imageCollapsedId
            )
        )
        // These are 12 raw pixels per side, not scaled by screen density.
        imgChevron.setPadding(12, 0, 12, 0)
        ImageViewCompat.setImageTintList(imgChevron, ContextCompat.getColorStateList(context, imageColor))
        val imageParams = RelativeLayout.LayoutParams(
            imageWidth.toInt(),
            imageHeight.toInt()
        )
        imageParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE)
        imageParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE)
        imgChevron.layoutParams = imageParams
        containerHeader.addView(imgChevron)

        if (TextUtils.isEmpty(title).not()) {
            tvTitle.text = title
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize)
            tvTitle.setTextColor(titleColor)
            tvTitle.isAllCaps = titleAllCaps
            tvTitle.typeface = ResourcesCompat.getFont(context, R.font.montserrat_regular)
            addTitle()
        }

        // The title and the container both report onClickTitle and the chevron reports
        // onClickArrow. The listener is always told before the state flips.
        tvTitle.setOnClickListener {
            headerListener?.onClickTitle(this)
            toggleState()
        }
        imgChevron.setOnClickListener {
            headerListener?.onClickArrow(this)
            toggleState()
        }
        containerHeader.setOnClickListener {
            headerListener?.onClickTitle(this)
            toggleState()
        }
        // Index 0 keeps the header above any inflated content, so getChildAt(childCount - 1)
        // always finds the content.
        addView(containerHeader, 0)

        // This listener stays registered while attached, so it runs on every global layout. It sets mInitialized
        // only after the first sync, which makes later toggles animate.
        layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            assertData()
            reDrawChild()
            mInitialized = true
        }
        viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The listener was already added during construction; removing it first keeps it from
        // being registered twice on the attached observer.
        viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    override fun onDetachedFromWindow() {
        // Removing the listener stops layout syncing while detached, and onAttachedToWindow adds
        // it back.
        viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        super.onDetachedFromWindow()
    }

    fun setCallback(callback: Callback?) {
        this.callback = callback
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Checking at every measure means a missing or extra content view fails at the first
        // measure pass.
        assertData()
    }

    fun toggleState() {
        toggleState(false)
    }

    private fun toggleState(isFromUnique : Boolean) {
        // The drawable always comes from AnimatedVectorDrawableCompat.create, which yields an
        // Animatable.
        val animDrawable = imgChevron.drawable as Animatable
        // Clicks are ignored while the chevron is still animating, so the state cannot flip
        // mid-animation.
        if (animDrawable.isRunning) return
        isExpanded = !isExpanded
        reDrawChild(isFromUnique)
    }

    /**
     * This is called only from the chevron animation's end, so the attribute colors stay in place
     * until the first animated toggle and are then replaced by these fixed colors.
     */
    private fun reDrawHeader() {
        if (isExpanded) {
            tvTitle.setTextColor(ContextCompat.getColor(context, R.color.white_100))
            containerHeader.setBackgroundColor(ContextCompat.getColor(context, R.color.finestBlack))
        } else {
            tvTitle.setTextColor(ContextCompat.getColor(context, R.color.grey_04))
            containerHeader.setBackgroundColor(ContextCompat.getColor(context, R.color.white_100))
        }
    }

    private fun reDrawChild(isFromUnique : Boolean = false) {
        val child = getChildAt(childCount - 1)
        // Skip when the content is already visible while expanded or gone while collapsed
        if ((child.visibility != View.VISIBLE || !isExpanded) &&
                (child.visibility != View.GONE || isExpanded)) {
            // On the first layout sync the chevron keeps the drawable chosen in initHeader; only
            // later changes swap and play a new one.
            if (mInitialized) {
                // Expanding plays the collapsed id and collapsing plays the expanded id; the
                // header recolor waits for this animation's end callback.
                val chevronAVD: AnimatedVectorDrawableCompat? = AnimatedVectorDrawableCompat.create(
                    context,
                    if (isExpanded) imageCollapsedId else imageExpandedId
                )
                imgChevron.setImageDrawable(chevronAVD)
                chevronAVD!!.registerAnimationCallback(
                    object : Animatable2Compat.AnimationCallback() {
                        override fun onAnimationEnd(drawable: Drawable) {
                            reDrawHeader()
                        }
                    }
                )
                chevronAVD.start()
            }

            // Public toggleState passes false, so in unique mode every user expansion reports
            // expanded().
            if (isUnique && !isFromUnique && isExpanded) callback?.expanded()
            // Any transition still running is ended before a new one starts, so rapid toggles do
            // not stack.
            TransitionManager.endTransitions(this)
            val transition = ChangeBounds()
            transition.resizeClip = true
            transition.duration = resources.getInteger(android.R.integer.config_mediumAnimTime).toLong()
            TransitionManager.beginDelayedTransition(this, transition)
            // The visibility change must come after beginDelayedTransition, so that the
            // ChangeBounds captures the bounds before and after it.
            child.visibility = if (isExpanded) View.VISIBLE else View.GONE
            // end() is reported after every visibility change, including the initial sync from the
            // layout listener.
            callback?.end()
        }
    }

    /**
     * This overloads View.setOnClickListener with a different parameter type; it only stores the
     * header listener and never sets the view's own click handler.
     */
    fun setOnClickListener(listener: HeaderListener?) {
        headerListener = listener
    }

    fun setTitle(title : String?){
        // A null title leaves the current title unchanged.
        title?:return
        this.title = title
        tvTitle.text = title
        // When there was no titleText attribute, the title view is added now. The size, color,
        // caps and font from initHeader are not applied here.
        if (tvTitle.parent == null) addTitle()
    }

    /** Puts the one-line title in the header, left of the chevron. */
    private fun addTitle() {
        // One line with an end ellipsis means a long title is cut off before the chevron instead
        // of wrapping.
        tvTitle.id = generateViewId()
        tvTitle.maxLines = 1
        tvTitle.ellipsize = TextUtils.TruncateAt.END

        val titleParams = RelativeLayout.LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )

        titleParams.rightMargin = titleMargin.toInt()
        // The title is kept left of the chevron, so the two never overlap.
        titleParams.addRule(RelativeLayout.LEFT_OF, imgChevron.id)
        titleParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE)
        titleParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE)
        tvTitle.layoutParams = titleParams
        containerHeader.addView(tvTitle)
    }

    /**
     * Title and header-container clicks call onClickTitle and chevron clicks call onClickArrow,
     * always before the toggle.
     */
    interface HeaderListener{
        fun onClickTitle(view: MenuExpandableView)
        fun onClickArrow(view: MenuExpandableView)
    }

    /**
     * expanded() is called only in unique mode when expanding, and end() after each content
     * visibility change.
     */
    interface Callback{
        fun end()
        fun expanded()
    }
}
