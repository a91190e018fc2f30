package com.braririo.core.app.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class OldCartResponseModel : CoreBaseModel(){
    /**
     * Path del carrito
     * */
    @Expose
    @SerializedName("action")
    var action : String? = null
    /**
     * Información actualzada del carrito
     * */
    @Expose
    @SerializedName("cart")
    var cart : CoreCartModel? = null
    /**
     * Mensaje que se lanza si a una acción se le debe mostrar un mensaje
     * al usuario informando si se ha podido realizar correctamente
     **/
    @Expose
    @SerializedName("messageSuccess")
    var messageSuccess : String? = null
    /**
     * Id para identificar la llamada del RequestId
     * */
    @Expose
    @SerializedName("reqId")
    var reqId : String? = null
    /**
     * Url x si se debe lanzar una acción (Ir al carrito, ir a mis reservas)
     * */
    @Expose
    @SerializedName("urlButton")
    var urlButton : String? = null
    /**
     * Listado de errores
     * */
    @Expose
    @SerializedName("errors")
    var errors : Array<String> = arrayOf()



    /**
     * Utilizada para saber si el carrito que traemos está vacío
     * al no enviar el carrito o el action
     * */
    fun isEmpty() : Boolean {
        // Returns false only when action is non-empty and the cart reports one or more items;
        // every other case, including a cart with zero items, counts as empty.
        return when {
            (this.action != null && !this.action!!.isEmpty()) &&
                    (this.cart != null && this.cart!!.totalItems > 0) -> false
            else -> true
        }
    }

    /**
     * Devuelve el número de actividades que tengo en el carrito
     * */
    fun getNumberOfCartItems() : Int = this.cart?.totalItems ?: 0

    /**
     * Retorna el action sin /xx/
     * */
    fun getCartAction() : String {
        // Strips a leading two-letter prefix, e.g. "/es/cart?p=1" becomes "/cart?p=1". Other
        // prefixes stay as they are, and the result is written back to action.
        this.action.let {
            if (!it.isNullOrEmpty()) {
                when {
                    it.startsWith("/es/") -> this.action = it.replaceFirst(Regex("/es"),"")
                    it.startsWith("/en/") -> this.action = it.replaceFirst(Regex("/en"),"")
                    it.startsWith("/fr/") -> this.action = it.replaceFirst(Regex("/fr"),"")
                    it.startsWith("/it/") -> this.action = it.replaceFirst(Regex("/it"),"")
                    it.startsWith("/pt/") -> this.action = it.replaceFirst(Regex("/pt"),"")
                }
            }
        }
        // A null or empty action returns "".
        return this.action ?: ""
    }

    fun getCartPin() : String {
        // With no "p=" in action, substringAfter returns the whole action, not "".
        return this.action?.substringAfter("p=") ?: ""
    }


}
