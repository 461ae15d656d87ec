/*
 * Holds one favourited product as text fields, filled through setters after the empty constructor.
 * As a Parcelable it can cross Android component boundaries: writeToParcel writes the eight fields
 * in a fixed order, and the private Parcel constructor, reached through CREATOR, reads them back
 * in that same order.
 */
package com.beldaza.egs.models;

import android.os.Parcel;
import android.os.Parcelable;

public class FavItems implements Parcelable {

    private String products_Id , products_Name , products_Img , products_desc , products_price ,
            products_qty, products_deliveryTime , products_status ;

    public FavItems(){

    }

    public String getProducts_Id() {
        return products_Id;
    }

    public void setProducts_Id(String products_Id) {
        this.products_Id = products_Id;
    }

    public String getProducts_Name() {
        return products_Name;
    }

    public void setProducts_Name(String products_Name) {
        this.products_Name = products_Name;
    }

    public String getProducts_Img() {
        return products_Img;
    }

    public void setProducts_Img(String products_Img) {
        this.products_Img = products_Img;
    }

    public String getProducts_desc() {
        return products_desc;
    }

    public void setProducts_desc(String products_desc) {
        this.products_desc = products_desc;
    }

    /**
     * Setting "12" makes this return "  12", so the stored value and the returned value differ.
     */
    public String getProducts_price() {
        // The price is returned with a leading spacer for display
        return "  " + products_price;
    }

    public void setProducts_price(String products_price) {
        this.products_price = products_price;
    }

    public String getProducts_qty() {
        return products_qty;
    }

    public void setProducts_qty(String products_qty) {
        this.products_qty = products_qty;
    }

    public String getProducts_deliveryTime() {
        return products_deliveryTime;
    }

    public void setProducts_deliveryTime(String products_deliveryTime) {
        this.products_deliveryTime = products_deliveryTime;
    }

    public String getProducts_status() {
        return products_status;
    }

    public void setProducts_status(String products_status) {
        this.products_status = products_status;
    }


    /// Parcelable methods

    @Override
    public int describeContents() {
        // 0 marks that the flattened data holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Uses the raw price field, so the display spacer is never written into the Parcel.
        parcel.writeString(products_Id);
        parcel.writeString(products_Name);
        parcel.writeString(products_Img);
        parcel.writeString(products_desc);
        parcel.writeString(products_price);
        parcel.writeString(products_qty);
        // Status is written before delivery time, the reverse of declaration order; the reader
        // below mirrors this.
        parcel.writeString(products_status);
        parcel.writeString(products_deliveryTime);
    }

    /**
     * A Parcel is read by position, so these reads must match the write order exactly, or fields
     * swap values.
     */
    private FavItems(Parcel in) {
        products_Id = in.readString();
        products_Name = in.readString();
        products_Img = in.readString();
        products_desc = in.readString();
        products_price = in.readString();
        products_qty = in.readString();
        products_status = in.readString();
        products_deliveryTime = in.readString();
    }

    /**
     * Android looks up this public static field to rebuild instances; newArray only allocates a
     * typed array.
     */
    public static final Parcelable.Creator<FavItems> CREATOR
            = new Parcelable.Creator<FavItems>() {
        public FavItems createFromParcel(Parcel in) {
            return new FavItems(in);
        }

        public FavItems[] newArray(int size) {
            return new FavItems[size];
        }
    };


}
