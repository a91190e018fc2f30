/*
 * A Gson model of the billing form. The two enum fields start as NOT_SELECTED, and their getters
 * turn a stored null back into NOT_SELECTED, so callers never get null for them. The six text
 * fields have no default and stay null until they are set. isEquals compares the two whole
 * serialized forms rather than field by field.
 */
package com.braririo.core.modules.edit_billing.data;

import com.braririo.core.app.data.models.CoreBaseModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The billing (fiscal) data of a user, stored with the user row and sent to the fiscal data
 * endpoints. toString() is its JSON, so two models are equal when their JSON is.
 */
public class CoreBillingDataModel extends CoreBaseModel {

    /**
     * The setter accepts null, which is why getBillingDataType falls back to NOT_SELECTED instead
     * of returning this field as it is.
     */
    @Expose
    @SerializedName("billingDataType")
    private CoreBillingDataType billingDataType = CoreBillingDataType.NOT_SELECTED;

    /**
     * Like the other text fields, this is null until a setter or the JSON gives it a value.
     */
    @Expose
    @SerializedName("billingName")
    private String billingName;

    @Expose
    @SerializedName("identification")
    private String identification;

    @Expose
    @SerializedName("documentType")
    private CoreDocumentType documentType = CoreDocumentType.NOT_SELECTED;

    @Expose
    @SerializedName("address")
    private String address;

    @Expose
    @SerializedName("postalCode")
    private String postalCode;

    @Expose
    @SerializedName("billingCity")
    private String billingCity;

    @Expose
    @SerializedName("billingCountry")
    private String billingCountry;

    public CoreBillingDataType getBillingDataType() {
        // A null stored through setBillingDataType(null) reads as NOT_SELECTED, so callers can
        // compare against the enum without a null check.
        return billingDataType == null ? CoreBillingDataType.NOT_SELECTED : billingDataType;
    }

    /**
     * Null is accepted here, and the getter then reports NOT_SELECTED.
     */
    public void setBillingDataType(CoreBillingDataType billingDataType) {
        this.billingDataType = billingDataType;
    }

    public String getBillingName() {
        return billingName;
    }

    public void setBillingName(String billingName) {
        this.billingName = billingName;
    }

    public String getIdentification() {
        return identification;
    }

    public void setIdentification(String identification) {
        this.identification = identification;
    }

    public CoreDocumentType getDocumentType() {
        // The same null fallback as getBillingDataType.
        return documentType == null ? CoreDocumentType.NOT_SELECTED : documentType;
    }

    /**
     * Null is accepted, and getDocumentType then reports NOT_SELECTED.
     */
    public void setDocumentType(CoreDocumentType documentType) {
        this.documentType = documentType;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public String getBillingCity() {
        return billingCity;
    }

    public void setBillingCity(String billingCity) {
        this.billingCity = billingCity;
    }

    public String getBillingCountry() {
        return billingCountry;
    }

    public void setBillingCountry(String billingCountry) {
        this.billingCountry = billingCountry;
    }

    public boolean isEquals(CoreBillingDataModel other) {
        // A null other is never equal. Otherwise both sides go through toString, so any exposed
        // field decides the result, e.g. billingName "A" against a null billingName makes the two
        // models unequal.
        return other != null && toString().equals(other.toString());
    }
}
