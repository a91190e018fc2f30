/*
 * Shows each voucher of one booking as a swipeable page. The calling intent carries the vouchers
 * and the booking's texts as extras. setup keeps the screen on at full brightness, then gives the
 * ViewPager an adapter that inflates one page per voucher and fills it through bindVoucher. Every
 * page repeats the same booking texts and image, and adds its own QR, page counter and reference
 * list. Tapping the QR or a reference opens a full-size image screen.
 */
package com.braririo.core.modules.bookings.bookings_activity_details.presentation

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.PagerAdapter
import com.braririo.core.R
import com.braririo.core.app.CoreManager
import com.braririo.core.app.presentation.activities.DefaultActivity
import com.braririo.core.app.presentation.view_pagers.CustomViewPager
import com.braririo.core.databinding.FragmentVoucherQrBarcodeBinding
import com.braririo.core.modules.booking_activity_detail.data.model.VoucherDataModel
import com.braririo.kosmo.of
import java.io.Serializable

/**
 * The vouchers of a booking, one page each: its QR or barcodes with the booking's number, titles
 * and the supplier's reference, on a screen kept on at full brightness for scanning.
 */
class VoucherQrBarcodeActivity : DefaultActivity() {

    override val activityLayout = R.layout.activity_voucher_qr_barcode

    /**
     * NONE skips locking, so this is only read from the main thread, first when setup sets the
     * adapter.
     */
    private val viewPager by lazy(LazyThreadSafetyMode.NONE) { of<CustomViewPager>(R.id.viewPager, this) }

    /**
     * The as? cast gives null when the extra is missing or not a List, and orEmpty then leaves
     * zero pages. The elements themselves are not checked.
     */
    @Suppress("UNCHECKED_CAST")
    private val vouchers: List<VoucherDataModel> by lazy(LazyThreadSafetyMode.NONE) {
        (intent.getSerializableExtra(KEY_VOUCHERS) as? List<VoucherDataModel>).orEmpty()
    }

    /**
     * The flag and the brightness override apply only to this activity's window.
     */
    override fun setup() {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        window.attributes = window.attributes.apply {
            screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL
        }
        viewPager.adapter = VouchersAdapter()
    }

    /**
     * Pages are built when the ViewPager asks for them and removed as they scroll away. The page's
     * root view is the key returned to the pager.
     */
    private inner class VouchersAdapter : PagerAdapter() {

        override fun getCount(): Int = vouchers.size

        /**
         * A view belongs to a page only when it is the very root returned by instantiateItem.
         */
        override fun isViewFromObject(view: View, page: Any): Boolean = view == page

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val page = FragmentVoucherQrBarcodeBinding.inflate(LayoutInflater.from(container.context), container, false)
            // Binding happens before addView, so the page is filled before it is first attached.
            bindVoucher(page, vouchers[position], position)
            container.addView(page.root)
            return page.root
        }

