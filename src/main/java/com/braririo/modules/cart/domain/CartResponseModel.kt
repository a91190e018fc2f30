/*
 * Gson-mapped cart response holding a request id, messages, errors, a redirect action, a button
 * URL and the legacy cart model. Reading action removes a leading language prefix. The helper
 * methods work out an item count and an emptiness check from action and cart.
 */
package com.braririo.modules.cart.domain

import com.braririo.app.data.models.BaseModel
import com.braririo.core.app.data.models.OldCartModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Deprecated("")
class CartResponseModel : BaseModel() {


    @SerializedName("reqId")
    @Expose
    var reqId: String? = null

    @SerializedName("messageSuccess")
    @Expose
    var messageSuccess: String? = null

    /**
     * Reading this before Gson sets it, for example when the JSON has no errors, throws
     * UninitializedPropertyAccessException.
     */
    @SerializedName("errors")
    @Expose
    lateinit var errors: Array<String>

    @SerializedName("action")
    @Expose
    var action: String? = null
        get() {
            // Removes one leading language segment and writes the result back, so later reads skip
            // it: "/fr/cart/pay" becomes "/cart/pay", while "/fr" alone stays as it is.
            field?.let {
                if (it.isNotEmpty()) {
                    if (it.startsWith("/es/")) {
                        field = it.replaceFirst("/es".toRegex(), "")
                    } else if (it.startsWith("/en/")) {
                        field = it.replaceFirst("/en".toRegex(), "")
                    } else if (it.startsWith("/fr/")) {
                        field = it.replaceFirst("/fr".toRegex(), "")
                    } else if (it.startsWith("/it/")) {
                        field = it.replaceFirst("/it".toRegex(), "")
                    } else if (it.startsWith("/pt/")) {
                        field = it.replaceFirst("/pt".toRegex(), "")
                    }
                }
            }

            return field
        }

    @SerializedName("urlButton")
    @Expose
    var urlButton: String? = null

    @SerializedName("cart")
    @Expose
    var cart: OldCartModel? = null


    /**
     * Gives 0 when cart or its items list is null.
     */
    fun getNumberOfCartItems(): Int {
        return if (cart?.items != null)
            cart!!.items!!.size
        else
            0
    }

    fun isEmpty(): Boolean {
        // True when action is null or "" (read through the getter above), or when cart is null or
        // reports itself empty.
        return action?.let { it == "" } != false || cart?.isEmpty() != false
    }

}
