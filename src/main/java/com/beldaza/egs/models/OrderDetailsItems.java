/*
 * Holds one line of an order as text fields plus a report flag, filled through setters after the
 * empty constructor. As a Parcelable it can be passed between Android components: writeToParcel
 * flattens the fields in a fixed order, and the private Parcel constructor, reached through
 * CREATOR, reads them back in that same order.
 */
package com.beldaza.egs.models;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderDetailsItems implements Parcelable {
    private String products_Id , products_Name , products_Img , products_qty , products_price , products_total;
    private String products_discountCodes;
    /**
     * Defaults to false until set; its getter follows the is-prefix style, unlike the other
     * getters.
     */
    private boolean products_report_codes;

    public OrderDetailsItems(){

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

    /**
     * Setting "50" makes this return "  50"; the total field is returned without any spacer.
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

    public String getProducts_total() {
        return products_total;
    }

    public void setProducts_total(String products_total) {
        this.products_total = products_total;
    }

    public String getProducts_discountCodes() {
        return products_discountCodes;
    }

    public void setProducts_discountCodes(String products_discountCodes) {
        this.products_discountCodes = products_discountCodes;
    }

    public boolean isProducts_report_codes() {
        return products_report_codes;
    }

    public void setProducts_report_codes(boolean products_report_codes) {
        this.products_report_codes = products_report_codes;
    }

    // Parcelable methods
    @Override
    public int describeContents() {
        // 0 marks that the flattened data holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the raw price field, so parcelling never stores the display spacer.
        dest.writeString(products_Id);
        dest.writeString(products_Name);
        dest.writeString(products_Img);
        dest.writeString(products_price);
        dest.writeString(products_qty);
        dest.writeString(products_total);
        // The flag takes a single byte, 1 or 0, placed between total and discount codes; the
        // reader must take it at the same position.
        dest.writeByte((byte) (products_report_codes ? 1 : 0));
        dest.writeString(products_discountCodes);
    }

    /**
     * Reads follow the exact write order above, because a Parcel holds values by position without
     * names.
     */
    private OrderDetailsItems(Parcel in) {
        products_Id = in.readString();
        products_Name = in.readString();
        products_Img = in.readString();
        products_price = in.readString();
        products_qty = in.readString();
        products_total = in.readString();
        // Any non-zero byte reads as true, so the 1 written above restores true.
        products_report_codes = in.readByte() != 0;
        products_discountCodes = in.readString();
    }

    /**
     * Android finds this public static field to rebuild instances; newArray only allocates a typed
     * array.
     */
    public static final Parcelable.Creator<OrderDetailsItems> CREATOR = new Parcelable.Creator<OrderDetailsItems>() {
        @Override
        public OrderDetailsItems createFromParcel(Parcel in) {
            return new OrderDetailsItems(in);
        }

        @Override
        public OrderDetailsItems[] newArray(int size) {
            return new OrderDetailsItems[size];
        }
    };
}
