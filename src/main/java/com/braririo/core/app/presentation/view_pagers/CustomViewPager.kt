package com.braririo.core.app.presentation.view_pagers

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/**
 * View pager of the core layouts, named by them in place of the library's own class
 */
open class CustomViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs)