        override fun destroyItem(container: ViewGroup, position: Int, page: Any) {
            container.removeView(page as View)
        }
    }

    /**
     * Fills one page. The booking texts come from the intent on every page, and only the QR,
     * counter and references vary with the voucher.
     */
    private fun bindVoucher(page: FragmentVoucherQrBarcodeBinding, voucher: VoucherDataModel, position: Int) {
        page.tvBookingId.text = getExtraString(KEY_BOOKING_NUMBER)
        page.tvTitle.text = getExtraString(KEY_TITLE)
        page.tvOriginalTitle.text = getExtraString(KEY_ORIGINAL_TITLE)
        page.tvSupplierReference.text = getExtraString(KEY_PROVIDER_CODE)
        // The counter is 1-based: position 0 of 3 vouchers shows "1" and "/3". It stays hidden
        // when there is just one voucher.
        page.tvVoucherCount.text = (position + 1).toString()
        page.tvTotalVouchers.text = "/${vouchers.size}"
        page.containerTotalPages.visibility = if (vouchers.size > 1) View.VISIBLE else View.GONE

        // The activity image is loaded only for a non-empty URL. Otherwise the view keeps whatever
        // it shows by default.
        getExtraString(KEY_IMG_URL)?.takeIf { it.isNotEmpty() }?.let {
            CoreManager.imageUtils.with(this).load(it).into(page.imgActivity)
        }

        // The QR fills the page when there is one; the barcodes and codes are listed below it.
        page.containerQr.visibility = if (voucher.hasQr()) View.VISIBLE else View.GONE
        // The QR image follows its container, so both appear or hide together.
        page.imgQr.visibility = page.containerQr.visibility
        // Loads the QR and wires the tap only when hasQr holds and qr is non-null. The tap passes
        // the booking title along, or an empty one if the title is absent.
        voucher.qr?.takeIf { voucher.hasQr() }?.let {
            CoreManager.imageUtils.with(this).load(it).into(page.imgQr)
            page.imgQr.setOnClickListener { _ ->
                startActivity(QrImageActivity.getCallingIntent(this, GalleryImageModel(it, getExtraString(KEY_TITLE).orEmpty())))
            }
        }
        // The barcode container is hidden on every page.
        page.containerBarcode.visibility = View.GONE

        // A null reference list counts as empty, which hides the section and its separator.
        val references = voucher.otherReferences.orEmpty()
        page.containerOthersReferences.visibility = if (references.isEmpty()) View.GONE else View.VISIBLE
        page.separatorOtherReferencesText.visibility = page.containerOthersReferences.visibility
        page.recyclerOthersReferences.layoutManager = LinearLayoutManager(this)
        // Tapping a reference opens the barcode screen only when it has a non-empty image.
        // References without one do nothing.
        page.recyclerOthersReferences.adapter = OthersReferencesAdapter(this) { reference ->
            reference.valueImage?.takeIf { it.isNotEmpty() }?.let {
                startActivity(BarcodeImageActivity.getCallingIntent(this, GalleryImageModel(it, reference.text.orEmpty())))
            }
        }.apply { setData(references) }
    }

    companion object {
        private const val KEY_BOOKING_NUMBER = "KEY_BOOKING_NUMBER"
        private const val KEY_IMG_URL = "KEY_IMG_URL"
        private const val KEY_VOUCHERS = "KEY_VOUCHERS"
        private const val KEY_TITLE = "KEY_TITLE"
        private const val KEY_ORIGINAL_TITLE = "KEY_ORIGINAL_TITLE"
        private const val KEY_PROVIDER_CODE = "KEY_PROVIDER_CODE"
        private const val KEY_TOTAL_PRICE = "KEY_TOTAL_PRICE"
        private const val KEY_EMAIL = "KEY_EMAIL"
        private const val KEY_PHONE = "KEY_PHONE"
        private const val KEY_NAME = "KEY_NAME"

        fun getCallingIntent(
            context: Context, bookingNumber: String, imgUrl: String, vouchers: List<VoucherDataModel>, title: String,
            originalTitle: String, providerCode: String, totalPriceText: String, email: String, phone: String, name: String
        ): Intent = Intent(context, VoucherQrBarcodeActivity::class.java).apply {
            putExtra(KEY_BOOKING_NUMBER, bookingNumber)
            putExtra(KEY_IMG_URL, imgUrl)
            // The list is copied into an ArrayList, which is Serializable where the List interface
            // is not. The list-typed vouchers field reads it back.
            putExtra(KEY_VOUCHERS, ArrayList(vouchers) as Serializable)
            putExtra(KEY_TITLE, title)
            putExtra(KEY_ORIGINAL_TITLE, originalTitle)
            putExtra(KEY_PROVIDER_CODE, providerCode)
            putExtra(KEY_TOTAL_PRICE, totalPriceText)
            putExtra(KEY_EMAIL, email)
            putExtra(KEY_PHONE, phone)
            putExtra(KEY_NAME, name)
        }
    }
}
