/*
 * Holds one product listing as text fields plus a favourite flag, filled through setters after the
 * empty constructor. As a Parcelable it can be passed between Android components: writeToParcel
 * flattens the fields in a fixed order, and the private Parcel constructor, reached through
 * CREATOR, reads them back in that same order.
 */
package com.beldaza.egs.models;

import android.os.Parcel;
import android.os.Parcelable;

public class AllProductsItems implements Parcelable {

    /**
     * Every value, including price and quantity, is kept as text and left null until set.
     */
    private String products_Id , products_Name , products_Img , products_desc , products_price ,
            products_qty, products_deliveryTime , products_status;

    private boolean products_isFav;

    public AllProductsItems(){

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
     * Setting "9.99" makes this return "  9.99", so a set followed by a get does not round-trip.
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

    public boolean getProducts_isFav() {
        return products_isFav;
    }

    public void setProducts_isFav(boolean products_isFav) {
        this.products_isFav = products_isFav;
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
        // Writes the raw fields rather than the padded price getter, so parcelling does not add
        // the spacer twice; this write order is the format the reader depends on.
        parcel.writeString(products_Id);
        parcel.writeString(products_Name);
        parcel.writeString(products_Img);
        parcel.writeString(products_desc);
        parcel.writeString(products_price);
        parcel.writeString(products_qty);
        parcel.writeString(products_deliveryTime);
        parcel.writeString(products_status);
        // The flag is sent as the text true or false rather than as a boolean slot.
        parcel.writeString(String.valueOf(products_isFav));
    }

    /**
     * Reads must follow the write order above, because a Parcel holds values by position without
     * names.
     */
    private AllProductsItems(Parcel in) {
        products_Id = in.readString();
        products_Name = in.readString();
        products_Img = in.readString();
        products_desc = in.readString();
        products_price = in.readString();
        products_qty = in.readString();
        products_deliveryTime = in.readString();
        products_status = in.readString();
        // Boolean.parseBoolean yields true only for "true", ignoring case, so null or any other
        // text reads back as false.
        products_isFav = Boolean.parseBoolean(in.readString());
    }

    /**
     * Android finds this public static field to rebuild instances; newArray only allocates a typed
     * array.
     */
    public static final Parcelable.Creator<AllProductsItems> CREATOR
            = new Parcelable.Creator<AllProductsItems>() {
        public AllProductsItems createFromParcel(Parcel in) {
            return new AllProductsItems(in);
        }

        public AllProductsItems[] newArray(int size) {
            return new AllProductsItems[size];
        }
    };


}
